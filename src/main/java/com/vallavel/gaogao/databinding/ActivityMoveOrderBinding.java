/*
 * Wraps the views of R.layout.activity_move_order, together with a MoveIndentViewModel slot. The
 * views are a FrameLayout root, an image, a content LinearLayout and three text views. inflate
 * resolves the default binding component and passes the layout id to inflateInternal, which
 * inflates the layout and returns the binding. The constructor only stores the views it receives
 * in final fields, so they cannot be reassigned afterwards.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MoveIndentViewModel;

public abstract class ActivityMoveOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  /**
   * It is protected and never set in this class, so it reads null until a subclass or code in the
   * package assigns it.
   */
  protected MoveIndentViewModel viewModel;

  /**
   * Three parameters share the TextView type, so swapping tvOne, tvTwo and tvThree still
   * compiles but binds the wrong views. Keep the argument order aligned with the fields.
   */
  protected ActivityMoveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView imageView, LinearLayout contentLayout, TextView tvOne,
      TextView tvTwo, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }

  @NonNull
  public static ActivityMoveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached from any parent, so attach the returned root yourself.
    return inflateInternal(inflater, R.layout.activity_move_order, null, false, component);
  }
}
