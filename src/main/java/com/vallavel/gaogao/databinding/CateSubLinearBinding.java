package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.CateBean;

/**
 * Binds a CateBean.SubBean to a linear layout and one text; ItemMallSubBinding binds the same
 * bean to a rounded layout instead.
 */
public abstract class CateSubLinearBinding extends ViewDataBinding {
  protected CateBean.SubBean mSubBean;

  public final LinearLayout layout;

  public final TextView textView;

  protected CateSubLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setSubBean(CateBean.SubBean subBean);
}
