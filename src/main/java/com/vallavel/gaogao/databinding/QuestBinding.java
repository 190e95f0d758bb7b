package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.QuestViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Holds the views of R.layout.fragment_quest, including an app bar, three icons, three containers
 * and a refreshable list.
 */
public abstract class QuestBinding extends ViewDataBinding {
  protected QuestViewModel viewModel;

  public final AppBarLayout appBar;

  public final QMUIRoundButton button;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final LinearLayout container1;

  public final LinearLayout container2;

  public final RelativeLayout layout;

  public final QMUIRoundLinearLayout card;

  public final LinearLayout container3;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  /**
   * The icons share one type and the containers share another. container3 comes after layout and
   * card rather than beside its siblings, so match arguments by position with care.
   */
  protected QuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRoundButton button, ImageView icon1, ImageView icon2,
      ImageView icon3, LinearLayout container1, LinearLayout container2, RelativeLayout layout,
      QMUIRoundLinearLayout card, LinearLayout container3, RecyclerView recycler,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.container1 = container1;
    this.container2 = container2;
    this.layout = layout;
    this.card = card;
    this.container3 = container3;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static QuestBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The root is returned detached, so the caller must attach it.
    return ViewDataBinding.<QuestBinding>inflateInternal(inflater, R.layout.fragment_quest, null, false, bindingComponent);
  }

}
