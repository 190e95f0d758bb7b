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
 * Binding for activity_q_comment_my: left and right buttons with titles, a main contentText, six layouts
 * and a pager.
 */
public abstract class QCommentMyBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton replyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final QMUIRoundLinearLayout llAllRead;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout tabThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final QMUIRoundButton deleteButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final QMUIViewPager viewPager;

  @Bindable
  protected CommentMarkViewModel viewModel;

  /**
   * Parameter order differs from field order: rootLayout, llAllRead and tabOne come first, then
   * layouts 4 to 6, then the icons and titles. tabOne and layouts 4 to 6 are all LinearLayout,
   * and replyButton and deleteButton share a type, so a swap still compiles.
   */
  protected QCommentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, QMUIRoundLinearLayout llAllRead, LinearLayout tabOne,
      LinearLayout llOne, LinearLayout tabThree, LinearLayout llTwo,
      QMUIRoundButton replyButton, TextView titleText, QMUIRoundButton deleteButton, TextView timeText,
      TextView contentText, QMUIViewPager viewPager) {
    // Nothing here checks the @NonNull views, so callers must pass real ones.
    super(_bindingComponent, _root, _localFieldCount);
    this.replyButton = replyButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.tabOne = tabOne;
    this.llAllRead = llAllRead;
    this.llOne = llOne;
    this.tabThree = tabThree;
    this.llTwo = llTwo;
    this.deleteButton = deleteButton;
    this.timeText = timeText;
    this.contentText = contentText;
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
