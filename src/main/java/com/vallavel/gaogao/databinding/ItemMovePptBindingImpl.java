/*
 * Concrete binding for that item layout. The constructor maps the inflated tree into five slots:
 * slot 0 is the rounded root, and slots 1–4 come from the id table. It then marks everything dirty
 * and requests a rebind. Variables arrive by numeric id through setVariable, and both setters only
 * store the value. Dirty state lives in mDirtyFlags under the instance lock, and executeBindings
 * resets it to zero without writing to any view, so hasPendingBindings turns false after one
 * binding pass.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.bean.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemMovePptBindingImpl extends ItemMovePptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the index its view takes in the bindings array; the casts in the private
        // constructor rely on these indices: 1 and 4 are images, 2 and 3 are texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.img_right, 4);
    }
    @NonNull
    private final QMUIRoundLinearLayout mRoot;

    public ItemMovePptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: index 0 for the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMovePptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed object, matching the single case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRoot = (QMUIRoundLinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mRoot.setTag(null);


        setRootTag(root);

        // Invalidate All
        invalidateAll();
    }

    /**
     * The constructor replaces this through invalidateAll.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is a bit that no setter or field change sets, so it marks a full invalidation;
            // hasPendingBindings reports true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 24 and 7 are accepted; any other id returns false. A value of the wrong type
        // fails the cast.
        if (24 == variableId) {
            setPresenter((MsgViewModel) variable);
        }
        else if (7 == variableId) {
            setVideoType((VideoTypeBean) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((MsgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(MsgViewModel Presenter, int fieldId) {
        // Only field id 0 sets the presenter bit 0x1; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVideoType(@Nullable VideoTypeBean videoType) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mVideoType = videoType;
    }

    public void setPresenter(@Nullable MsgViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole binding pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
