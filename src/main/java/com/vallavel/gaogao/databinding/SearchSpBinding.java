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

/**
 * Binding for activity_search_sp: a tag flow, two lists, four icons and three text views.
 */
public abstract class SearchSpBinding extends ViewDataBinding {
  protected SearchViewModel mViewModel;

  public final MaxHeightScrollView scrollView;

  public final LinearLayout container;

  public final ImageView iconFour;

  public final ImageView iconOne;

  public final ImageView iconThree;

  public final ImageView iconTwo;

  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final QMUIRoundButton actionButton;

  public final TextView countText;

  public final DelEditText inputText;

  public final SwipeRefreshLayout refreshLayout;

  public final TagFlowLayout tagLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * iconOne to iconFour are all ImageView, listOne and listTwo are both RecyclerView, and three
   * TextView parameters sit side by side. Call sites must keep exactly this order, because a swap
   * compiles and binds the wrong view.
   */
  protected SearchSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, DelEditText inputText, TagFlowLayout tagLayout,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      LinearLayout container, MaxHeightScrollView scrollView, RecyclerView listOne,
      RecyclerView listTwo, SwipeRefreshLayout refreshLayout, TextView titleText,
      TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.tagLayout = tagLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.container = container;
    this.scrollView = scrollView;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  public static SearchSpBinding inflate(LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSpBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attach flag return a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_sp, null, false, component);
  }
}
