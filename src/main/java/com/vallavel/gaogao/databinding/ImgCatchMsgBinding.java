/*
 * Exposes the fragment_img_catch_msg layout's views as final fields beside an ImgCatchMsgVModel
 * reference. The views are two rounded buttons, a text input, a container, two rounded cards, a
 * list and its swipe-to-refresh wrapper. Its constructor takes the same eight view types in the
 * same order as AnswerProblemBinding, so the two differ only in the layout inflated and the
 * view-model type. Instances come from inflate, which passes the default component on to
 * inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ImgCatchMsgBinding extends ViewDataBinding {
  protected ImgCatchMsgVModel viewModel;

  public final QMUIRoundButton button1;

  public final QMUIRoundButton button2;

  public final DelEditText input;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout card1;

  public final QMUIRoundLinearLayout card2;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  /**
   * The buttons share a type and so do the cards, so swapping either pair compiles but binds the
   * wrong views.
   */
  protected ImgCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button1, QMUIRoundButton button2, DelEditText input, LinearLayout container,
      QMUIRoundLinearLayout card1, QMUIRoundLinearLayout card2, RecyclerView recycler,
      SwipeRefreshLayout refresh) {
    // The base class must be set up first; the count sizes its tracking of observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.input = input;
    this.container = container;
    this.card1 = card1;
    this.card2 = card2;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static ImgCatchMsgBinding inflate(LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with whatever default component is registered,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgCatchMsgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToParent false leaves the root unattached and without
    // container-supplied layout parameters.
    return ViewDataBinding.<ImgCatchMsgBinding>inflateInternal(inflater, R.layout.fragment_img_catch_msg, null, false, bindingComponent);
  }

}
