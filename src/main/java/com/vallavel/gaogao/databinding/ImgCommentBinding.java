package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgCommentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Views of activity_img_comment and its view model. Each view field is non-null, so the layout
 * must define every one of these ids in all its variants.
 */
public abstract class ImgCommentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton buttonOne;

  @NonNull
  public final QMUIRoundButton buttonTwo;

  /**
   * This is the view with this id and not necessarily the top view; getRoot() returns whatever
   * inflation produced.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DelEditText searchInput;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final QMUIRoundLinearLayout cardOne;

  @NonNull
  public final QMUIRoundLinearLayout cardTwo;

  @NonNull
  public final QMUIRoundLinearLayout cardThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * A new value reaches the views only once bindings run, on the next frame or on
   * executePendingBindings().
   */
  @Bindable
  protected ImgCommentViewModel viewModel;

  protected ImgCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton buttonOne, QMUIRoundButton buttonTwo, ConstraintLayout root,
      DelEditText searchInput, LinearLayout listContainer, QMUIRoundLinearLayout cardOne,
      QMUIRoundLinearLayout cardTwo, QMUIRoundLinearLayout cardThree, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.root = root;
    this.searchInput = searchInput;
    this.listContainer = listContainer;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ImgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Because the parent is null, the root is returned detached and its layout_* attributes are
    // ignored, so the caller must attach getRoot(). A layout tied to another binding class makes
    // the cast throw.
    return (ImgCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_img_comment, null, false, _bindingComponent);
  }
}
