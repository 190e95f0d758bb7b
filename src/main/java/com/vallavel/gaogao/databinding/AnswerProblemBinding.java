/*
 * Exposes the views of the fragment_answer_problem layout as final fields, next to a
 * PressAnswerVModel reference: two rounded buttons, a text input, a container, two rounded cards,
 * a list and a swipe-to-refresh wrapper. The constructor only stores what it is given. A caller
 * gets an instance through inflate, which routes the default component to inflateInternal for this
 * layout.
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
import com.vallavel.gaogao.viewmodel.PressAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class AnswerProblemBinding extends ViewDataBinding {
  protected PressAnswerVModel viewModel;

  public final QMUIRoundButton button1;

  public final QMUIRoundButton button2;

  public final DelEditText input;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout card1;

  public final QMUIRoundLinearLayout card2;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  /**
   * The eight views arrive in the order the fields are declared; the two buttons and the two cards
   * each share a type, so swapping either pair still compiles and silently binds the wrong view.
   */
  protected AnswerProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button1, QMUIRoundButton button2, DelEditText input, LinearLayout container,
      QMUIRoundLinearLayout card1, QMUIRoundLinearLayout card2, RecyclerView recycler,
      SwipeRefreshLayout refresh) {
    // The count passed up sets how many observable local fields ViewDataBinding tracks for this
    // binding.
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

  public static AnswerProblemBinding inflate(LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was registered app-wide, which may be null,
    // and the two-argument form passes it through without checking it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerProblemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent given, layout parameters that a container would supply are not applied to the
    // root at inflation time.
    return ViewDataBinding.<AnswerProblemBinding>inflateInternal(inflater, R.layout.fragment_answer_problem, null, false, bindingComponent);
  }

}
