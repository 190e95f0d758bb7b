/*
 * Keeps the views of a reply-list screen in step with a SupReplyViewModel through Android data
 * binding. setViewModel and the LiveData observers in slots 0 to 3 set bits in dirtyFlags.
 * executeBindings then recomputes and applies only the view properties whose masks overlap those
 * bits: the delete button tint, the key text, the check icon, and the search bar and select bar
 * visibility. Text typed into etKey flows back to the view model through textWatcher. Clicks on
 * the three bound views reach handleItemClick through PositionClickListener positions 1 to 3.
 */
package com.vallavel.gaogao.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.SupReplyViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class ActivitySupReflexBindingImpl extends ActivitySupReflexBinding implements PositionClickListener.PositionClickCallback {
    /**
     * Maps the ids of views that have no binding expressions to their slots, 9 to 12, in the array
     * that mapBindings fills; the constructor reads slots 0 to 8 for the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private final TextView actionText;
    private final ImageView backImage;
    private final View.OnClickListener deleteClickListener;
    private final ImageView checkImage;
    private final View.OnClickListener saveClickListener;
    private final LinearLayout deleteBar;
    private final View.OnClickListener editClickListener;
    private final LinearLayout selectBar;
    /**
     * This is the inverse half of the two-way binding on etKey. Each text change is read back as a
     * String and pushed into presenter.setCommentId. When no view model is set, the edit is simply
     * not forwarded. The listener is attached only in a full rebind pass (bit 32).
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputCommentId = TextViewBindingAdapter.getTextString(ActivitySupReflexBindingImpl.this.etKey);
            SupReplyViewModel presenter = ActivitySupReflexBindingImpl.this.presenter;
            boolean presenterNotNull = presenter != null;
            if (presenterNotNull) {
                presenter.setCommentId(inputCommentId);
            }

        }
    };
    /**
     * Pending-change bits: 1 for the view model itself, 2 for getVisible (slot 1), 4 for
     * getChecked (slot 2), 8 for getExpanded (slot 3), 16 for view model field 8, and 32 for a
     * full rebind. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    /**
     * mapBindings walks rootView into a 13-slot array that the private constructor unpacks.
     */
    public ActivitySupReflexBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 13, sIncludes, sViewsWithIds));
    }

    /**
     * This handles slot 0. fieldId 0 means the whole view model changed, so bit 1 is set; that bit
     * is in every mask (49, 35, 37, 41), so all derived values are recomputed. fieldId 8 sets only
     * bit 16, which re-reads just the comment id. Returning false tells the framework that no
     * rebind is needed.
     */
    private boolean onChangeViewModel(SupReplyViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 holds the getChecked LiveData; bit 4 falls only in mask 37, so only checkImage is
     * redrawn.
     */
    private boolean onChangeChooseData(MutableLiveData<Boolean> chooseData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 holds the getVisible LiveData; bit 2 falls only in mask 35, so only the butDelete
     * tint is recomputed.
     */
    private boolean onChangeHighlightData(MutableLiveData<Boolean> highlightData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 holds the getExpanded LiveData; bit 8 falls only in mask 41, which covers the
     * visibilities and the action label.
     */
    private boolean onChangeEditModeData(MutableLiveData<Boolean> editModeData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (24 == variableId) {
            this.setViewModel((SupReplyViewModel)value);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void invalidateAll() {
        // 0x20 forces every binding expression to be re-evaluated
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * updateRegistration(0, ...) moves the slot 0 observer to the new model. Bit 1 then makes the
     * next pass re-read every LiveData, which also re-registers slots 1 to 3 against the new
     * model. requestRebind schedules that pass.
     */
    public void setViewModel(SupReplyViewModel viewModel) {
        this.updateRegistration(0, viewModel);
        this.presenter = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The id is the position given to each PositionClickListener in the constructor: 1 (backImage)
     * calls closePage, 2 (actionText) calls toggleExpanded, and 3 (deleteBar) calls
     * toggleSelection. When the view model is null, the click does nothing.
     */
    @Override
    public final void handleItemClick(int id, View view) {
        boolean presenterNotNull;
        switch (id) {
            case 1:
                SupReplyViewModel supReplyVModel = this.presenter;
                presenterNotNull = supReplyVModel != null;
                if (presenterNotNull) {
                    supReplyVModel.closePage();
                }
                break;
            case 2:
                SupReplyViewModel supReplyVModel2 = this.presenter;
                presenterNotNull = supReplyVModel2 != null;
                if (presenterNotNull) {
                    supReplyVModel2.toggleExpanded();
                }
                break;
            case 3:
                SupReplyViewModel supReplyVModel3 = this.presenter;
                presenterNotNull = supReplyVModel3 != null;
                if (presenterNotNull) {
                    supReplyVModel3.toggleSelection();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyVals;
        synchronized (this) {
            dirtyVals = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SupReplyViewModel supReplyViewModel = this.presenter;
        int expandedVisibility = 0;
        int collapsedVisibility = 0;
        int textColor = 0;
        String commentId;
        Drawable imageDrawable = null;
        String toggleText = null;
        int imageDrawableRes;
        // Mask 49 is 32|16|1, 35 is 32|2|1, 37 is 32|4|1 and 41 is 32|8|1; 63 is their union.
        if ((63L & dirtyVals) != 0L) {
            if ((49L & dirtyVals) != 0L) {
                commentId = supReplyViewModel != null ? supReplyViewModel.getCommentId() : null;
            } else {
                // commentId stays null when it is not dirty. setText below is guarded by the same
                // mask 49, so that null is never applied.
                commentId = null;
            }

            boolean expanded;
            boolean expandedState;
            if ((35L & dirtyVals) != 0L) {
                LiveData<Boolean> visibleData = supReplyViewModel != null ? supReplyViewModel.getVisible() : null;
                this.updateLiveDataRegistration(1, visibleData);
                // safeUnbox turns null into false. A missing view model, a missing LiveData or an
                // unset value therefore all give the read_off tint.
                expanded = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if ((dirtyVals & 35L) != 0L) {
                    if (expanded) {
                        dirtyVals |= 32768L;
                    } else {
                        dirtyVals |= 16384L;
                    }
                }

                // Here imageDrawableRes holds a color resource, which is resolved through
                // butDelete's resources.
                imageDrawableRes = expanded ? R.color.orange_ti : R.color.read_off;
                textColor = ViewDataBinding.getColorFromResource(this.butDelete, imageDrawableRes);
            }

            if ((37L & dirtyVals) != 0L) {
                LiveData<Boolean> checkData = supReplyViewModel != null ? supReplyViewModel.getChecked() : null;
                this.updateLiveDataRegistration(2, checkData);
                expandedState = ViewDataBinding.safeUnbox(checkData != null ? checkData.getValue() : null);
                if ((dirtyVals & 37L) != 0L) {
                    if (expandedState) {
                        dirtyVals |= 512L;
                    } else {
                        dirtyVals |= 256L;
                    }
                }

                // The same variable now holds a drawable resource, which is loaded with
                // checkImage's context so AppCompat can resolve it.
                imageDrawableRes = expandedState ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off;
                Context checkContext = this.checkImage.getContext();
                imageDrawable = AppCompatResources.getDrawable(checkContext, imageDrawableRes);
            }

            if ((41L & dirtyVals) != 0L) {
                LiveData<Boolean> expandData = supReplyViewModel != null ? supReplyViewModel.getExpanded() : null;
                this.updateLiveDataRegistration(3, expandData);
                expanded = ViewDataBinding.safeUnbox(expandData != null ? expandData.getValue() : null);
                if ((dirtyVals & 41L) != 0L) {
                    if (expanded) {
                        dirtyVals |= 128L;
                        dirtyVals |= 2048L;
                        dirtyVals |= 8192L;
                    } else {
                        dirtyVals |= 64L;
                        dirtyVals |= 1024L;
                        dirtyVals |= 4096L;
                    }
                }

                // With View.VISIBLE = 0 and GONE = 8, the expanded state shows selectBar and hides
                // llSearch; the collapsed state does the reverse. actionText switches between its
                // two literal labels.
                expandedVisibility = expanded ? 0 : 8;
                collapsedVisibility = expanded ? 8 : 0;
                toggleText = expanded ? "取消" : "管理";
            }
        } else {
            commentId = null;
        }

        if ((dirtyVals & 35L) != 0L) {
            RoundButtonBindings.setBackgroundTint(this.butDelete, textColor);
        }

        if ((dirtyVals & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.etKey, commentId);
        }

        // Bit 32 is set only by invalidateAll, so the watcher and the click listeners are attached
        // once per full rebind, not on every data change.
        if ((dirtyVals & 32L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, this.textWatcher);
            this.backImage.setOnClickListener(this.editClickListener);
            this.actionText.setOnClickListener(this.saveClickListener);
            this.deleteBar.setOnClickListener(this.deleteClickListener);
        }

        if ((dirtyVals & 41L) != 0L) {
            this.llSearch.setVisibility(collapsedVisibility);
            TextViewBindingAdapter.setText(this.actionText, toggleText);
            this.selectBar.setVisibility(expandedVisibility);
        }

        if ((dirtyVals & 37L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, imageDrawable);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object source, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeViewModel((SupReplyViewModel)source, fieldId);
            case 1:
                return this.onChangeHighlightData((MutableLiveData)source, fieldId);
            case 2:
                return this.onChangeChooseData((MutableLiveData)source, fieldId);
            case 3:
                return this.onChangeEditModeData((MutableLiveData)source, fieldId);
            default:
                return false;
        }
    }

    /**
     * super receives 4 as the number of observed slots (0 to 3), plus the views at fixed array
     * slots. setTag(null) clears the tags that mapBindings used to find each view. The listeners
     * are built before invalidateAll because the pass it requests (bit 32) attaches them.
     * invalidateAll then replaces the initial -1 with 32.
     */
    private ActivitySupReflexBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 4, (QMUIRoundButton)bindings[8], (ConstraintLayout)bindings[9], (DelEditText)bindings[4], (LinearLayout)bindings[0], (QMUIRoundLinearLayout)bindings[3], (RecyclerView)bindings[12], (SwipeRefreshLayout)bindings[11], (TextView)bindings[10]);
        this.dirtyFlags = -1L;
        this.butDelete.setTag(null);
        this.etKey.setTag(null);
        this.listLayout.setTag(null);
        this.llSearch.setTag(null);
        this.backImage = (ImageView)bindings[1];
        this.backImage.setTag(null);
        this.actionText = (TextView)bindings[2];
        this.actionText.setTag(null);
        this.selectBar = (LinearLayout)bindings[5];
        this.selectBar.setTag(null);
        this.deleteBar = (LinearLayout)bindings[6];
        this.deleteBar.setTag(null);
        this.checkImage = (ImageView)bindings[7];
        this.checkImage.setTag(null);
        this.setRootTag(rootView);
        this.deleteClickListener = new PositionClickListener(this, 3);
        this.editClickListener = new PositionClickListener(this, 1);
        this.saveClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
}
