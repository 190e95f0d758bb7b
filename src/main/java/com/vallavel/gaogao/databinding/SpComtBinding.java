/*
 * Exposes the activity_sp_comt layout's views as final fields beside an SpCommentModel reference.
 * The views are two rounded buttons, a constraint layout, a text input, a container, three rounded
 * cards, a list, a swipe-to-refresh wrapper and a title. Build it through inflate, whose
 * one-argument form supplies the default component to the deprecated overload that calls
 * inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SpCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class SpComtBinding extends ViewDataBinding {
  protected SpCommentModel viewModel;

  public final QMUIRoundButton button1;

  public final QMUIRoundButton button2;

  /**
   * This field holds whichever ConstraintLayout the constructor receives, while the base class's
   * getRoot returns the _root view passed to super; nothing here ties the two together.
   */
  public final ConstraintLayout root;

  public final DelEditText input;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout card1;

  public final QMUIRoundLinearLayout card2;

  public final QMUIRoundLinearLayout card3;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  public final TextView title;

  /**
   * The two buttons and the three cards are same-typed runs, so swapping arguments within either
   * run still compiles; keep the declared order.
   */
  protected SpComtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button1, QMUIRoundButton button2, ConstraintLayout root, DelEditText input,
      LinearLayout container, QMUIRoundLinearLayout card1, QMUIRoundLinearLayout card2,
      QMUIRoundLinearLayout card3, RecyclerView recycler, SwipeRefreshLayout refresh,
      TextView title) {
    // The base constructor must run first, and the count sets how many observable fields it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.root = root;
    this.input = input;
    this.container = container;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.recycler = recycler;
    this.refresh = refresh;
    this.title = title;
  }

  public static SpComtBinding inflate(LayoutInflater inflater) {
    // The registered default component may be null and is forwarded unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpComtBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The root returned is detached from any parent.
    return ViewDataBinding.<SpComtBinding>inflateInternal(inflater, R.layout.activity_sp_comt, null, false, bindingComponent);
  }

}
