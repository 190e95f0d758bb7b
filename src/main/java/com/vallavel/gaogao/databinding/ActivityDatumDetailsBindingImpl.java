/*
 * Binds the CoordinatorLayout-rooted details screen to a DatumDetailsVModel. The constructor maps
 * 25 views, clears the tags on the views it writes to, builds a click listener that forwards to
 * openPdf, and schedules a full rebind. setViewModel, onFieldChange and invalidateAll set bits in
 * mDirtyFlags, and executeBindings snapshots them and reruns only the branches whose mask
 * overlaps. Bits 0x1 to 0x8 track the LiveData in observation slots 0 to 3, 0x10 a new view model
 * and 0x20 a full rebind, the only case that attaches the click listener.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.DatumDetailsVModel;

public class ActivityDatumDetailsBindingImpl extends ActivityDatumDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 6 to 24 are views found by id. Indices 0 to 5 are the root and the five views
        // whose tags the constructor clears, and together they fill the 25 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.but_submit, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.ll_open, 9);
        sViewsWithIds.put(R.id.ll_push_commit, 10);
        sViewsWithIds.put(R.id.layout_second, 11);
        sViewsWithIds.put(R.id.layout_third, 12);
        sViewsWithIds.put(R.id.layout_fourth, 13);
        sViewsWithIds.put(R.id.ll_ping, 14);
        sViewsWithIds.put(R.id.layout_fifth, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.layout_sixth, 17);
        sViewsWithIds.put(R.id.layout_seventh, 18);
        sViewsWithIds.put(R.id.layout_eighth, 19);
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.relative_layout, 22);
        sViewsWithIds.put(R.id.expand_text, 23);
        sViewsWithIds.put(R.id.divider, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    private final View.OnClickListener openPdfListener;
    // Inverse Binding Event Handlers

    public ActivityDatumDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityDatumDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observation slots, 0 to 3, the range that onFieldChange accepts.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[6]
            , (QMUIRoundButton) bindings[7]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (QMUIRoundLinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (QMUIRoundLinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (QMUIRoundLinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[20]
            , (SwipeRefreshLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ExpandTextView) bindings[23]
            , (TextView) bindings[5]
            , (View) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only let mapBindings locate the views, so they are cleared once the
        // references are held.
        this.frame.setTag(null);
        this.imgDown.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        // listeners
        this.openPdfListener = v -> { if (viewModel != null) viewModel.openPdf(); };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every branch mask in executeBindings
                // includes 0x20; it also replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((DatumDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DatumDetailsVModel ViewModel) {
        // No observation slot is registered for the view model itself. Bit 0x10 reruns the four
        // data branches but not the listener branch under 0x20.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-3: successText, contentLive, transmitCount, reportState
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) {
            return false;
        }
        // The slot number doubles as the bit index. For example, slot 2 sets 1L << 2 = 0x4, which
        // overlaps only mask 0x34, so only textThird is rewritten.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any bits set during view writes
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatumDetailsVModel viewModel = this.viewModel;
        // viewModel.successText (app name), .contentLive (release time), .transmitCount (reads)
        if ((dirtyFlags & 0x31L) != 0) {
            // Mask 0x31 is successText (0x1), a new view model (0x10) and a full rebind (0x20).
            // Registration runs even for a null LiveData, so slot 0 drops the previous view
            // model's LiveData, and a null LiveData or value gives null text.
            LiveData<String> appName = viewModel != null ? viewModel.getSuccessText() : null;
            updateLiveDataRegistration(0, appName);
            TextViewBindingAdapter.setText(this.textFirst, appName != null ? appName.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Slots 1 and 2 follow the same pattern with masks 0x32 and 0x34. After setViewModel
            // (0x10) all four data masks match, while a change in slot 1 alone (0x2) rewrites only
            // textSecond.
            LiveData<String> releaseTime = viewModel != null ? viewModel.getContentLive() : null;
            updateLiveDataRegistration(1, releaseTime);
            TextViewBindingAdapter.setText(this.textSecond, releaseTime != null ? releaseTime.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<String> reads = viewModel != null ? viewModel.getTransmitCount() : null;
            updateLiveDataRegistration(2, reads);
            TextViewBindingAdapter.setText(this.textThird, reads != null ? reads.getValue() : null);
        }
        // viewModel.reportState: the entry's is_down, 1 shows the download button
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Integer> downloadable = viewModel != null ? viewModel.getReportState() : null;
            updateLiveDataRegistration(3, downloadable);
            Integer isDown = downloadable != null ? downloadable.getValue() : null;
            // A null LiveData, a null value or any value other than 1 gives GONE. For example, 0
            // hides imgDown and 1 shows it.
            this.imgDown.setVisibility(isDown != null && isDown == 1 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only invalidateAll and the initial all-ones value set 0x20, so the click listener is
            // attached on a full rebind and not on each data change.
            this.frame.setOnClickListener(this.openPdfListener);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successText
        flag 1 (0x2L): viewModel.contentLive
        flag 2 (0x4L): viewModel.transmitCount
        flag 3 (0x8L): viewModel.reportState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
