/*
 * Maps the activity_means_reply layout onto typed view fields plus a ReplyViewModel. The layout
 * has cancel and send buttons, an input area with a DelEditText, image and preview panels, a
 * bottom layout, a pull-to-refresh list with an empty-state layout, and a title. inflate resolves
 * the default binding component, and inflateInternal inflates the layout with no parent and casts
 * the result to this class. The constructor hands the component, root and field count to
 * ViewDataBinding, then keeps each of the eleven views.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityMeansReplyBinding extends ViewDataBinding {

    public final QMUIRoundButton cancelButton;
    public final QMUIRoundButton sendButton;
    public final DelEditText inputEdit;
    public final LinearLayout emptyLayout;
    public final QMUIRoundLinearLayout previewLayout;
    public final QMUIRoundLinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    /**
     * Left null by this class; only a subclass assigns it.
     */
    protected com.vallavel.gaogao.viewmodel.ReplyViewModel viewModel;
    public final QMUIRoundLinearLayout imageLayout;
    public final ConstraintLayout inputLayout;

    /**
     * imageLayout and inputLayout sit at the end of the field list but are sixth and third
     * parameters. Passing views in field order would put each view in the wrong field, or fail to
     * compile where their types differ.
     */
    protected ActivityMeansReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton cancelButton, QMUIRoundButton sendButton, ConstraintLayout inputLayout, DelEditText inputEdit, LinearLayout emptyLayout, QMUIRoundLinearLayout imageLayout, QMUIRoundLinearLayout previewLayout, QMUIRoundLinearLayout bottomLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.emptyLayout = emptyLayout;
        this.imageLayout = imageLayout;
        this.previewLayout = previewLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public static ActivityMeansReplyBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeansReplyBinding inflateInternal(LayoutInflater inflater, Object component) {
        // With a null parent and attach set to false, the caller decides where the returned root
        // goes. A layout mapped to another binding class makes the cast throw.
        return (ActivityMeansReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_means_reply, null, false, component);
    }
}
