/*
 * Binds the fragment_img_catch layout to an ImgTextCatchVModel. The layout has a cancel button, a
 * DelEditText key field, a rounded search bar, a container, a RecyclerView and a
 * SwipeRefreshLayout. Callers get an instance only from inflate, which builds the view tree from
 * the layout resource. The instance it returns already has every final field pointing at its view.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ImgTextCatchVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentImgCatchBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected ImgTextCatchVModel mViewModel;

  /**
   * The order of the view arguments must match the field assignments below. Each view has a
   * different type here, so a misordered call fails to compile instead of crossing fields.
   */
  protected FragmentImgCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout container,
      QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.container = container;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Use this overload when the caller has no binding component of its own. All inflation work is
   * done by the two-argument overload.
   */
  @NonNull
  public static FragmentImgCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImgCatchBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false gives a detached root whose layout_ attributes are
    // not resolved against any parent. The caller must attach that root itself, for example by
    // returning it as the fragment's view.
    return ViewDataBinding.<FragmentImgCatchBinding>inflateInternal(inflater, R.layout.fragment_img_catch, null, false, component);
  }
}
