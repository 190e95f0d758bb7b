/*
 * Binds a demand comment item. The DemandCommtBean supplies a cover image, a title and a creation
 * date, and a DemandPublishViewModel turns the comment's is_over value into a background tint and
 * a status label. Setters record bit 0x2 for the comment and 0x1 for the view model in mDirtyFlags
 * under a lock, and 0x4 marks a full refresh. executeBindings takes and clears those bits and
 * updates only the views whose mask they hit. The flow layout and operate views are mapped for the
 * superclass but receive no values here.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class DemandCommentItemBindingImpl extends DemandCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry no binding tag, so they are located by id into slots 6, 7 and 8
        // of the nine-slot array.
        sViewsWithIds.put(R.id.flowlayout, 6);
        sViewsWithIds.put(R.id.ll_operate, 7);
        sViewsWithIds.put(R.id.tv_operate, 8);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DemandCommentItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DemandCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the flow layout, the root as panelOne, and the operate layout
        // and text. The 1 is the number of observable slots, which the view model uses at slot 0.
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.panelOne.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 discards pending bits without loss, since 0x4 passes both the 0x7 and
            // 0x6 masks.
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
        if (7 == variableId) {
            setDemandComment((com.vallavel.gaogao.model.DemandCommtBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.DemandPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandComment(@Nullable com.vallavel.gaogao.model.DemandCommtBean DemandComment) {
        this.mComment = DemandComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.DemandPublishViewModel ViewModel) {
        // Registering the view model as observable slot 0 routes its property changes through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.vallavel.gaogao.viewmodel.DemandPublishViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.vallavel.gaogao.viewmodel.DemandPublishViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a setter that runs during this pass leave its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String onePutDateCreate_at = null;
        java.lang.String onePutDateTitle = null;
        java.lang.String demandCommentStatusTextViewModelDemandCommenIs_over = null;
        java.lang.String onePutDateCover = null;
        int viewDemandCommentStatusTextViewModelDemandCommenIs_over = 0;
        com.vallavel.gaogao.model.DemandCommtBean demandComment = mComment;
        com.vallavel.gaogao.viewmodel.DemandPublishViewModel viewModel = mViewModel;
        int demandCommentIs_over = 0;

        // Mask 0x7 covers any change. The status is recomputed even when only the comment changed,
        // because it depends on both objects. Example: setViewModel alone gives 0x1, which passes
        // 0x7 but not 0x6, so only mboundView2 and mboundView3 are refreshed.
        if (((dirtyFlags & 0x7L) != 0)) {


            if (((dirtyFlags & 0x6L) != 0)) {

                if (demandComment != null) {
                    // read demandComment.create_at
                    onePutDateCreate_at = demandComment.getCreate_at();
                    // read demandComment.title
                    onePutDateTitle = demandComment.getTitle();
                    // read demandComment.cover
                    onePutDateCover = demandComment.getCover();
                }
            }
                // With no comment, is_over stays 0 and the view model is still asked about 0. With
                // no view model, tint 0 and null text are applied.
                if (demandComment != null) {
                    // read demandComment.is_over
                    demandCommentIs_over = demandComment.is_over();
                }
                if (viewModel != null) {
                    // read viewModel.getStatusColor(demandComment.is_over)
                    viewDemandCommentStatusTextViewModelDemandCommenIs_over = viewModel.getStatusColor(demandCommentIs_over);
                    // read viewModel.getStatusText(demandComment.is_over)
                    demandCommentStatusTextViewModelDemandCommenIs_over = viewModel.getStatusText(demandCommentIs_over);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover goes to mboundView1, the title to mboundView4 and the creation date to
            // mboundView5. With a null comment, all three receive null.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, onePutDateCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, onePutDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, onePutDateCreate_at);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The status colour tints mboundView2's background, and the status text fills
            // mboundView3.
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.mboundView2, viewDemandCommentStatusTextViewModelDemandCommenIs_over);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, demandCommentStatusTextViewModelDemandCommenIs_over);
        }
    }
}
