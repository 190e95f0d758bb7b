/*
 * Binds a screen with a title text, a refresh layout, a recycler view and an image view to a
 * GoodCollVModel. The title comes from the model's message LiveData. executeBindings fetches that
 * LiveData, registers it in observer slot 0 and copies its current value into tvTitle, so a later
 * value change sets bit 0x1 and triggers a rebind. The model sits in slot 1, where a whole-object
 * change sets bit 0x2, and invalidateAll sets 0x4. Any of the three bits refreshes the title.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GoodCollVModel;

public class GoodCollActivityBindingImpl extends GoodCollActivityBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
            sViewsWithIds.put(R.id.refresh_layout, 2);
            sViewsWithIds.put(R.id.recycler_view, 3);
            sViewsWithIds.put(R.id.img_go_top, 4);
        }

        // views
        @NonNull
        private final LinearLayout layoutRoot;
        @NonNull
        private final TextView tvTitle;
        // dirty flag
        private long dirtyFlags = -1L;

        public GoodCollActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots: the root, the title text, then three views found by id.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }

        private GoodCollActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // Two observable slots: 0 for the message LiveData, 1 for the view model.
            super(bindingComponent, root, 2, (ImageView) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
            this.layoutRoot = (LinearLayout) bindings[0];
            this.layoutRoot.setTag(null);
            this.tvTitle = (TextView) bindings[1];
            this.tvTitle.setTag(null);
            this.setRootTag(root);
            // invalidateAll replaces the -1 start value of dirtyFlags with 0x4.
            invalidateAll();
        }


        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0:
                    // Slot 0 holds whichever LiveData the most recent executeBindings registered.
                    return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
                case 1:
                    return onChangeViewModel((GoodCollVModel) object, fieldId);
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                // Taking and clearing the flags together under the lock keeps a change made during
                // this pass for the next one.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            String titleGet = null;
        GoodCollVModel viewModel = mViewModel;
        LiveData<String> titleMessageLive = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                titleMessageLive = viewModel.getMessageLive();
            }
            // Registering on every pass keeps slot 0 on the model's current LiveData. With a null
            // model, registering null drops any earlier observer.
            updateLiveDataRegistration(0, titleMessageLive);

            // A null model or a null LiveData leaves the title null, and setText then clears the
            // text.
            if (titleMessageLive != null) {
                titleGet = titleMessageLive.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleGet);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask that executeBindings tests, so the title is
                // refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            // Only variable id 24 is accepted; any other id returns false and changes nothing.
            if (24 == variableId) {
                setViewModel((GoodCollVModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        public void setViewModel(@Nullable GoodCollVModel ViewModel) {
            // Slot 1 watches the model; setting a new model moves the registration to the new
            // object.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }


        private boolean onChangeTitle(MutableLiveData<String> title, int id) {
            // Field id 0 is the only id that marks the title dirty; any other id reports no
            // change.
            if (id == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModel(GoodCollVModel ViewModel, int id) {
            if (id == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    }
