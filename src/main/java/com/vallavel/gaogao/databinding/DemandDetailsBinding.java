package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for activity_demand_details: app bar, two lists, a refresh layout, a pop wrapper,
 * expandable text and a collapsing web view.
 */
public abstract class DemandDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QMUIRoundButton edit;

  @NonNull
  public final QMUIRoundButton topBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout li1;

  @NonNull
  public final LinearLayout li2;

  @NonNull
  public final LinearLayout li3;

  @NonNull
  public final LinearLayout li4;

  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  @NonNull
  public final LinearLayout li5;

  @NonNull
  public final LinearLayout li6;

  @NonNull
  public final LinearLayout li7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout popWrap;

  @NonNull
  public final ExpandTextView contentTv;

  @NonNull
  public final CollapsingWebView webView;

  @Bindable
  protected DemandDetailsVModel viewModel;

  /**
   * Arguments follow field order. li1 to li4 and li5 to li7 are all LinearLayout, edit and topBtn
   * share a type, and so do recyclerView and subRecyclerView, so a swap among them still compiles.
   */
  protected DemandDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRoundButton edit, QMUIRoundButton topBtn, ImageView imageView,
      LinearLayout li1, LinearLayout li2, LinearLayout li3, LinearLayout li4,
      QMUIRoundLinearLayout roundLayout, LinearLayout li5, LinearLayout li6, LinearLayout li7,
      RecyclerView recyclerView, RecyclerView subRecyclerView, SwipeRefreshLayout refreshLayout,
      RelativeLayout popWrap, ExpandTextView contentTv, CollapsingWebView webView) {
    // Nothing here checks the @NonNull views, so callers must pass real ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.edit = edit;
    this.topBtn = topBtn;
    this.imageView = imageView;
    this.li1 = li1;
    this.li2 = li2;
    this.li3 = li3;
    this.li4 = li4;
    this.roundLayout = roundLayout;
    this.li5 = li5;
    this.li6 = li6;
    this.li7 = li7;
    this.recyclerView = recyclerView;
    this.subRecyclerView = subRecyclerView;
    this.refreshLayout = refreshLayout;
    this.popWrap = popWrap;
    this.contentTv = contentTv;
    this.webView = webView;
  }

  @NonNull
  public static DemandDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemandDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return inflateInternal(inflater, R.layout.activity_demand_details, null, false, component);
  }
}
