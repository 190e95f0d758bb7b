/*
 * Wraps the member screen as a LinearLayout container and a RecyclerView, with a MemberViewModel
 * slot; inflate builds it from activity_member without attaching it, and the constructor only
 * records the two views.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MemberViewModel;

public abstract class ActivityMemberBinding extends ViewDataBinding {
        public final LinearLayout container;
        public final RecyclerView recyclerView;
        /**
         * Protected with no accessor in this class, so subclasses or package code must assign it.
         */
        protected MemberViewModel mViewModel;

protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        }

    public static ActivityMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }

    /**
     * @param bindingComponent pass DataBindingUtil.getDefaultComponent()
     */
    @Deprecated
    public static ActivityMemberBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The root comes back detached, so the caller places it, for example with
        // setContentView(binding.getRoot()).
        return inflateInternal(inflater, R.layout.activity_member, null, false, bindingComponent);
        }
        }
