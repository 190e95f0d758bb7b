/*
 * Binding for the fragment_news_problem layout with a cancel button, a container, the newsList
 * RecyclerView and a SwipeRefreshLayout, plus a NewsProblemVModel variable. Static inflate creates
 * the instance, and the public final views then stay fixed for the life of the binding.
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
import com.vallavel.gaogao.viewmodel.NewsProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class NewsProblemBinding extends ViewDataBinding {

  public final QMUIRoundButton butCancel;

  public final LinearLayout container;

  public final RecyclerView newsList;

  public final SwipeRefreshLayout srlLayout;

  /**
   * No setter is declared here, so assignments to mVm must come from a subclass or from this
   * package.
   */
  protected NewsProblemVModel mVm;

  protected NewsProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout container, RecyclerView newsList,
      SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.container = container;
    this.newsList = newsList;
    this.srlLayout = srlLayout;
  }

  public static NewsProblemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsProblemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place getRoot()
    // into its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_problem, null, false, component);
  }
}
