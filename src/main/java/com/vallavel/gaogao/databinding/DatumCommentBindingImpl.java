/*
 * Binds a comment-list screen to a DatumCommentVModel. Three of the view model's LiveData values
 * drive the title text, the text colours of two sort labels and the info icon, and clicks on those
 * views call back into the view model. Each change source ORs its own bit into mDirtyFlags.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose mask matches. All three click listeners share one callback, handleItemClick, which
 * tells the views apart by the id each PositionClickListener was built with. Until a view model is
 * set, every bound value falls back to null, false or the off resources.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.DatumCommentVModel;

public class DatumCommentBindingImpl extends DatumCommentBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that take no bound values to fixed slots 5 to 9 of the array
     * that mapBindings returns; slots 0 to 4 hold the bound views picked out in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootView;
    private final TextView tvTitle;
    private final TextView tvSortNew;
    private final TextView tvSortHot;
    private final ImageView ivInfo;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;
    /**
     * Pending-update bits: 0x1 for the switch-state LiveData, 0x2 for the view model, 0x4 for the
     * switch-label LiveData, 0x8 for the comment-text LiveData and 0x10 for a full invalidation.
     * The field is read and written only inside blocks synchronized on this object.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.img_go_top, 8);
        sViewsWithIds.put(R.id.ll_push_commit, 9);
    }

    public DatumCommentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The data-binding library walks the inflated tree and collects 10 views into an array,
        // using sViewsWithIds to place the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DatumCommentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 4 passed up is the number of observable slots this binding registers: local field
        // ids 0 to 3, as switched on in onFieldChange. The id-only views go to the parent's
        // fields.
        super(bindingComponent, root, 4, (ImageView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6]);
        // -1 marks everything dirty while construction runs. invalidateAll below narrows it to the
        // single full-invalidation bit 0x10, which every mask in executeBindings includes.
        this.mDirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the mapped array.
        this.rootView.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSortNew = (TextView) bindings[2];
        this.tvSortNew.setTag(null);
        this.tvSortHot = (TextView) bindings[3];
        this.tvSortHot.setTag(null);
        this.ivInfo = (ImageView) bindings[4];
        this.ivInfo.setTag(null);
        this.setRootTag(root);
        // These ids are what handleItemClick switches on. executeBindings attaches id 1 to
        // tvSortNew, id 2 to tvSortHot and id 3 to ivInfo.
        this.mClickListener2 = new PositionClickListener(this, 2);
        this.mClickListener3 = new PositionClickListener(this, 3);
        this.mClickListener1 = new PositionClickListener(this, 1);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 24 is the variable id used for the view model. Any other id is reported as not set by
        // returning false.
        if (24 == variableId) {
            this.setViewModel((DatumCommentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, because a full pass already covers every
            // other bit.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Slot
        // 1 is the view model itself; slots 0, 2 and 3 are its LiveData values. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeSortOrder((MutableLiveData) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModel((DatumCommentVModel) object, fieldId);
                break;
            case 2:
                changed = this.onChangeInfoState((MutableLiveData) object, fieldId);
                break;
            case 3:
                changed = this.onChangeTitle((MutableLiveData) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeViewModel(final DatumCommentVModel viewModel, final int fieldId) {
        // Only field id 0, a change of the whole observable, marks the view model dirty through
        // bit 0x2. Notifications for single properties fall to the default branch and return
        // false.
        boolean viewModelMashChannelId = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (viewModelMashChannelId ? 2 : 0);
                }
                break;
            default:
                viewModelMashChannelId = false;
                break;
        }
        return viewModelMashChannelId;
    }

    /**
     * Slot 3 is bound to the view model's comment text. Bit 0x8 feeds mask 0x1A, so a change here
     * refreshes only the title.
     */
    private boolean onChangeTitle(final MutableLiveData<String> title, final int mashChannelId) {
        switch (mashChannelId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
        }
        return false;
    }

    /**
     * Slot 0 is bound to the switch state. Bit 0x1 feeds mask 0x13, which covers the two
     * sort-label colours.
     */
    private boolean onChangeSortOrder(final MutableLiveData<Boolean> sortOrder, final int mashChannelId) {
        switch (mashChannelId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
        }
        return false;
    }

    /**
     * Slot 2 is bound to the switch label. Bit 0x4 feeds mask 0x16, which covers the info icon.
     */
    private boolean onChangeInfoState(final MutableLiveData<Integer> infoState, final int mashChannelId) {
        switch (mashChannelId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
        }
        return false;
    }

    public void setViewModel(final DatumCommentVModel viewModel) {
        // Re-points slot 1 at the new view model and drops the listener on the old one. The
        // LiveData slots are re-pointed in the next executeBindings, because bit 0x2 appears in
        // all three of their masks.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that variable 24 changed.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(final int mSourceId, final View view) {
        // Each case reads the view model at click time, so a click before setViewModel, or after
        // it was set to null, does nothing.
        switch (mSourceId) {
            case 1: {
                final DatumCommentVModel viewModel = this.mViewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    // Source 1, the tvSortNew label, asks for list type 1; source 2, the tvSortHot
                    // label, asks for type 2.
                    viewModel.setListType(1);
                    break;
                }
                break;
            }
            case 2: {
                final DatumCommentVModel viewModel2 = this.mViewModel;
                final boolean viewModelJavaLangObjectNull2 = viewModel2 != null;
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.setListType(2);
                    break;
                }
                break;
            }
            case 3: {
                final DatumCommentVModel viewModel3 = this.mViewModel;
                final boolean viewModelJavaLangObjectNull3 = viewModel3 != null;
                if (viewModelJavaLangObjectNull3) {
                    // Source 3 is the info icon. It calls toSwitchSet and passes no argument.
                    viewModel3.toSwitchSet();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        int colorSortNew_sortType_on = 0;
        String textView_tvTitle = null;
        boolean isSort = false;
        int boxedInt_tvSortNew = 0;
        Drawable drawableFromResourceIvInfo = null;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DatumCommentVModel viewModel = this.mViewModel;
        if ((0x1FL & mDirtyFlags) != 0L) {

            // 0x13 is full invalidation, view model or switch state, which are exactly the inputs
            // of the two sort-label colours.
            if ((mDirtyFlags & 0x13L) != 0L) {

                LiveData<Boolean> isSort_tvSortNew = null;
                if (viewModel != null) {
                    isSort_tvSortNew = viewModel.getSwitchState();
                }
                // Registering slot 0 even with null releases any observer left on a previous view
                // model's LiveData.
                this.updateLiveDataRegistration(0, isSort_tvSortNew);
                Boolean boolValue = isSort_tvSortNew != null ? isSort_tvSortNew.getValue() : null;
                // A null LiveData or a null value unboxes to false, which gives the switch-off
                // colours.
                isSort = ViewDataBinding.safeUnbox(boolValue);
                if ((mDirtyFlags & 0x13L) != 0L) {
                    if (isSort) {
                        mDirtyFlags |= 0x100L | 0x400L;
                    } else {
                        mDirtyFlags |= 0x80L | 0x200L;
                    }
                }
                int colorRes_sortType_on = R.color.sort_type_off;
                // The two labels always get opposite colours. With the switch on, tvSortNew gets
                // sort_type_on and tvSortHot gets sort_type_off; with it off, the two are swapped.
                colorRes_sortType_on = isSort ? R.color.sort_type_on : R.color.sort_type_off;
                boxedInt_tvSortNew = ViewDataBinding.getColorFromResource(this.tvSortNew, colorRes_sortType_on);
                colorRes_sortType_on = R.color.sort_type_off;
                colorRes_sortType_on = isSort ? R.color.sort_type_off : R.color.sort_type_on;
                colorSortNew_sortType_on = ViewDataBinding.getColorFromResource(this.tvSortHot, colorRes_sortType_on);
            }
            // 0x16 is full invalidation, view model or switch label.
            if ((mDirtyFlags & 0x16L) != 0L) {

                LiveData<Integer> listType = null;
                if (viewModel != null) {
                    listType = viewModel.getSwitchLabel();
                }
                this.updateLiveDataRegistration(2, listType);
                Integer boxedInt_ivInfo = listType != null ? listType.getValue() : null;
                // Only a label value of exactly 1 selects the on icon. A null value unboxes to 0
                // and, like 2 or any other value, gives gy_info_off.
                final boolean triplebooleanfalseundefinedtrueo = ViewDataBinding.safeUnbox(boxedInt_ivInfo) == 1;
                if ((mDirtyFlags & 0x16L) != 0L) {
                    if (triplebooleanfalseundefinedtrueo) {
                        mDirtyFlags |= 0x40L;
                    } else {
                        mDirtyFlags |= 0x20L;
                    }
                }
                int boxedInt_ivInfo2 = 0;
                boxedInt_ivInfo2 = triplebooleanfalseundefinedtrueo ? R.drawable.gy_info_on : R.drawable.gy_info_off;
                // The drawable is loaded through AppCompatResources with the icon's own context,
                // which also handles vector resources on older platform versions.
                drawableFromResourceIvInfo = AppCompatResources.getDrawable(this.ivInfo.getContext(), boxedInt_ivInfo2);
            }
            // 0x1A is full invalidation, view model or comment text. The title takes the LiveData
            // value as is, including null.
            if ((mDirtyFlags & 0x1AL) != 0L) {

                LiveData<String> isSort_tvSortNew = null;
                if (viewModel != null) {
                    isSort_tvSortNew = viewModel.getCommentText();
                }
                this.updateLiveDataRegistration(3, isSort_tvSortNew);
                textView_tvTitle = isSort_tvSortNew != null ? isSort_tvSortNew.getValue() : null;
            }
        }
        if ((mDirtyFlags & 0x1AL) != 0L) {
            // Each view is written only when its own mask matches, using the values computed
            // above.
            TextViewBindingAdapter.setText(this.tvTitle, textView_tvTitle);
        }
        if ((mDirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on a full invalidation. They never need rebinding,
            // because the view model is read inside handleItemClick rather than captured here.
            this.tvSortNew.setOnClickListener(this.mClickListener1);
            this.tvSortHot.setOnClickListener(this.mClickListener2);
            this.ivInfo.setOnClickListener(this.mClickListener3);
        }
        if ((mDirtyFlags & 0x13L) != 0L) {
            this.tvSortNew.setTextColor(boxedInt_tvSortNew);
            this.tvSortHot.setTextColor(colorSortNew_sortType_on);
        }
        if ((mDirtyFlags & 0x16L) != 0L) {

            ImageViewBindingAdapter.setImageDrawable(this.ivInfo, drawableFromResourceIvInfo);
        }
    }
}
