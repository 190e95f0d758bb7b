/*
 * Supplies typed access to a cancel button, a LinearLayout named ll, a RecyclerView and a
 * SwipeRefreshLayout from R.layout.fragment_news_praise. inflate resolves DataBindingUtil's
 * default component and calls inflateInternal with no parent. The protected constructor only
 * stores the four views it receives.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.NewsPraiseVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Fragment binding for R.layout.fragment_news_praise. It has the same view set as
 * FragmentDdProblemBinding but binds a NewsPraiseVModel.
 */
public abstract class FragmentNewsPraiseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * It is not written by this class, so it stays null until a subclass or package code assigns it.
   */
  protected NewsPraiseVModel viewModel;

  protected FragmentNewsPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout ll, RecyclerView listView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.ll = ll;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewsPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so a fragment can return it from onCreateView.
    return inflateInternal(inflater, R.layout.fragment_news_praise, null, false, component);
  }
}
