/*
 * Declares the views and the two bound values, a BoundListBean and a MyMeansViewModel, for a
 * list-item layout. A concrete subclass finds the views, passes them in through the constructor
 * and implements the two setters that store the values for its binding pass.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.viewmodel.MyMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemMyMeansBinding extends ViewDataBinding {
    public final QMUIRoundLinearLayout containerLeft;
    public final QMUIRoundLinearLayout containerRight;
    public final LinearLayout footer;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TagFlowLayout tagLayout;
    /**
     * Protected so the subclass's setter and binding pass can read and write it directly.
     */
    protected BoundListBean bound;
    protected MyMeansViewModel presenter;

    /**
     * The parameter order differs from the field order because tagLayout comes first, so
     * positional arguments must follow this signature rather than the field list.
     */
    protected ItemMyMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TagFlowLayout tagLayout, QMUIRoundLinearLayout containerLeft,
                                    QMUIRoundLinearLayout containerRight, LinearLayout footer,
                                    TextView label1, TextView label2, TextView label3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLeft = containerLeft;
        this.containerRight = containerRight;
        this.footer = footer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.tagLayout = tagLayout;
    }

    public abstract void setBound(BoundListBean bound);

    public abstract void setPresenter(MyMeansViewModel presenter);
}
