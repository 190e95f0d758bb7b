package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.rich.RichEditor;
import com.vallavel.gaogao.viewmodel.PubIssuesVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.view.flowlayout.TagTenFlowLayout;

/**
 * Binding for activity_pub_issues. Each public field is one view from that layout and is fixed
 * once the constructor runs.
 */
public abstract class PubIssuesBinding extends ViewDataBinding {
  public final QMUIRoundButton submitButton;

  public final TagTenFlowLayout tagFlowLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final ImageView imageView10;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RichEditor richEditor;

  public final ScrollView scrollView;

  protected PubIssuesVModel viewModel;

  /**
   * Ten ImageView arguments share one type, so the caller must pass them in this exact order. A
   * swap still compiles but wires the wrong view to each field.
   */
  protected PubIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton submitButton, TagTenFlowLayout tagFlowLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView imageView10, LinearLayout leftLayout, LinearLayout rightLayout,
      RichEditor richEditor, ScrollView scrollView) {
    // Java requires the super call first. The count sizes the observer slots the base class keeps
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.tagFlowLayout = tagFlowLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
  }

  /**
   * Passes the default component set through DataBindingUtil.
   */
  public static PubIssuesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubIssuesBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach set to false, the root comes back detached. The caller must
    // add it, for example through setContentView.
    return inflateInternal(inflater, R.layout.activity_pub_issues, null, false, component);
  }
}
