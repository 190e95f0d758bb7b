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
import com.vallavel.gaogao.viewmodel.SearchAskVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of activity_search_ask and its view model, with two separate RecyclerViews and a tag flow
 * layout. Each view field is final and non-null, so every id must exist in all layout variants.
 */
public abstract class SearchAskBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final DelEditText searchInput;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * The views reflect a change only after bindings run, on the next frame or on
   * executePendingBindings().
   */
  @Bindable
  protected SearchAskVModel viewModel;

  /**
   * Views are stored once in the same order as the parameters; recyclerOne and recyclerTwo are
   * distinct views and must not be swapped.
   */
  protected SearchAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton submitButton, DelEditText searchInput, TagFlowLayout tagLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout container, MaxHeightScrollView scrollView, RecyclerView recyclerOne,
      RecyclerView recyclerTwo, SwipeRefreshLayout refreshLayout, TextView textOne,
      TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.searchInput = searchInput;
    this.tagLayout = tagLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.container = container;
    this.scrollView = scrollView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public static SearchAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one was registered.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAskBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is returned unattached and loses its layout_* attributes; the cast throws if
    // activity_search_ask maps to another binding class.
    return (SearchAskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_ask, null, false, _bindingComponent);
  }
}
