/*
 * Binds one supplier reply row to three variables. They are a SupReplayBean, the row's position
 * and a SupReplyVModel presenter. The row shows expandable content text, a selection ImageView,
 * separate goods and reply LinearLayouts, and a mark-as-read TextView. Concrete subclasses
 * implement the three setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SupReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupReplyVModel;

public abstract class ItemSupReplyBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final ImageView choseImage;

  public final LinearLayout goodsLayout;

  public final LinearLayout replyLayout;

  public final TextView markReadText;

  protected SupReplayBean supReply;

  /**
   * A boxed Integer that is null until setPosition runs.
   */
  protected Integer position;

  protected SupReplyVModel presenter;

  /**
   * The two LinearLayout arguments share a type, so passing them in the wrong order would swap
   * goodsLayout and replyLayout without a compile error.
   */
  protected ItemSupReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView choseImage, LinearLayout goodsLayout,
      LinearLayout replyLayout, TextView markReadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.choseImage = choseImage;
    this.goodsLayout = goodsLayout;
    this.replyLayout = replyLayout;
    this.markReadText = markReadText;
  }

  public abstract void setSupReply(SupReplayBean supReply);

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(SupReplyVModel presenter);
}
