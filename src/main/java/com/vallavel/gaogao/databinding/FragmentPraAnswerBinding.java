/*
 * Binds a screen made of a pull-to-refresh list, a container and a rounded cancel button, with a
 * PraiseAnswerVModel behind it. Callers normally use the one-argument inflate, which passes
 * DataBindingUtil's default component to the two-argument form. That form inflates the fixed
 * fragment_pra_answer layout and returns this typed binding, whose final view fields are filled in
 * by the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PraiseAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentPraAnswerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * View model for the screen; protected, so only this class, its subclasses and the package can
   * assign it.
   */
  protected PraiseAnswerVModel viewModel;

  protected FragmentPraAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Usual entry point; it is equivalent to calling the two-argument inflate with the default
   * binding component.
   */
  @NonNull
  public static FragmentPraAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must add getRoot() to its
   * own hierarchy, and the root's layout params are not resolved against any parent here.
   */
  @Deprecated
  @NonNull
  public static FragmentPraAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_pra_answer, null, false, component);
  }
}
