/*
 * Binds the activity_pub_answer layout, plus a PubAnswerViewModel slot. The views are a submit
 * button, eight tool icons, a toolbar layout and a RichEditor. inflate produces the layout
 * detached from any parent and returns it as this type. The constructor copies each view into a
 * final field.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.rich.RichEditor;
import com.vallavel.gaogao.viewmodel.PubAnswerViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PubAnswerBinding extends ViewDataBinding {
  public final QMUIRoundButton submitButton;

  /**
   * toolImage1 through toolImage8 are told apart only by their number, which follows the
   * constructor's argument order.
   */
  public final ImageView toolImage1;

  public final ImageView toolImage2;

  public final ImageView toolImage3;

  public final ImageView toolImage4;

  public final ImageView toolImage5;

  public final ImageView toolImage6;

  public final ImageView toolImage7;

  public final ImageView toolImage8;

  public final LinearLayout toolbarLayout;

  public final RichEditor editor;

  /**
   * This is null until a model is assigned; nothing here sets it.
   */
  protected PubAnswerViewModel viewModel;

  /**
   * The eight ImageView parameters share a type, so shifting any of them still compiles but
   * attaches an icon to the wrong toolImage field.
   */
  protected PubAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton submitButton, ImageView toolImage1, ImageView toolImage2,
      ImageView toolImage3, ImageView toolImage4, ImageView toolImage5, ImageView toolImage6,
      ImageView toolImage7, ImageView toolImage8, LinearLayout toolbarLayout, RichEditor editor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolImage1 = toolImage1;
    this.toolImage2 = toolImage2;
    this.toolImage3 = toolImage3;
    this.toolImage4 = toolImage4;
    this.toolImage5 = toolImage5;
    this.toolImage6 = toolImage6;
    this.toolImage7 = toolImage7;
    this.toolImage8 = toolImage8;
    this.toolbarLayout = toolbarLayout;
    this.editor = editor;
  }

  public static PubAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubAnswerBinding inflate(LayoutInflater inflater, Object component) {
    return (PubAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pub_answer, null, false, component);
  }
}
