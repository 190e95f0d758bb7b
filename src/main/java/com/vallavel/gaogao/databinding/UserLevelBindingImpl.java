/*
 * Shows a level entry's name in a text view inside a container that also holds a RecyclerView,
 * which is found by id but gets no binding here. setVariable sends id 7 to setModel, which sets a
 * dirty bit and requests a rebind, and id 24 to setPresenter, which only stores the reference.
 * executeBindings copies and clears the flags, then reads the model's name and writes it. The
 * flags are shared by the setters, onFieldChange, invalidateAll and executeBindings, and each
 * access after construction locks on the instance.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.UserLevelBean;
import com.vallavel.gaogao.viewmodel.MemberViewModel;

/**
 * Binds a UserLevelBean.ListBean name into mTvName. Dirty bits: 0x1 presenter, 0x2 levelModel, 0x4
 * full rebind.
 */
public class UserLevelBindingImpl extends UserLevelBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // recycler_arr maps to index 2, so mapBindings places the RecyclerView at bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_arr, 2);
    }
    // views
    private final TextView mTvName;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UserLevelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 slots: 0 container, 1 mTvName, 2 the RecyclerView, which has an id but no binding
        // expression.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private UserLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved. The root container goes to the parent as llbg, and the
        // RecyclerView is passed as the second view.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
        );
        // Removes the layout tag that mapBindings used to find each bound view, then links the
        // root to this binding.
        this.llbg.setTag(null);
        this.mTvName = (TextView) bindings[1];
        this.mTvName.setTag(null);
        setRootTag(root);

        // Narrows the all-set starting flags to 0x4, which falls inside the 0x6 mask, so the first
        // pass writes the name.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((MemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(MemberViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 24 or 7 returns false, telling the caller the variable was not taken.
        if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.viewmodel.MemberViewModel) variable);
        }
        else if (7 == variableId) {
            setModel((com.vallavel.gaogao.model.UserLevelBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(UserLevelBean.ListBean levelModel) {
        this.mModel = levelModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(MemberViewModel Presenter) {
        // No registration, dirty bit or rebind request. A new presenter changes nothing on screen,
        // because executeBindings never reads it.
        this.mPresenter = Presenter;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by another thread during this pass stay in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // levelModel
        com.vallavel.gaogao.model.UserLevelBean.ListBean levelModel = this.mModel;
        // levelModel.name
        String levelModelName = null;
        // levelModel != null
        boolean levelModelJavaLangObjectNull = false;



        // A null levelModel leaves the name null, and that null is still written to mTvName below,
        // clearing any earlier text.
        levelModelJavaLangObjectNull = (levelModel) != (null);
        // For flags 0x1 alone, 0x1 & 0x6 is 0, so the name is neither read nor written.
        if ((dirtyFlags & 0x6L) != 0 && levelModelJavaLangObjectNull) {


            levelModelName = levelModel.getName();
        }

        // 0x6 is levelModel or full rebind. A presenter bit (0x1) alone writes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mTvName, levelModelName);
        }
    }
}
