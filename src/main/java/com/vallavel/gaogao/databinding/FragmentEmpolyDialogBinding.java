/*
 * Holds the views of R.layout.fragment_empoly_dialog, namely two ImageViews, a QMUILinearLayout
 * named contentLayout and a bottom LinearLayout, together with a PhoneLoginViewModel presenter
 * variable. inflate produces the binding, and the constructor stores the four views in final
 * fields after initialising ViewDataBinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PhoneLoginViewModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class FragmentEmpolyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @Bindable
  protected PhoneLoginViewModel mPresenter;

  /**
   * Argument order must follow field order; the type check cannot tell imageFirst from
   * imageSecond, so exchanging them compiles unnoticed.
   */
  protected FragmentEmpolyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, QMUILinearLayout contentLayout,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static FragmentEmpolyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmpolyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so whoever shows the dialog must add or set the returned root.
    return inflateInternal(inflater, R.layout.fragment_empoly_dialog, null, false, component);
  }
}
