/*
 * Holds the views of a video-type list item and tracks pending binding changes, but its
 * executeBindings only clears the flags and writes no view. setVariable stores a MsgViewModel for
 * id 24 and a VideoTypeBean for id 7 without marking anything dirty. invalidateAll and
 * observed-field changes do set bits and request a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.bean.VideoTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class VideoTypeItemBindingImpl extends VideoTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots, so mapBindings places img in slot 1, tv_name in 2 and
     * img_right in 3; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;
    private final QMUIRoundLinearLayout rootLayout;


    static {
        viewIdMap.put(R.id.img, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.img_right, 3);
    }


    public VideoTypeItemBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 4 slots: the root plus the three ids in viewIdMap; the super call receives slots 1 and 3
        // as images and slot 2 as text.
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 4, includes, viewIdMap));
    }

    private VideoTypeItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        rootLayout = (QMUIRoundLinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int i, Object variable) {
        // Ids other than 24 and 7 leave this false, telling the caller this layout has no such
        // variable.
        boolean b = true;
        if (24 == i) {
            setViewModel((MsgViewModel) variable);
        } else if (7 == i) {
            setVideoType((VideoTypeBean) variable);
        } else {
            b = false;
        }
        return b;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, then asks for a rebind.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((MsgViewModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModel(MsgViewModel viewModel, int fieldId) {
        // Only a BR._all notice, meaning any property changed, sets bit 1 and returns true; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVideoType(VideoTypeBean videoType) {
        // Stored only: no dirty bit is set and no rebind is requested, which holds for
        // setViewModel too.
        this.mVideoType = videoType;
    }

    public void setViewModel(MsgViewModel viewModel) {
        this.mViewModel = viewModel;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll or field change.
            this.dirtyFlags = 0L;
        }
    }
}
