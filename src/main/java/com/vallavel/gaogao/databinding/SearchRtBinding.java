/*
 * Holds the eighteen views of the activity_search_rt layout: a DelEditText key field, a tag flow
 * layout, a MaxHeightScrollView, two lists with one refresh container, the linear layouts llCity
 * and llTime, six image views, three text views and a round button. inflate(inflater) fetches the
 * default binding component and hands it to the overload that inflates through the base class. The
 * constructor then passes the root up and stores each view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchRtVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchRtBinding extends ViewDataBinding {
  public final QMUIRoundButton butCall;

  public final DelEditText etKey;

  public final TagFlowLayout tagFlowLayout;

  public final ImageView imgBack;

  public final ImageView imageView2;

  public final ImageView imgDelete;

  public final ImageView imgDeleteCity;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final LinearLayout llCity;

  public final LinearLayout llTime;

  /**
   * Typed as MaxHeightScrollView rather than the platform ScrollView, so code using this field can
   * reach that class's own methods.
   */
  public final MaxHeightScrollView scrollView;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  /**
   * Only one refresh container is bound, although the layout supplies two lists.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final TextView textView1;

  public final TextView tvSearch;

  public final TextView textView3;

  /**
   * SearchRtVModel layout variable; this class does not assign it.
   */
  protected SearchRtVModel mViewModel;

  protected SearchRtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagFlowLayout,
      ImageView imgBack, ImageView imageView2, ImageView imgDelete, ImageView imgDeleteCity,
      ImageView imageView5, ImageView imageView6, LinearLayout llCity,
      LinearLayout llTime, MaxHeightScrollView scrollView, RecyclerView recyclerView1,
      RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout, TextView textView1,
      TextView tvSearch, TextView textView3) {
    // Six ImageView and three TextView arguments sit next to one another, so their order must
    // follow the declaration; a swap compiles and binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagFlowLayout = tagFlowLayout;
    this.imgBack = imgBack;
    this.imageView2 = imageView2;
    this.imgDelete = imgDelete;
    this.imgDeleteCity = imgDeleteCity;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.llCity = llCity;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.tvSearch = tvSearch;
    this.textView3 = textView3;
  }

  public static SearchRtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRtBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_search_rt, null, false, component);
  }
}
