/*
 * Binds a search-and-select fragment's views to a CollectVModel held in the handler field. The
 * EditText etKey shows getTabId and writes edits back through setTabId; three Boolean LiveData set
 * the butCancel tint, the imgIcon drawable and the llSearchBar visibility; and a click on
 * llSearchClick calls toggleSelectAll. Change callbacks only OR bits into mDirtyFlags under the
 * lock and request a rebind, and executeBindings later consumes those bits in one step. Bit 0x1
 * stands for the view model, 0x2, 0x4 and 0x8 for the LiveData in slots 1 to 3, 0x10 for the view
 * model's property 8, and 0x20 for a full pass.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.CollectVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.RoundButtonBindings;
import com.torverio.base.widget.DelEditText;

public class FragmentTibCatchBindingImpl extends FragmentTibCatchBinding implements PositionClickListener.PositionClickCallback {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression and their slots: ll_search at 6, the refresh layout
     * at 7 and the recycler view at 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    /**
     * Click listener for llSearchClick, with this binding as its callback and id 1; it is attached
     * only on a full pass.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These views are found only by their slot: llSearchBar (2) toggles visibility, llSearchClick
     * (3) takes the click, and imgIcon (4) shows the chose drawable.
     */
    private final LinearLayout llSearchBar;
    private final LinearLayout llSearchClick;
    private final ImageView imgIcon;
    /**
     * Two-way half of the etKey binding: on each text change it copies the text into the handler
     * through setTabId, the same value executeBindings reads back with getTabId.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textCatchInput = TextViewBindingAdapter.getTextString(etKey);
            CollectVModel handler = FragmentTibCatchBindingImpl.this.handler;
            // The handler is read once into a local; when it is null, the typed text is not
            // stored.
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handler.setTabId(textCatchInput);
            }
        }
    };
    /**
     * Starts with every bit set, so anything that tests flags before invalidateAll sees the
     * binding as dirty.
     */
    private long mDirtyFlags = -1L;
    public FragmentTibCatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 views are collected into the array, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTibCatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (QMUIRoundButton) bindings[5]
            , (DelEditText) bindings[1]
            , (LinearLayout) bindings[0]
            , (QMUIRoundLinearLayout) bindings[6]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.butCancel.setTag(null);
        this.etKey.setTag(null);
        this.emptyLayout.setTag(null);
        this.llSearchBar = (LinearLayout) bindings[2];
        this.llSearchBar.setTag(null);
        this.llSearchClick = (LinearLayout) bindings[3];
        this.llSearchClick.setTag(null);
        this.imgIcon = (ImageView) bindings[4];
        this.imgIcon.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first full pass, which also attaches the text watcher and the click
        // listener.
        invalidateAll();
    }
    /**
     * Routes observed changes by slot, as registered in executeBindings: 0 is the view model, 1
     * the getSelectAllSync LiveData, 2 getSelectAllFlag and 3 getDeleteEnabled. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int state) {
        switch (fieldId) {
            case 0 :
                return onChangeViewModel((CollectVModel) object, state);
            case 1 :
                return onChangeLoadingData((MutableLiveData<Boolean>) object, state);
            case 2 :
                return onChangeHasMoreData((MutableLiveData<Boolean>) object, state);
            case 3 :
                return onChangeEmptyData((MutableLiveData<Boolean>) object, state);
        }
        return false;
    }
    /**
     * fieldId 0 marks every view model dependency with 0x1; property id 8 marks only the etKey
     * text group with 0x10, which sits inside the 0x31 mask. Any other id returns false.
     */
    private boolean onChangeViewModel(CollectVModel HandlerObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 8: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the getSelectAllFlag LiveData: bit 0x4 makes the next pass redraw only imgIcon.
     */
    private boolean onChangeHasMoreData(MutableLiveData<Boolean> HasMoreDataObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the getSelectAllSync LiveData: bit 0x2 makes the next pass retint only butCancel.
     */
    private boolean onChangeLoadingData(MutableLiveData<Boolean> LoadingDataObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, the getDeleteEnabled LiveData: bit 0x8 makes the next pass update only the
     * llSearchBar visibility.
     */
    private boolean onChangeEmptyData(MutableLiveData<Boolean> EmptyDataObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only variable id 24 and casts it to CollectVModel; other ids return false and change
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((CollectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Overwrites the bits with 0x20, which is part of every mask in executeBindings, so the next
     * pass rebuilds every view and attaches the watcher and the listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * Moves slot 0 observation to the new model, stores it in handler and marks 0x1 so every value
     * group is read again; a null model leaves all views in their off states. Listeners of this
     * binding hear about variable 24 before the rebind is requested.
     */
    public void setViewModel(CollectVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.handler = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Reached through mCallback1 from llSearchClick; the call is the same whatever position and
     * view it is given, and with no handler the click does nothing.
     */
    @Override
    public final void handleItemClick(int position, View view) {
        // localize variables for thread safety
        // viewModel
        CollectVModel viewModel = handler;
        boolean viewModelJavaLangObjectNull = false;
        // handler != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSelectAll();
        }
    }
    /**
     * Snapshots and clears the bits under the lock, computes the values for each set group, then
     * writes the views. Example: setViewModel sets 0x1, which meets 0x31, 0x23, 0x25 and 0x29, so
     * the text, tint, icon and visibility are all refreshed, but the 0x20-only watcher and
     * listener are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputsearchText = null;
        // One local holds three different LiveData in turn; each group assigns it before reading,
        // so no value carries over from one group to the next.
        LiveData<Boolean> viewModelSearchNotNull = null;
        int viewModelSearchDataInt0Visibile0Gone8 = 0;
        boolean viewModelSearchDataBoolean = false;
        int colorSubmitButtonRandomNumColorOrangeTiColorRead_off = 0;
        Drawable drawableImgIconViewModelSearchNotNullDrawableCtTrChoseOnDrawableCtTrChoseOff = null;
        CollectVModel viewModel = handler;
        boolean viewModelJavaLangObjectNull = false;
        // handler != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // handler.searchText
                if (viewModel != null) {
                    // getTabId reads the same property that the text watcher writes with setTabId.
                    viewModelInputsearchText = viewModel.getTabId();
                } else {
                viewModelInputsearchText = null;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSearchNotNull = viewModel.getSelectAllSync();
                } else {
                    viewModelSearchNotNull = null;
                }
                // Points slot 1 at the getSelectAllSync LiveData so a change returns as bit 0x2; a
                // null argument clears the slot. Updates arrive only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(1, viewModelSearchNotNull);
                // getFromLiveData(handler.search)
                viewModelSearchDataBoolean = safeUnbox(viewModelSearchNotNull != null ? viewModelSearchNotNull.getValue() :null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelSearchDataBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // if :(getFromLiveData(handler.search) ? @color/orange_ti : @color/read_off)
                if (viewModelSearchDataBoolean) {
                    colorSubmitButtonRandomNumColorOrangeTiColorRead_off = getColorFromResource(this.butCancel, R.color.orange_ti);
                } else {
                    colorSubmitButtonRandomNumColorOrangeTiColorRead_off = getColorFromResource(this.butCancel, R.color.read_off);
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSearchNotNull = viewModel.getSelectAllFlag();
                } else {
                    viewModelSearchNotNull = null;
                }
                // Slot 2 now follows getSelectAllFlag, and its changes arrive as bit 0x4.
                updateLiveDataRegistration(2, viewModelSearchNotNull);
                // getFromLiveData(handler.editable)
                viewModelSearchDataBoolean = safeUnbox(viewModelSearchNotNull != null ? viewModelSearchNotNull.getValue() :null);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelSearchDataBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // if :(getFromLiveData(handler.editable) ? @drawable/ct_tr_chose_on : @drawable/ct_tr_chose_off)
                if (viewModelSearchDataBoolean) {
                    drawableImgIconViewModelSearchNotNullDrawableCtTrChoseOnDrawableCtTrChoseOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIcon.getContext(), R.drawable.ct_tr_chose_on);
                } else {
                    drawableImgIconViewModelSearchNotNullDrawableCtTrChoseOnDrawableCtTrChoseOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIcon.getContext(), R.drawable.ct_tr_chose_off);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModelJavaLangObjectNull) {
                    viewModelSearchNotNull = viewModel.getDeleteEnabled();
                } else {
                    viewModelSearchNotNull = null;
                }
                // Slot 3 now follows getDeleteEnabled, and its changes arrive as bit 0x8.
                updateLiveDataRegistration(3, viewModelSearchNotNull);
                // getFromLiveData(handler.editVisibility)
                viewModelSearchDataBoolean = safeUnbox(viewModelSearchNotNull != null ? viewModelSearchNotNull.getValue() :null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelSearchDataBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // if :(getFromLiveData(handler.editVisibility) ? View.VISIBLE : View.GONE)
                if (viewModelSearchDataBoolean) {
                    viewModelSearchDataInt0Visibile0Gone8 = 0;
                } else {
                    viewModelSearchDataInt0Visibile0Gone8 = 8;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            RoundButtonBindings.setBackgroundTint(this.butCancel, colorSubmitButtonRandomNumColorOrangeTiColorRead_off);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // setText skips the write when the content already matches, so text the watcher has
            // just stored is not set again over itself.
            TextViewBindingAdapter.setText(this.etKey, viewModelInputsearchText);
        }
        // Runs only on a full pass; on the first one the setText above runs before the watcher is
        // attached, so the initial value is not written back through setTabId.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etKey, null, null, null, textAttrChanged);
            this.llSearchClick.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.llSearchBar.setVisibility(viewModelSearchDataInt0Visibile0Gone8);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, drawableImgIconViewModelSearchNotNullDrawableCtTrChoseOnDrawableCtTrChoseOff);
        }
    }
    /**
     * True while any bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
