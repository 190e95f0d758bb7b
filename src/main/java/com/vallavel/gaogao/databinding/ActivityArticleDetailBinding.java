/*
 * Wraps the activity_article_detail layout: inflate builds the view tree through the data binding
 * library, and the constructor keeps its one WebView as a final field beside a protected
 * ArticleDetailVModel2 slot.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ArticleDetailVModel2;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView webContent;

  protected ArticleDetailVModel2 viewModel;

  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root unattached, so the caller must add
    // it, for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }
}
