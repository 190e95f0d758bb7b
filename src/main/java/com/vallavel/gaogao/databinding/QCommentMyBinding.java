package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.CommentMarkViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binding for activity_q_comment_my: left and right buttons with titles, a main title, six layouts
 * and a pager.
 */
public abstract class QCommentMyBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton leftIcon;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final QMUIRoundLinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final QMUIRoundButton rightIcon;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected CommentMarkViewModel viewModel;

  /**
   * Parameter order differs from field order: layout1, layout3 and layout2 come first, then
   * layouts 4 to 6, then the icons and titles. layout2 and layouts 4 to 6 are all LinearLayout,
   * and leftIcon and rightIcon share a type, so a swap still compiles.
   */
  protected QCommentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout1, QMUIRoundLinearLayout layout3, LinearLayout layout2,
      LinearLayout layout4, LinearLayout layout5, LinearLayout layout6,
      QMUIRoundButton leftIcon, TextView leftTitle, QMUIRoundButton rightIcon, TextView rightTitle,
      TextView title, QMUIViewPager viewPager) {
    // Nothing here checks the @NonNull views, so callers must pass real ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.leftTitle = leftTitle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.rightIcon = rightIcon;
    this.rightTitle = rightTitle;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QCommentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QCommentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached; the caller places it.
    return inflateInternal(inflater, R.layout.activity_q_comment_my, null, false, component);
  }
}
