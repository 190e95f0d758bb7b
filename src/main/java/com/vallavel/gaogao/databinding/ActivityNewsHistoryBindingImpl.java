/*
 * Keeps the header, search field, delete button and selection icon of a layout in step with a
 * NewsLearHistoryViewModel, and sends taps and typed text back to it. setviewModel stores the
 * model and observes it in slot 0. executeBindings reads getTrackId, getSelectAllEnabled,
 * getSelectAllChecked and getEditMode, and observes the three LiveData in slots 1 to 3. Every
 * observed change ORs a bit into the shared dirtyFlags field under the object's lock and requests
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views they
 * cover. Clicks reach the model through handleItemClick and etKey edits through titleWatcher, both
 * using whichever model is bound at that moment.
 */
package com.vallavel.gaogao.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

/**
 * Binds the manage layout to its NewsLearHistoryViewModel (same layout pattern as ActivityNewsReflexBindingImpl). Each dirtyFlags bit
 * marks one input. 0x1 is the presenter variable, 0x2 the editing LiveData, 0x4 selected, 0x8
 * visible, 0x10 the view model's property 8, and 0x20 a full rebind. executeBindings refreshes only the
 * views whose mask shares a bit with the pending flags.
 */
public class ActivityNewsHistoryBindingImpl extends ActivityNewsHistoryBinding implements PositionClickListener.PositionClickCallback {
 
    
         /**
          * No included layouts are bound, so this stays null and is passed to mapBindings
          * alongside SPARSE_VIEW_IDS.
          */
         private static final ViewDataBinding.IncludedLayouts INCLUDES;
         private static final SparseIntArray SPARSE_VIEW_IDS;
        
        static {
            INCLUDES = null;
            // Maps four view ids to slots 9 to 12 of the 13-slot bindings array. These views are
            // found by id rather than by binding tag, are handed to the base class, and are never
            // updated by executeBindings.
            SPARSE_VIEW_IDS = new SparseIntArray();
            SPARSE_VIEW_IDS.put(R.id.cl_top, 9);
            SPARSE_VIEW_IDS.put(R.id.tv_title, 10);
            SPARSE_VIEW_IDS.put(R.id.refresh_layout, 11);
            SPARSE_VIEW_IDS.put(R.id.recycler_view, 12);
        }
         /**
          * Views held only by this class. ivBack, tvAction and llRight get click listeners, llLeft
          * gets its visibility and ivIcon gets the selection drawable.
          */
         private final ImageView ivBack;
         private final TextView tvAction;
         private final LinearLayout llLeft;
         private final LinearLayout llRight;
         private final ImageView ivIcon;
         /**
          * Each listener is built with this binding as its callback and a fixed id, and
          * handleItemClick switches on the same ids: 1 for ivBack, 2 for tvAction and 3 for
          * llRight.
          */
         private final View.OnClickListener leftClick;
         private final View.OnClickListener rightClick;
         private final View.OnClickListener actionClick;
        
        /**
         * This is the inverse side of etKey. The field is filled from getContent, but every
         * edit is written through setPressId. With no presenter bound, the edit goes nowhere.
         */
        private InverseBindingListener titleWatcher = new InverseBindingListener() {
            // Runs after each etKey text change once the watcher has been attached in the 0x20
            // block. It reads the current text and passes it to setTrackId on the model bound at
            // the moment of the edit, not the model bound when the watcher was created.
            @Override
             public void onChange() {
                //         Translate from UI control to field.
                final String titleWatcherValue = TextViewBindingAdapter.getTextString(ActivityNewsHistoryBindingImpl.this.etKey);
                //         Translate field to model setter
                final NewsLearHistoryViewModel viewModel = ActivityNewsHistoryBindingImpl.this.viewModel;
                //         Evaluate variable value
                if ((viewModel != null)) {
                    //         Execute model setter
                    viewModel.setTrackId(titleWatcherValue);
                }
            }
        };
         /**
          * Pending-change bits, written only inside synchronized(this). The start value of -1 is
          * replaced by 0x20 in invalidateAll before the constructor returns. 0x20 alone passes
          * every mask tested in executeBindings, so the first pass refreshes every bound view and
          * attaches all listeners.
          */
         private long dirtyFlags = -1;
        
         /**
          * mapBindings walks root and fills a 13-slot view array, which the private constructor
          * then unpacks into fields.
          */
         public ActivityNewsHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEW_IDS));
        }
        
        private ActivityNewsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 4 reserves four observed slots, matching the four cases in onFieldChange: slot 0
            // for the model and slots 1 to 3 for its Boolean LiveData.
            super(bindingComponent, root, 4,
                    (QMUIRoundButton) bindings[8],
                    (ConstraintLayout) bindings[9],
                    (DelEditText) bindings[4],
                    (LinearLayout) bindings[0],
                    (QMUIRoundLinearLayout) bindings[3],
                    (RecyclerView) bindings[12],
                    (SwipeRefreshLayout) bindings[11],
                    (TextView) bindings[10]
                    );
            // Clears the binding tag on each view once mapBindings has found it; setRootTag then
            // links root back to this binding.
            this.butDelete.setTag(null);
            this.etKey.setTag(null);
            this.emptyLayout.setTag(null);
            this.llSearch.setTag(null);
            this.ivBack = (ImageView) bindings[1];
            this.ivBack.setTag(null);
            this.tvAction = (TextView) bindings[2];
            this.tvAction.setTag(null);
            this.llLeft = (LinearLayout) bindings[5];
            this.llLeft.setTag(null);
            this.llRight = (LinearLayout) bindings[6];
            this.llRight.setTag(null);
            this.ivIcon = (ImageView) bindings[7];
            this.ivIcon.setTag(null);
            setRootTag(root);
            // listeners
            this.leftClick  = new PositionClickListener(this, 1);
            this.rightClick  = new PositionClickListener(this, 3);
            this.actionClick  = new PositionClickListener(this, 2);
            // Must come after every field and listener is assigned, because it schedules the first
            // executeBindings, which reads all of them.
            invalidateAll();
            
        }
        
         /**
          * Overwrites instead of ORing, since 0x20 already lies inside every view mask. This is
          * the only place that sets 0x20, so it is the only route that attaches listeners.
          */
         public void invalidateAll() {
            synchronized(this) {
                    dirtyFlags = 0x20L;
                }
            requestRebind();
        }
        
         @Override
         public boolean hasPendingBindings() {
            // True while any bit waits. executeBindings sets the field back to 0 when it takes the
            // bits.
            synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }
        
         /**
          * Field id 0 means the whole model changed and is marked like a new presenter (0x1). Id 8
          * marks only 0x10, which refreshes just the etKey text. Other ids return false, so
          * no rebind is requested.
          */
         private boolean onViewModelChanged(NewsLearHistoryViewModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 8) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 2 holds the LiveData from getSelectAllChecked. Field id 0 is its value change. 0x4
          * lies only in mask 0x25, so just the ivIcon drawable is swapped.
          */
         private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<Boolean> SelectedChanged, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 1 holds the LiveData from getEditing. Bit 0x2 recolors butDelete.
          */
         private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> LoadingChanged, int fieldId) {
            // Only field id 0 is acted on. 0x2 lies only in mask 0x23, so a change retints
            // butDelete and touches no other view.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        
         /**
          * Slot 3 holds the LiveData from getVisible. Bit 0x8 updates llSearch, llLeft and the
          * tvAction text.
          */
         private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> EnabledChanged, int fieldId) {
            // 0x8 lies only in mask 0x29, so a change leaves etKey, butDelete and ivIcon alone.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        
         @Override
         protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slot numbers are the ones passed to updateRegistration and
            // updateLiveDataRegistration: 0 is the model, 1 is getSelectAllEnabled, 2 is
            // getSelectAllChecked and 3 is getEditMode. A true result makes the base class
            // schedule a rebind, and an unknown slot returns false.
            switch (localFieldId) {
                case 0 :
                    return onViewModelChanged((NewsLearHistoryViewModel) object, fieldId);
                case 1 :
                    return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean> ) object, fieldId);
                case 2 :
                    return onSelectedChanged((androidx.lifecycle.MutableLiveData<Boolean> ) object, fieldId);
                case 3 :
                    return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean> ) object, fieldId);
            }
            return false;
        }
        
         public void setviewModel(NewsLearHistoryViewModel viewModel) {
            // Moves the slot-0 observer from the previous model to the new one, or drops it when
            // null is passed, before the field is replaced.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            // 0x1 lies in masks 0x31, 0x23, 0x25 and 0x29, so a new model refreshes etKey,
            // butDelete, ivIcon and the edit-mode views. It does not reattach listeners, which
            // need 0x20.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            // 24 is the variable id this binding answers to in setVariable.
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        
         @Override
         public boolean setVariable(int variableId, Object variable) {
            // Only variable id 24 is handled; any other id returns false and changes nothing. A
            // value of the wrong type fails the cast with ClassCastException.
            boolean variableSet = true;
                if (24 == variableId) {
                    setviewModel((NewsLearHistoryViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }
        
         @Override
         public final void handleItemClick(int id, android.view.View arg0) {
            // Each branch reads this.viewModel at click time and does nothing when no model is
            // bound. Id 1 calls finishActivity, id 2 calls toggleEditMode and id 3 calls
            // toggleSelectAll; any other id does nothing.
            switch (id) {
                case 1:
                    {
                        boolean presenterJavaLangObjectNull = false;
                        // presenter != null
                        NewsLearHistoryViewModel presenter = this.viewModel;
                        
                        presenterJavaLangObjectNull = (presenter) != (null);
                        if (presenterJavaLangObjectNull) {
                            presenter.finishActivity();
                        }
                        break;
                    }
                case 2:
                    {
                        boolean presenterJavaLangObjectNull_1 = false;
                        // presenter != null
                        NewsLearHistoryViewModel presenter_1 = this.viewModel;
                        
                        presenterJavaLangObjectNull_1 = (presenter_1) != (null);
                        if (presenterJavaLangObjectNull_1) {
                            presenter_1.toggleEditMode();
                        }
                        break;
                    }
                case 3:
                    {
                        boolean presenterJavaLangObjectNull_2 = false;
                        // presenter != null
                        NewsLearHistoryViewModel presenter_2 = this.viewModel;
                        
                        presenterJavaLangObjectNull_2 = (presenter_2) != (null);
                        if (presenterJavaLangObjectNull_2) {
                            presenter_2.toggleSelectAll();
                        }
                        break;
                    }
            }
        }
        
         @Override
         protected void executeBindings() {
            // Copies and clears the pending bits under the lock. A change arriving while views are
            // being written sets fresh bits that stay pending for a later pass.
            long dirtyFlags = 0;
            synchronized(this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
            java.lang.String presenterContent = null;
            int actionButtonViewGetContextColor = 0;
            Drawable ivIconDrawable = null;
            int visibilityAndroidLiveDataGetValueJavaLangObjectVISIBLEGONE = 0;
            int visibilityAndroidLiveDataGetValueJavaLangObjectVISIBLEGONE_1 = 0;
            java.lang.String tvActionText = null;
            // dirty flag
            long dirtyFlagsStateDiscard = dirtyFlags;
            NewsLearHistoryViewModel presenter = this.viewModel;
            LiveData<java.lang.Boolean> presenter_editing = null;
            java.lang.Boolean presenterEditingLiveDataGetValue = null;
            boolean editingJavaLangObjectLiveDataGetValueJavaLangObjectTrue = false;
            LiveData<java.lang.Boolean> presenter_selected = null;
            java.lang.Boolean presenterSelectedLiveDataGetValue = null;
            boolean selectedJavaLangObjectLiveDataGetValueJavaLangObjectTrue = false;
            LiveData<java.lang.Boolean> presenter_visible = null;
            java.lang.Boolean presenterVisibleLiveDataGetValue = null;
            boolean visibleJavaLangObjectLiveDataGetValueJavaLangObjectTrue = false;
            // Worked case: a change to getSelectAllChecked alone leaves 0x4 pending. 0x4 & 0x31,
            // 0x4 & 0x23 and 0x4 & 0x29 are all 0, while 0x4 & 0x25 is not. So only the selection
            // block runs, and only ivIcon is updated.
            if ((dirtyFlagsStateDiscard & 0x3fL) != 0) {
                // etKey text is read from getTrackId when there is a new model (0x1), when field 8
                // changes (0x10) or on a full rebind (0x20). A null model leaves the text null.
                if ((dirtyFlagsStateDiscard & 0x31L) != 0) {
                    if (presenter != null) {
                        // read presenter.content
                        presenterContent = presenter.getTrackId();
                    }
                }
                // The LiveData is fetched and registered in slot 1 again on each pass, so a model
                // returning a new instance, or a null model, moves or clears the observer.
                // safeUnbox turns a null model, null LiveData or null value into false, which
                // picks read_off.
                if ((dirtyFlagsStateDiscard & 0x23L) != 0) {
                    if (presenter != null) {
                        // read presenter.editing
                        presenter_editing = presenter.getSelectAllEnabled();
                    }
                    updateLiveDataRegistration(1, presenter_editing);
                    if (presenter_editing != null) {
                        // read presenter.editing.getValue()
                        presenterEditingLiveDataGetValue = presenter_editing.getValue();
                    }
                    editingJavaLangObjectLiveDataGetValueJavaLangObjectTrue = ViewDataBinding.safeUnbox(presenterEditingLiveDataGetValue);
                    if ((dirtyFlagsStateDiscard & 0x23L) != 0) {
                        if (editingJavaLangObjectLiveDataGetValueJavaLangObjectTrue) {
                            dirtyFlagsStateDiscard |= 0x8000L;
                        }
                        else {
                            dirtyFlagsStateDiscard |= 0x4000L;
                        }
                    }
                    // editing ? @color/orange_ti : @color/read_off
                    actionButtonViewGetContextColor = ViewDataBinding.getColorFromResource(butDelete, editingJavaLangObjectLiveDataGetValueJavaLangObjectTrue ? R.color.orange_ti : R.color.read_off);
                }
                // Same pattern for getSelectAllChecked in slot 2: true picks ct_tr_chose_on for
                // ivIcon, while false or null picks ct_tr_chose_off.
                if ((dirtyFlagsStateDiscard & 0x25L) != 0) {
                    if (presenter != null) {
                        // read presenter.selected
                        presenter_selected = presenter.getSelectAllChecked();
                    }
                    updateLiveDataRegistration(2, presenter_selected);
                    if (presenter_selected != null) {
                        // read presenter.selected.getValue()
                        presenterSelectedLiveDataGetValue = presenter_selected.getValue();
                    }
                    selectedJavaLangObjectLiveDataGetValueJavaLangObjectTrue = ViewDataBinding.safeUnbox(presenterSelectedLiveDataGetValue);
                    if ((dirtyFlagsStateDiscard & 0x25L) != 0) {
                        if (selectedJavaLangObjectLiveDataGetValueJavaLangObjectTrue) {
                            dirtyFlagsStateDiscard |= 0x200L;
                        }
                        else {
                            dirtyFlagsStateDiscard |= 0x100L;
                        }
                    }
                    // selected ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off
                    ivIconDrawable = AppCompatResources.getDrawable(ivIcon.getContext(), selectedJavaLangObjectLiveDataGetValueJavaLangObjectTrue ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
                }
                // getEditMode in slot 3 drives three views at once. True hides llSearch, shows
                // llLeft and gives tvAction the first of two fixed labels. False or null does the
                // reverse and uses the second label.
                if ((dirtyFlagsStateDiscard & 0x29L) != 0) {
                    if (presenter != null) {
                        // read presenter.visible
                        presenter_visible = presenter.getEditMode();
                    }
                    updateLiveDataRegistration(3, presenter_visible);
                    if (presenter_visible != null) {
                        // read presenter.visible.getValue()
                        presenterVisibleLiveDataGetValue = presenter_visible.getValue();
                    }
                    visibleJavaLangObjectLiveDataGetValueJavaLangObjectTrue = ViewDataBinding.safeUnbox(presenterVisibleLiveDataGetValue);
                    if ((dirtyFlagsStateDiscard & 0x29L) != 0) {
                        if (visibleJavaLangObjectLiveDataGetValueJavaLangObjectTrue) {
                            dirtyFlagsStateDiscard |= 0x80L | 0x800L | 0x2000L;
                        }
                        else {
                            dirtyFlagsStateDiscard |= 0x40L | 0x400L | 0x1000L;
                        }
                    }
                    // visible ? View.GONE : View.VISIBLE
                    visibilityAndroidLiveDataGetValueJavaLangObjectVISIBLEGONE = (visibleJavaLangObjectLiveDataGetValueJavaLangObjectTrue) ? (View.GONE) : (View.VISIBLE);
                    // visible ? View.VISIBLE : View.GONE
                    visibilityAndroidLiveDataGetValueJavaLangObjectVISIBLEGONE_1 = (visibleJavaLangObjectLiveDataGetValueJavaLangObjectTrue) ? (View.VISIBLE) : (View.GONE);
                    tvActionText = (visibleJavaLangObjectLiveDataGetValueJavaLangObjectTrue) ? ("\u53d6\u6d88") : ("\u7ba1\u7406");
                }
            }
            // Each view is written under the same mask that computed its value, so no view
            // receives an uncomputed default 0 or null.
            if ((dirtyFlagsStateDiscard & 0x23L) != 0) {
                RoundButtonBindings.setBackgroundTint(this.butDelete, actionButtonViewGetContextColor);
            }
            // This runs before the 0x20 block, so on the first pass etKey gets its text before
            // titleWatcher is attached, and that text is not sent back to setTrackId.
            if ((dirtyFlagsStateDiscard & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.etKey, presenterContent);
            }
            if ((dirtyFlagsStateDiscard & 0x20L) != 0) {
                // titleWatcher is registered as the after-change hook, with no before-change or
                // on-change listeners.
                TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, titleWatcher);
                this.ivBack.setOnClickListener(leftClick);
                this.tvAction.setOnClickListener(actionClick);
                this.llRight.setOnClickListener(rightClick);
            }
            // The two visibility values are always opposites, so after this block exactly one of
            // llSearch and llLeft is visible.
            if ((dirtyFlagsStateDiscard & 0x29L) != 0) {
                this.llSearch.setVisibility(visibilityAndroidLiveDataGetValueJavaLangObjectVISIBLEGONE);
                TextViewBindingAdapter.setText(this.tvAction, tvActionText);
                this.llLeft.setVisibility(visibilityAndroidLiveDataGetValueJavaLangObjectVISIBLEGONE_1);
            }
            // Only bits 0x1, 0x4 and 0x20 reach this block, set by a new model, a selection change
            // or invalidateAll.
            if ((dirtyFlagsStateDiscard & 0x25L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconDrawable);
            }
        }
    }
