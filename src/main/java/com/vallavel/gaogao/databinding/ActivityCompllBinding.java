/*
 * Gives typed access to the views of the activity_compll layout, plus a protected slot for an
 * ArticleDetailVModel, and builds instances by inflating that layout through the data binding
 * framework. inflate passes the default binding component on to inflateWithComponent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ArticleDetailVModel;

public abstract class ActivityCompllBinding extends ViewDataBinding {
    public final LinearLayout ll;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    protected ArticleDetailVModel viewModel;

    /**
     * Fills in the final view fields once, so they must match the views the layout actually
     * contains.
     */
    protected ActivityCompllBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout ll, RecyclerView recyclerView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static ActivityCompllBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompllBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attach set to false, so the caller must add the root
        // view to a hierarchy itself.
        return (ActivityCompllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_compll, null, false, component);
    }
}
