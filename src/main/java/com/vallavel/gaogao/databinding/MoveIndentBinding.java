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

/**
 * Holds the views of activity_move_indent: back image, title, two tab texts, tab layout and pager.
 * It also holds the MoveIndentViewModel variable.
 */
public abstract class MoveIndentBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout tabLayout;
    public final TextView titleText;
    public final TextView tabOneText;
    public final TextView tabTwoText;
    public final QMUIViewPager viewPager;
  protected MoveIndentViewModel mViewModel;

  protected MoveIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, LinearLayout tabLayout, TextView titleText, TextView tabOneText,
        TextView tabTwoText, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
      this.backImage = backImage;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.tabOneText = tabOneText;
      this.tabTwoText = tabTwoText;
      this.viewPager = viewPager;
  }

  public static MoveIndentBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveIndentBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the root is not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_indent, null, false, component);
  }
}
