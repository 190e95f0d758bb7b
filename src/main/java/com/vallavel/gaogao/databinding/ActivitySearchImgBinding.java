/*
 * Binds activity_search_img to fifteen final view fields, including a TagFlowLayout, a
 * MaxHeightScrollView, two RecyclerViews and four ImageViews, with a protected SearchImgVModel
 * slot named mViewModel. Callers create it through the static inflate methods, which go through
 * ViewDataBinding.inflateInternal. The library's subclass for this layout then passes the views
 * into the constructor in declaration order.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchImgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchImgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCall;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * imgBack, imgDelete, imgGoTop and imageFourth are all ImageView and are told apart only by
   * constructor position.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * recyclerFirst and recyclerSecond share the RecyclerView type, so only argument position
   * decides which list each field holds.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * tvDefault, tvSearch and textThird are three TextViews in a row, which makes them easy to swap
   * without a compile error.
   */
  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView textThird;

  protected SearchImgVModel mViewModel;

  /**
   * Fifteen positional views; the field assignments below follow the parameter list one to one.
   */
  protected ActivitySearchImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagLayout,
      ImageView imgBack, ImageView imgDelete, ImageView imgGoTop, ImageView imageFourth,
      LinearLayout llTime, MaxHeightScrollView scrollView, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, SwipeRefreshLayout refreshLayout, TextView tvDefault,
      TextView tvSearch, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagLayout = tagLayout;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgGoTop = imgGoTop;
    this.imageFourth = imageFourth;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
    this.tvSearch = tvSearch;
    this.textThird = textThird;
  }

  @NonNull
  public static ActivitySearchImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes from the XML are not turned into
    // layout parameters until the caller attaches the root to a container.
    return ViewDataBinding.<ActivitySearchImgBinding>inflateInternal(inflater, R.layout.activity_search_img, null, false, component);
  }
}
