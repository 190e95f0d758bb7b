/*
 * Holds references to a QMUIRoundButton and an ImageView; with no inflate method and no view-model
 * field, an instance can only come from a subclass calling this protected constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RoundButtonImageBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton btnGo;
  public final ImageView iconImage;
  
  /**
   * btnGo comes before iconImage.
   */
  protected RoundButtonImageBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton btnGo, ImageView iconImage)
  {
    // localFieldCount is forwarded unchanged.
    super(bindingComponent, root, localFieldCount);
    this.btnGo = btnGo;
    this.iconImage = iconImage;
  }
}
