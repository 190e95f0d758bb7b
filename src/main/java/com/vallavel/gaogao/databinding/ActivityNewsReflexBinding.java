/*
 * Holds references to eight views of the activity_news_reflex layout, such as the DelEditText
 * etKey, the RecyclerView reflexList and a SwipeRefreshLayout, plus a NewsReflexVModel slot.
 * Callers obtain it through inflate, which inflates the layout detached and casts the result to
 * this abstract type.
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
import com.vallavel.gaogao.viewmodel.NewsReflexVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Abstract, so the cast in inflate succeeds only when inflateInternal returns a concrete subclass
 * of this type.
 */
public abstract class ActivityNewsReflexBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton butDelete;
  public final ConstraintLayout rootLayout;
  public final DelEditText etKey;
  public final LinearLayout listLayout;
  public final QMUIRoundLinearLayout llSearch;
  public final RecyclerView reflexList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView emptyText;
  /**
   * No code here assigns it, so it reads null until a subclass does.
   */
  protected NewsReflexVModel presenter;
  
  protected ActivityNewsReflexBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey, LinearLayout listLayout, QMUIRoundLinearLayout llSearch, RecyclerView reflexList, SwipeRefreshLayout refreshLayout, TextView emptyText)
  {
    // The base constructor must run first; every view field is then assigned once and cannot
    // change afterwards.
    super(bindingComponent, root, localFieldCount);
    this.butDelete = butDelete;
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.listLayout = listLayout;
    this.llSearch = llSearch;
    this.reflexList = reflexList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
  
  public static ActivityNewsReflexBinding inflate(LayoutInflater inflater)
  {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityNewsReflexBinding inflate(LayoutInflater inflater, Object component)
  {
    return (ActivityNewsReflexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_reflex, null, false, component);
  }
}
