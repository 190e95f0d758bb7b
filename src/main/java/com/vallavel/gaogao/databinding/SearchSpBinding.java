/*
 * Inflates activity_search_sp and returns this binding. Its fifteen public final fields reference
 * the layout's views, including four ImageViews, two RecyclerViews, three TextViews, a
 * DelEditText, a TagFlowLayout, a MaxHeightScrollView and a SwipeRefreshLayout. A SearchViewModel
 * is held in mViewModel, and no setter for it is declared here.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchSpBinding extends ViewDataBinding {
  /**
   * Declared before the view fields, unlike the other bindings here. It is protected, so only
   * subclass code assigns it, and it is null until then.
   */
  protected SearchViewModel mViewModel;

  public final MaxHeightScrollView scrollView;

  public final LinearLayout llTime;

  public final ImageView iconFour;

  public final ImageView imgBack;

  public final ImageView imgGoTop;

  public final ImageView imgDelete;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final QMUIRoundButton butCall;

  public final TextView countText;

  public final DelEditText etKey;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library. Unlike the other fields, it holds this
   * library view type rather than a platform widget.
   */
  public final TagFlowLayout tagLayout;

  public final TextView tvSearch;

  public final TextView tvDefault;

  /**
   * imgBack to iconFour are all ImageView, listOne and listTwo are both RecyclerView, and three
   * TextView parameters sit side by side. Call sites must keep exactly this order, because a swap
   * compiles and binds the wrong view.
   */
  protected SearchSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagLayout,
      ImageView imgBack, ImageView imgDelete, ImageView imgGoTop, ImageView iconFour,
      LinearLayout llTime, MaxHeightScrollView scrollView, RecyclerView listOne,
      RecyclerView listTwo, SwipeRefreshLayout refreshLayout, TextView tvDefault,
      TextView tvSearch, TextView countText) {
    // _localFieldCount is passed to ViewDataBinding, which allocates its array of field observers
    // with that length. A count that does not fit the layout breaks tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagLayout = tagLayout;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgGoTop = imgGoTop;
    this.iconFour = iconFour;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
    this.tvSearch = tvSearch;
    this.countText = countText;
  }

  public static SearchSpBinding inflate(LayoutInflater inflater) {
    // Delegates using DataBindingUtil.getDefaultComponent(). That returns null when no default
    // DataBindingComponent has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSpBinding inflate(LayoutInflater inflater, Object component) {
    // Inflation passes a null parent and does not attach, so the returned root is detached and the
    // caller must install it. The generic return value is cast to SearchSpBinding, so the layout
    // must be the one bound by this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_sp, null, false, component);
  }
}
