/*
 * Binds a page with a top row of three text labels, a search image, a view pager and a back image
 * whose clicks go to the view model. The constructor maps the views, builds a position click
 * listener with id 1 that calls back into handleItemClick, and marks a full rebind. setViewModel
 * registers the model as observed slot 0, so its changes come back through onFieldChange and set
 * bit 0x1. executeBindings attaches the back listener only when the full-rebind bit 0x2 is set, so
 * model changes alone leave the views untouched.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MoveIndentViewModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MoveIndentBindingImpl extends MoveIndentBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout and slot 1 the tagged back image; the six ids here fill slots 2 to
     * 7 of the eight built in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.tv_three, 5);
        sViewsWithIds.put(R.id.img_search, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    private final LinearLayout rootLayout;
    private final ImageView backImage;
    /**
     * Built once in the constructor and reused on each full rebind, so the same listener object
     * stays attached.
     */
    private final View.OnClickListener backClickListener;
    private long mDirtyFlags = -1;

    public MoveIndentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private MoveIndentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the search image, top row, labels and pager; the casts must follow the
        // slots in sViewsWithIds, e.g. slot 5, tv_three, is passed before slot 4, tv_two.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (QMUIViewPager) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new PositionClickListener(this, 1);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((MoveIndentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(MoveIndentViewModel viewModel) {
        // Registering under local id 0 ties the model's change events to onFieldChange case 0;
        // passing a new model moves the registration to it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change with the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int item, View view) {
        // Reads the field once into a local so the null check and the call use the same model; the
        // item id and view are not used, so a click through this callback always ends in
        // onBackClick when a model is set.
        final MoveIndentViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onBackClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MoveIndentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MoveIndentViewModel object, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit set by invalidateAll attaches the listener; the 0x1 bit from
        // model changes is cleared without any view update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
        }
    }
}
