/*
 * Binds a forum-message fragment's views to a ForumMessageVModel. inputText shows getForumId and
 * writes edits back through setForumId, getSelectAllChecked tints two buttons, getSelectAll picks
 * the clearIcon drawable, getLoading swaps topLayout for emptyLayout, and a click on searchLayout
 * calls toggleSelectAll. Callbacks OR bits into dirtyFlags under the lock and request a rebind,
 * and executeBindings takes and clears them and rewrites only the matching views. Bit 1 is the
 * view model, 2, 4 and 8 are the LiveData in slots 1 to 3, 0x10 is the forumId property, and 0x20
 * is a full pass.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.ForumMessageVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class FragmentTibMsgBindingImpl
        extends FragmentTibMsgBinding
        implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression: ll_search at slot 8, the refresh layout at 9 and
     * the recycler view at 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    /**
     * Read and written only under synchronized(this); the constructor's invalidateAll replaces
     * this all-ones start value with 32.
     */
    private long dirtyFlags = -1L;
    /**
     * These views are found only by slot: emptyLayout (3) shows while loading, searchLayout (4)
     * takes the click, and clearIcon (5) shows the chose drawable.
     */
    private final LinearLayout emptyLayout;
    private final LinearLayout searchLayout;
    private final ImageView clearIcon;
    /**
     * Built with this binding as its callback and id 1, and attached to searchLayout on a full
     * pass.
     */
    private final View.OnClickListener clickListener;
    /**
     * Two-way half of the inputText binding: after each edit it passes the text to setForumId, the
     * property executeBindings reads back through getForumId; with no view model bound, the edit
     * is not stored.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(inputText);
            ForumMessageVModel viewModel = FragmentTibMsgBindingImpl.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.setForumId(inputValue);
            }
        }
    };

    public FragmentTibMsgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 views are collected into the array, and slots 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTibMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, matching cases 0 to 3 of onFieldChange; the tags of the bound views
        // are then cleared, and the binding is attached to the root.
        super(bindingComponent, root, 4, (QMUIRoundButton) bindings[7], (QMUIRoundButton) bindings[6], (DelEditText) bindings[1], (LinearLayout) bindings[0], (QMUIRoundLinearLayout) bindings[2], (QMUIRoundLinearLayout) bindings[8], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9]);
        confirmButton.setTag(null);
        cancelButton.setTag(null);
        inputText.setTag(null);
        container.setTag(null);
        topLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        this.searchLayout = (LinearLayout) bindings[4];
        this.searchLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[5];
        this.clearIcon.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass, which also attaches the watcher and the click listener.
        invalidateAll();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites rather than ORs: 32 is 0x20, which is part of every mask, so the next pass
     * recomputes all groups and attaches the watcher and the click listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Routes by slot, as registered in executeBindings: 0 is the view model, 1
     * getSelectAllChecked, 2 getSelectAll and 3 getLoading. Returning true makes the base class
     * schedule a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeViewModel((ForumMessageVModel) object, fieldId);
            case 1:
                return onChangeIsApplied((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsSelected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all marks every view model dependency with bit 1; any other property id except 8 returns
     * false.
     */
    private boolean onChangeViewModel(ForumMessageVModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        // 8 is the binding id of the forumId property
        if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: bit 2 makes the next pass retint only the two buttons.
     */
    private boolean onChangeIsApplied(androidx.lifecycle.MutableLiveData<Boolean> isApplied, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: bit 4 makes the next pass redraw only clearIcon.
     */
    private boolean onChangeIsSelected(androidx.lifecycle.MutableLiveData<Boolean> isSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: bit 8 makes the next pass update only the topLayout and emptyLayout visibility.
     */
    private boolean onChangeIsVisible(androidx.lifecycle.MutableLiveData<Boolean> isVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: getLoading turning true sets bit 8, which meets only the 0x29 mask, so topLayout
     * becomes GONE and emptyLayout VISIBLE while the text, tints and icon stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        int containerColor;
        int cancelColor;
        String inputId;
        ForumMessageVModel viewModel;
        Drawable iconDrawable;

        // Taking and clearing the bits under the lock means a change during the view writes sets
        // new bits and causes another pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        containerColor = 0;
        cancelColor = 0;
        inputId = null;
        int containerVisibility = 0;
        int emptyVisibility = 0;
        iconDrawable = null;
        viewModel = this.viewModel;
        if ((dirty & 0x3FL) != 0L) {

            if ((dirty & 0x31L) != 0L) {

                if (viewModel != null) {
                    inputId = viewModel.getForumId();
                }
            }
            if ((dirty & 0x23L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isApplied = null;
                if (viewModel != null) {
                    isApplied = viewModel.getSelectAllChecked();
                }
                // Points slot 1 at getSelectAllChecked so its changes return as bit 2; a null
                // argument clears the slot, and updates need a lifecycle owner on the binding.
                updateLiveDataRegistration(1, isApplied);

                // safeUnbox treats a missing model, a missing LiveData or a null value as false.
                boolean applied = ViewDataBinding.safeUnbox(isApplied != null ? isApplied.getValue() : null);
                if ((dirty & 0x23L) != 0) {
                    dirty |= applied ? 0x80L : 0x40L;
                    dirty |= applied ? 0x8000L : 0x4000L;
                }

                // Example: applied true gives cancelButton apply_on and confirmButton orange_ti;
                // false gives read_off to both.
                cancelColor = applied ? ViewDataBinding.getColorFromResource(cancelButton, R.color.apply_on)
                        : ViewDataBinding.getColorFromResource(cancelButton, R.color.read_off);
                containerColor = applied ? ViewDataBinding.getColorFromResource(confirmButton, R.color.orange_ti)
                        : ViewDataBinding.getColorFromResource(confirmButton, R.color.read_off);
            }
            if ((dirty & 0x25L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isSelected = null;
                if (viewModel != null) {
                    isSelected = viewModel.getSelectAll();
                }
                updateLiveDataRegistration(2, isSelected);

                boolean selected = ViewDataBinding.safeUnbox(isSelected != null ? isSelected.getValue() : null);
                if ((dirty & 0x25L) != 0) {
                    dirty |= selected ? 0x2000L : 0x1000L;
                }
                // Selected shows ct_tr_chose_on on clearIcon; false or null shows ct_tr_chose_off.
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(clearIcon.getContext(),
                        selected ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
            }
            if ((dirty & 0x29L) != 0L) {

                androidx.lifecycle.MutableLiveData<Boolean> isVisible = null;
                if (viewModel != null) {
                    isVisible = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, isVisible);

                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                if ((dirty & 0x29L) != 0) {
                    dirty |= visible ? 0x200L : 0x100L;
                    dirty |= visible ? 0x800L : 0x400L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE, so loading hides topLayout and shows
                // emptyLayout, and not loading does the reverse.
                containerVisibility = visible ? 8 : 0;
                emptyVisibility = visible ? 0 : 8;
            }
        }

        if ((dirty & 0x23L) != 0L) {
            RoundButtonBindings.setBackgroundTint(confirmButton, containerColor);
            RoundButtonBindings.setBackgroundTint(cancelButton, cancelColor);
        }
        if ((dirty & 0x31L) != 0L) {
            // setText skips the write when the content already matches, so text just stored by the
            // watcher is not written again.
            TextViewBindingAdapter.setText(inputText, inputId);
        }
        // Runs only on a full pass; setText runs first, so the initial value is not sent back
        // through setForumId.
        if ((dirty & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, searchTextWatcher);
            searchLayout.setOnClickListener(clickListener);
        }
        if ((dirty & 0x29L) != 0L) {
            topLayout.setVisibility(containerVisibility);
            emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirty & 0x25L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(clearIcon, iconDrawable);
        }
    }

    /**
     * Any id other than 24 returns false without touching state, and a value for id 24 that is not
     * a ForumMessageVModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int index, Object variable) {
        // 24 is the binding id of the viewModel variable
        if (24 == index) {
            setViewModel((ForumMessageVModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Moves slot 0 observation to the new model and marks bit 1, which every group's mask
     * includes; a null model leaves the views in their off states.
     */
    public void setViewModel(ForumMessageVModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Reached through clickListener from searchLayout; the call is the same whatever position and
     * view it is given, and a null view model makes it do nothing.
     */
    @Override
    public final void handleItemClick(int position, View view) {
        ForumMessageVModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.toggleSelectAll();
        }
    }
}
