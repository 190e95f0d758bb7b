/*
 * Binds the activity_search_news layout, the largest here with fifteen views, plus a
 * SearchNewsVModel slot. The views are a DelEditText key field, a round button, a tag flow layout,
 * four icons, a time row, a MaxHeightScrollView, history and result lists, a refresh container and
 * three texts. inflate builds the layout detached and returns it as this type.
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
import com.vallavel.gaogao.viewmodel.SearchNewsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchNewsBinding extends ViewDataBinding {
  public final QMUIRoundButton butCall;

  public final DelEditText etKey;

  public final TagFlowLayout tagLayout;

  /**
   * imgDelete and deleteImage are separate fields of the same type. Each follows its own
   * constructor slot, so their names alone do not tell them apart.
   */
  public final ImageView imgDelete;

  public final ImageView imgBack;

  public final ImageView imgGoTop;

  public final ImageView deleteImage;

  public final LinearLayout llTime;

  public final MaxHeightScrollView scrollView;

  public final RecyclerView historyList;

  public final RecyclerView resultList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView tvDefault;

  public final TextView tvSearch;

  public final TextView emptyText;

  /**
   * This is null until assigned.
   */
  protected SearchNewsVModel viewModel;

  /**
   * The parameters come in runs of the same type: four ImageView, two RecyclerView and three
   * TextView. Within a run they compile in any order, so historyList and resultList, or the texts,
   * can be silently swapped.
   */
  protected SearchNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagLayout,
      ImageView imgDelete, ImageView imgBack, ImageView imgGoTop, ImageView deleteImage,
      LinearLayout llTime, MaxHeightScrollView scrollView, RecyclerView historyList,
      RecyclerView resultList, SwipeRefreshLayout refreshLayout, TextView tvDefault,
      TextView tvSearch, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagLayout = tagLayout;
    this.imgDelete = imgDelete;
    this.imgBack = imgBack;
    this.imgGoTop = imgGoTop;
    this.deleteImage = deleteImage;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.historyList = historyList;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
    this.tvSearch = tvSearch;
    this.emptyText = emptyText;
  }

  public static SearchNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNewsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and a false attachToParent leave the root unattached.
    return (SearchNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_news, null, false, component);
  }
}
