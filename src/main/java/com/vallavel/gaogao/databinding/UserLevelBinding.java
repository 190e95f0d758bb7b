/*
 * Row binding with a LinearLayout llbg and a RecyclerView rvItemRcv. Its MemberViewModel presenter
 * and UserLevelBean.ListBean model are supplied through the abstract setters, and unlike the other
 * row bindings here it has no position variable.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.model.UserLevelBean;
import com.vallavel.gaogao.viewmodel.MemberViewModel;

public abstract class UserLevelBinding extends ViewDataBinding {

  public final LinearLayout llbg;

  public final RecyclerView rvItemRcv;

  protected MemberViewModel mPresenter;

  protected UserLevelBean.ListBean mModel;

  protected UserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llbg, RecyclerView rvItemRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llbg = llbg;
    this.rvItemRcv = rvItemRcv;
  }

  public abstract void setPresenter(MemberViewModel presenter);

  public abstract void setModel(UserLevelBean.ListBean model);
}
