/*
 * Binds the activity_pub_issues layout, which holds a RichEditor, a scroll view, a tag flow
 * layout, a submit button, two linear layouts and ten image views, among them imgBold, imgItalic
 * and imgLink. The constructor hands the root and local field count to the base class before
 * storing each of the sixteen views in a final field. inflate(inflater) obtains the default
 * binding component and delegates to the overload that inflates through the base class.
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
import com.vallavel.gaogao.view.rich.RichEditor;
import com.vallavel.gaogao.viewmodel.PubIssuesVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.view.flowlayout.TagTenFlowLayout;

public abstract class PubIssuesBinding extends ViewDataBinding {
  public final QMUIRoundButton butSubmit;

  public final TagTenFlowLayout tagFlowLayout;

  public final ImageView imgBold;

  public final ImageView imgClose;

  public final ImageView imgInsert;

  public final ImageView imgItalic;

  public final ImageView imgJustifyCenter;

  public final ImageView imgJustifyLeft;

  public final ImageView imgLink;

  public final ImageView imageView8;

  public final ImageView imgPicture;

  public final ImageView imgVideo;

  public final LinearLayout ll;

  public final LinearLayout rightLayout;

  public final RichEditor richEditor;

  public final ScrollView scrollView;

  /**
   * PubIssuesVModel layout variable; this class never assigns it.
   */
  protected PubIssuesVModel mViewModel;

  protected PubIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butSubmit, TagTenFlowLayout tagFlowLayout, ImageView imgBold,
      ImageView imgClose, ImageView imgInsert, ImageView imgItalic, ImageView imgJustifyCenter,
      ImageView imgJustifyLeft, ImageView imgLink, ImageView imageView8, ImageView imgPicture,
      ImageView imgVideo, LinearLayout ll, LinearLayout rightLayout,
      RichEditor richEditor, ScrollView scrollView) {
    // Views arrive purely by position, and ten neighbouring arguments share the ImageView type, so
    // a swapped argument still compiles but points a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.butSubmit = butSubmit;
    this.tagFlowLayout = tagFlowLayout;
    this.imgBold = imgBold;
    this.imgClose = imgClose;
    this.imgInsert = imgInsert;
    this.imgItalic = imgItalic;
    this.imgJustifyCenter = imgJustifyCenter;
    this.imgJustifyLeft = imgJustifyLeft;
    this.imgLink = imgLink;
    this.imageView8 = imageView8;
    this.imgPicture = imgPicture;
    this.imgVideo = imgVideo;
    this.ll = ll;
    this.rightLayout = rightLayout;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
  }

  public static PubIssuesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubIssuesBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_pub_issues, null, false, component);
  }
}
