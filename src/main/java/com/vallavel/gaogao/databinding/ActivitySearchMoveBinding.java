/*
 * Binds fifteen views of the activity_search_move layout and holds a SearchMoveVModel slot. The
 * views include a TagFlowLayout, a MaxHeightScrollView, two RecyclerViews and a
 * SwipeRefreshLayout. Creation runs from inflate(LayoutInflater) to the deprecated overload with
 * the default component, and on to ViewDataBinding.inflateInternal. That call returns a concrete
 * subclass whose constructor call fills every final field exactly once. The fields are public and
 * final, so callers read views directly but can never swap one out.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchMoveVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchMoveBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCall;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView clearText;

  /**
   * This class declares no setter, so the model stays null until a subclass or same-package code
   * assigns it.
   */
  @Bindable
  protected SearchMoveVModel mViewModel;

  /**
   * Among the fifteen parameters are four ImageViews, two RecyclerViews and three TextViews.
   * Because only order separates views of one type, hotList and resultList in particular must keep
   * their positions or each list would receive the other's view.
   */
  protected ActivitySearchMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagFlowLayout,
      ImageView imgDelete, ImageView imgBack, ImageView imgGoTop, ImageView moreImage,
      LinearLayout llTime, MaxHeightScrollView scrollView, RecyclerView hotList,
      RecyclerView resultList, SwipeRefreshLayout refreshLayout, TextView tvDefault,
      TextView tvSearch, TextView clearText) {
    // The base class is initialised with the component, root and observed-variable count before
    // any view field is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagFlowLayout = tagFlowLayout;
    this.imgDelete = imgDelete;
    this.imgBack = imgBack;
    this.imgGoTop = imgGoTop;
    this.moreImage = moreImage;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.hotList = hotList;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
    this.tvSearch = tvSearch;
    this.clearText = clearText;
  }

  @NonNull
  public static ActivitySearchMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is global state, so the result depends on whatever
    // DataBindingUtil.setDefaultComponent installed earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout_ attributes on the root are not
    // applied against a container, and the caller attaches getRoot().
    return ViewDataBinding.<ActivitySearchMoveBinding>inflateInternal(inflater, R.layout.activity_search_move, null, false, component);
  }
}
