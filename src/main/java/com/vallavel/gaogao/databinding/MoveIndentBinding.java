/*
 * Exposes the views of the activity_move_indent layout: a search ImageView, a tab LinearLayout
 * holding three TextViews, and a QMUIViewPager. It also holds a MoveIndentViewModel slot. Callers
 * obtain an instance through inflate and then use the public final fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MoveIndentViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class MoveIndentBinding extends ViewDataBinding {
    public final ImageView imgSearch;
    public final LinearLayout tabLayout;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvTwo;
    public final QMUIViewPager viewPager;
  protected MoveIndentViewModel viewModel;

  /**
   * The parameters arrive as tvOne, tvThree, tvTwo rather than in numeric order, so any caller
   * passing views by position must follow this sequence exactly.
   */
  protected MoveIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgSearch, LinearLayout tabLayout, TextView tvOne, TextView tvThree,
        TextView tvTwo, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.imgSearch = imgSearch;
      this.tabLayout = tabLayout;
      this.tvOne = tvOne;
      this.tvThree = tvThree;
      this.tvTwo = tvTwo;
      this.viewPager = viewPager;
  }

  public static MoveIndentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveIndentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_indent, null, false, component);
  }
}
