/*
 * Holds the views of a tag info card: two AppCompatImageViews, an ImageView, a rounded QMUI
 * container, five labels and a TagSixFlowLayout. It declares no bound variables or setters, so
 * callers push data into these view fields directly.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagInfoBinding extends ViewDataBinding {
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final ImageView image;
    public final QMUIRoundLinearLayout container;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TagSixFlowLayout tagLayout;

    /**
     * The parameter order differs from the field order: tagLayout is first here but last among the
     * fields. Callers must follow this list, because same-typed labels or images given out of
     * order would compile and be misassigned.
     */
    protected TagInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TagSixFlowLayout tagLayout, AppCompatImageView imageFirst,
                             AppCompatImageView imageSecond, ImageView image,
                             QMUIRoundLinearLayout container, TextView label1, TextView label2,
                             TextView label3, TextView label4, TextView label5) {
        // Like the other bindings, this one hands the root to the superclass before it stores any
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.image = image;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }
}
