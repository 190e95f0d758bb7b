/*
 * Binds the activity_publish_artic layout, exposing a TagTenFlowLayout for tags, several
 * LinearLayouts (ll, llChoseFile, llSubmit, fourthLayout), a QMUILinearLayout content area, a
 * ScrollView, an ImageView and a TextView. It also holds a PublishArticVModel slot. The inflate
 * overloads create an instance from that layout.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PublishArticVModel;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zhy.view.flowlayout.TagTenFlowLayout;

public abstract class PublishArticleBinding extends ViewDataBinding {
    public final TagTenFlowLayout tagLayout;
    public final ImageView imgOpen;
    public final LinearLayout ll;
    public final LinearLayout llChoseFile;
    public final LinearLayout llSubmit;
    public final LinearLayout fourthLayout;
    public final QMUILinearLayout contentLayout;
    public final ScrollView scrollView;
    public final TextView tvChoseFile;
  /**
   * Declared for subclasses; it stays null unless a subclass assigns it.
   */
  protected PublishArticVModel mViewModel;

  /**
   * Four parameters in a row share the LinearLayout type (ll, llChoseFile, llSubmit,
   * fourthLayout), so the compiler cannot catch a swap; they must be passed in this order.
   */
  protected PublishArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TagTenFlowLayout tagLayout, ImageView imgOpen, LinearLayout ll,
        LinearLayout llChoseFile, LinearLayout llSubmit, LinearLayout fourthLayout,
        QMUILinearLayout contentLayout, ScrollView scrollView, TextView tvChoseFile) {
    super(_bindingComponent, _root, _localFieldCount);
      this.tagLayout = tagLayout;
      this.imgOpen = imgOpen;
      this.ll = ll;
      this.llChoseFile = llChoseFile;
      this.llSubmit = llSubmit;
      this.fourthLayout = fourthLayout;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.tvChoseFile = tvChoseFile;
  }

  public static PublishArticleBinding inflate(LayoutInflater inflater) {
    // Supplies the default binding component so that callers without one can inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishArticleBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attach set to false return the root detached, leaving the caller to place
    // it in a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_artic, null, false, component);
  }
}
