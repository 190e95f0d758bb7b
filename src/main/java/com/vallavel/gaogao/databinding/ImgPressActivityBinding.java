/*
 * Gives typed access to the buttons, input field, layouts, list, refresh layout and title of the
 * activity_img_press layout, and keeps an ImgPressViewModel reference. The static inflate methods
 * pass the layout id to ViewDataBinding.inflateInternal and cast the returned binding. The
 * constructor forwards the component, root and observed-field count to the superclass before
 * storing each view.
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
import com.vallavel.gaogao.viewmodel.ImgPressViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ImgPressActivityBinding extends ViewDataBinding {
  public final QMUIRoundButton butDelete;

  public final ConstraintLayout clRoot;

  public final DelEditText etKey;

  public final LinearLayout llEmpty;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView tvTitle;

  /**
   * Protected for the concrete subclass; it is null until something assigns it.
   */
  protected ImgPressViewModel mViewModel;

  protected ImgPressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout clRoot, DelEditText etKey,
      LinearLayout llEmpty, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.clRoot = clRoot;
    this.etKey = etKey;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  public static ImgPressActivityBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgPressActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated detached (null parent, attachToParent false), so the caller must attach
    // it.
    return (ImgPressActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_img_press, null, false, component);
  }
}
