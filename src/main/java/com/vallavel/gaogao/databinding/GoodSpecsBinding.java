/*
 * Holds a TagFlowLayout and a bottom LinearLayout for a specs view bound to a GoodSpecsBean.
 * Unlike the other bindings here, it has no inflate method, and the bean is supplied through the
 * abstract setSpecs.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.GoodSpecsBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class GoodSpecsBinding extends ViewDataBinding {
    public final TagFlowLayout specFlowLayout;
    public final LinearLayout bottomLayout;
  protected GoodSpecsBean specs;

  protected GoodSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagFlowLayout specFlowLayout, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
      this.specFlowLayout = specFlowLayout;
      this.bottomLayout = bottomLayout;
  }

  /**
   * Each concrete subclass defines how the given bean is stored and reflected in the views.
   */
  public abstract void setSpecs(GoodSpecsBean specs);
}
