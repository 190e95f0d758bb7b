/*
 * Binds the image-comment screen: delete and read buttons, a title bar, a DelEditText key input,
 * search, next and read-all panels, a refreshable list and an empty-state label. It also carries a
 * bindable ImgCommentVModel. The views arrive once through the constructor and stay fixed after
 * that. inflate supplies the default component to inflateWithComponent, which builds
 * activity_img_comment.
 */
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
import com.vallavel.gaogao.vmodel.ImgCommentVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ImgCommentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final QMUIRoundButton butRead;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout listVm;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final QMUIRoundLinearLayout llNext;

  @NonNull
  public final QMUIRoundLinearLayout llAllRead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Only this class and its subclasses can assign the view model; Java leaves it null until one
   * does.
   */
  @Bindable
  protected ImgCommentVModel viewModel;

  /**
   * butDelete and butRead share one type, as do llSearch, llNext and llAllRead, so only the order
   * of arguments decides which view each of those fields holds.
   */
  protected ImgCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, QMUIRoundButton butRead, ConstraintLayout titleBar,
      DelEditText etKey, LinearLayout listVm, QMUIRoundLinearLayout llSearch,
      QMUIRoundLinearLayout llNext, QMUIRoundLinearLayout llAllRead, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    // The superclass receives the root and local field count first; the view fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.butRead = butRead;
    this.titleBar = titleBar;
    this.etKey = etKey;
    this.listVm = listVm;
    this.llSearch = llSearch;
    this.llNext = llNext;
    this.llAllRead = llAllRead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static ImgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null default component is passed on as is, which the @Nullable parameter of
    // inflateWithComponent allows.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImgCommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Because the parent is null, the titleBar is returned detached and its layout_* attributes are
    // ignored, so the caller must attach getRoot(). A layout tied to another binding class makes
    // the cast throw.
    return (ImgCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_img_comment, null, false, _bindingComponent);
  }
}
