/*
 * Binding base for activity_ticket_details that exposes one title TextView and a protected
 * TicketDetailsViewModel slot, created through inflate and the data binding runtime.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.TicketDetailsViewModel;

public abstract class TicketDetailsBinding extends ViewDataBinding {

    public final TextView titleText;
    protected TicketDetailsViewModel viewModel;

    /**
     * Only the runtime calls this, with the title view it found in the inflated tree.
     */
    protected TicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static TicketDetailsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TicketDetailsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Returns a detached root for the caller to attach.
        return (TicketDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticket_details, null, false, bindingComponent);
    }
}
