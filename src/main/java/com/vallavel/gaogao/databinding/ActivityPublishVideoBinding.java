/*
 * Exposes eight views of the activity_publish_video layout, among them a TagTenFlowLayout, a
 * QMUIRadiusImageView and a ScrollView, and keeps a PublishVideoVModel slot. The static inflate
 * methods build the binding from that layout with no parent and cast it to this type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PublishVideoVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.zhy.view.flowlayout.TagTenFlowLayout;

/**
 * Abstract, so inflate's cast needs inflateInternal to return a concrete subclass.
 */
public abstract class ActivityPublishVideoBinding
  extends ViewDataBinding
{
  public final QMUIRoundFrameLayout flChoseVideo;
  public final TagTenFlowLayout tagLayout;
  public final ImageView imgOpen;
  public final QMUIRadiusImageView avatarImage;
  public final LinearLayout ll;
  public final LinearLayout rightLayout;
  /**
   * llSubmit is a QMUILinearLayout, not a plain LinearLayout like ll and rightLayout.
   */
  public final QMUILinearLayout llSubmit;
  public final ScrollView scrollView;
  /**
   * Null until a subclass assigns it; no setter exists in this class.
   */
  protected PublishVideoVModel presenter;
  
  /**
   * ll and rightLayout are both LinearLayout and differ only by position. Swapping them
   * compiles but exchanges the columns.
   */
  protected ActivityPublishVideoBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundFrameLayout flChoseVideo, TagTenFlowLayout tagLayout, ImageView imgOpen, QMUIRadiusImageView avatarImage, LinearLayout ll, LinearLayout rightLayout, QMUILinearLayout llSubmit, ScrollView scrollView)
  {
    // Java requires this base call before the final fields below are assigned.
    super(bindingComponent, root, localFieldCount);
    this.flChoseVideo = flChoseVideo;
    this.tagLayout = tagLayout;
    this.imgOpen = imgOpen;
    this.avatarImage = avatarImage;
    this.ll = ll;
    this.rightLayout = rightLayout;
    this.llSubmit = llSubmit;
    this.scrollView = scrollView;
  }
  
  public static ActivityPublishVideoBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityPublishVideoBinding inflate(LayoutInflater inflater, Object component)
  {
    // With attachToParent false, the caller must add the returned root view itself.
    return (ActivityPublishVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
  }
}
