/*
 * Exposes four views of the activity_setting layout (a plain View named divider, two LinearLayouts
 * and a TextView) with a SettingViewModel slot; the inflate methods create it from that layout
 * unattached.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding
  extends ViewDataBinding
{
  public final View divider;
  public final LinearLayout itemLayout;
  public final LinearLayout logoutLayout;
  public final TextView versionText;
  /**
   * Null until a subclass assigns it.
   */
  protected SettingViewModel presenter;
  
  /**
   * itemLayout and logoutLayout share the LinearLayout type, so swapping those arguments compiles
   * but crosses the two fields.
   */
  protected ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount, View divider, LinearLayout itemLayout, LinearLayout logoutLayout, TextView versionText)
  {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.logoutLayout = logoutLayout;
    this.versionText = versionText;
  }
  
  public static ActivitySettingBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, Object component)
  {
    // Returns a detached root that the caller must attach.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
