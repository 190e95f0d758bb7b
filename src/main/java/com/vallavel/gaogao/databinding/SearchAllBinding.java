/*
 * Binding for the activity_search_all layout, exposing fifteen views and a SearchAllViewModel2
 * variable. The views are buttons, a DelEditText input, a TagFlowLayout, two icons, two location
 * layouts, a MaxHeightScrollView, a QMUIViewPager with a QMUITabSegment, three RecyclerViews and a
 * title text. An instance comes from the static inflate methods, and after that the final view
 * fields are read directly by callers.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchAllViewModel2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchAllBinding extends ViewDataBinding {

  public final QMUIRoundButton btnBuyset;

  public final QMUIRoundButton btnClear;

  public final DelEditText etInput;

  public final TagFlowLayout flHots;

  public final ImageView ivCatchicon;

  public final ImageView ivPinicon;

  public final LinearLayout llCatchlocation;

  public final LinearLayout llPinlocation;

  public final MaxHeightScrollView nsvView;

  public final QMUIViewPager pagevChange;

  public final RecyclerView rvClues;

  public final RecyclerView rvRecord;

  public final RecyclerView rvbuyset;

  public final QMUITabSegment tabSegment;

  public final TextView tvBottomtitle;

  /**
   * The field is protected and has no setter here, so only subclasses or this package can assign
   * viewModel.
   */
  protected SearchAllViewModel2 viewModel;

  /**
   * The fifteen views are stored purely by position. rvClues, rvRecord and rvbuyset are all
   * RecyclerViews, and btnBuyset and btnClear are both QMUIRoundButtons, so swapping arguments
   * within either group compiles and quietly binds the wrong view.
   */
  protected SearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnBuyset, QMUIRoundButton btnClear, DelEditText etInput, TagFlowLayout flHots,
      ImageView ivCatchicon, ImageView ivPinicon, LinearLayout llCatchlocation,
      LinearLayout llPinlocation, MaxHeightScrollView nsvView, QMUIViewPager pagevChange,
      RecyclerView rvClues, RecyclerView rvRecord, RecyclerView rvbuyset, QMUITabSegment tabSegment,
      TextView tvBottomtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyset = btnBuyset;
    this.btnClear = btnClear;
    this.etInput = etInput;
    this.flHots = flHots;
    this.ivCatchicon = ivCatchicon;
    this.ivPinicon = ivPinicon;
    this.llCatchlocation = llCatchlocation;
    this.llPinlocation = llPinlocation;
    this.nsvView = nsvView;
    this.pagevChange = pagevChange;
    this.rvClues = rvClues;
    this.rvRecord = rvRecord;
    this.rvbuyset = rvbuyset;
    this.tabSegment = tabSegment;
    this.tvBottomtitle = tvBottomtitle;
  }

  public static SearchAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAllBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with a null parent and attach set to false, so the caller must set or add
    // getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_all, null, false, component);
  }
}
