/*
 * Gives typed access to the activity_news_like layout, plus a NewsLikeVModel slot. The views are a
 * root constraint layout, three linear layouts, title, count and empty texts, a round action
 * button and a view pager. inflate creates the layout detached and returns it as this type. The
 * constructor only stores the nine views.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.NewsLikeVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class NewsLikeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final LinearLayout llOne;

  public final LinearLayout pageLayout;

  public final LinearLayout llTwo;

  public final TextView titleText;

  public final QMUIRoundButton actionButton;

  public final TextView countText;

  public final TextView emptyText;

  public final QMUIViewPager viewPager;

  /**
   * This is null until assigned; the constructor does not set it.
   */
  protected NewsLikeVModel viewModel;

  /**
   * llOne, pageLayout and llTwo are all LinearLayout, and titleText, countText and emptyText are
   * all TextView. Reordering within either group still compiles but binds views to the wrong
   * fields.
   */
  protected NewsLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout llOne, LinearLayout pageLayout,
      LinearLayout llTwo, TextView titleText, QMUIRoundButton actionButton,
      TextView countText, TextView emptyText, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llOne = llOne;
    this.pageLayout = pageLayout;
    this.llTwo = llTwo;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.countText = countText;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  public static NewsLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLikeBinding inflate(LayoutInflater inflater, Object component) {
    return (NewsLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_like, null, false, component);
  }
}
