/*
 * Two-way binds a search screen to a SearchRtVModel. executeBindings writes getSearchText into
 * etKey, turns the Boolean from getLoading into the visibility of imageView5, layoutClear and
 * layoutHot, and turns the Boolean from getRefreshing into layoutHistory's visibility, while
 * searchTextListener sends each edit back through setSearchText. Changes never touch views
 * directly: setViewModel and the onChange handlers set bits in mDirtyFlags and a rebind follows.
 * executeBindings then takes and clears those bits and redoes only the groups whose masks match.
 * Bit 0x1 tracks the getLoading LiveData, 0x2 the view model, 0x4 the getRefreshing LiveData, 0x8
 * field 9 of the view model and 0x10 a full invalidation.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.R;

public class SearchRtBindingImpl extends SearchRtBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only views slots 6 to 21; slots 0 to 5 are tagged views in the layout, read by
     * position in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.ll_city, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.img_delete_city, 10);
        sViewsWithIds.put(R.id.img_city, 11);
        sViewsWithIds.put(R.id.ll_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.img_time, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.but_call, 17);
        sViewsWithIds.put(R.id.img_delete, 18);
        sViewsWithIds.put(R.id.max_scroll, 19);
        sViewsWithIds.put(R.id.flowlayout, 20);
        sViewsWithIds.put(R.id.recycler_hot, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views are found only through their layout tags (slots 0, 2, 4 and 5), so this class
     * holds them itself; the base class holds the rest.
     */
    @NonNull
    private final android.widget.LinearLayout layoutClear;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout layoutHot;
    @NonNull
    private final android.widget.LinearLayout layoutHistory;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.strSearch
            //         is viewModel.setSearchText(callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etKey);
            // viewModel
            com.vallavel.gaogao.viewmodel.SearchRtVModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model field is read at the moment of each edit, so edits go to whichever
            // model is set then.
            if (viewModelJavaLangObjectNull) {




                viewModel.setSearchText(((java.lang.String) (callbackArg0)));
            }
        }
    };

    public SearchRtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: tagged views 0 to 5 plus the id-only views 6 to 21 listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SearchRtBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 reserves observable slots 0 to 2: slot 0 for the getLoading LiveData, slot 1 for the
        // view model and slot 2 for the getRefreshing LiveData, as switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[17]
            , (com.torverio.base.widget.DelEditText) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vallavel.gaogao.view.MaxHeightScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings located these views by their tags; each tag is cleared once the view is
        // held.
        this.etKey.setTag(null);
        this.imageView5.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutClear = (android.widget.LinearLayout) bindings[2];
        this.layoutClear.setTag(null);
        this.layoutHot = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.layoutHot.setTag(null);
        this.layoutHistory = (android.widget.LinearLayout) bindings[5];
        this.layoutHistory.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces that with 0x10, so the first
        // pass applies every value and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x10 lies inside masks 0x13, 0x16 and 0x1a, so
                // dropping other pending bits loses no update.
                mDirtyFlags = 0x10L;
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
        // Only variable id 24 is accepted; any other id returns false and leaves state unchanged.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.SearchRtVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.SearchRtVModel ViewModel) {
        // Moves slot 1 to the new model and ends observation of the old one; a null model just
        // empties the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches all three masks, so the text and both visibility groups are recomputed
            // from the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 24 changed before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration or updateLiveDataRegistration; any
        // other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCityData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.SearchRtVModel) object, fieldId);
            case 2 :
                return onChangeHistoryData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CityData, int fieldId) {
        // A LiveData change arrives with field id 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.SearchRtVModel ViewModel, int fieldId) {
        // Example: field id 0 (whole model changed) sets 0x2 and redoes every group; field id 9
        // sets 0x8, which only mask 0x1a (0x10 | 0x8 | 0x2) matches, so only etKey's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HistoryData, int fieldId) {
        // Bit 0x4 makes the next pass recompute layoutHistory's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets new bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCityDataGetValue = null;
        int viewModelCityDataGetValueBooleanImageView5Vi = 0;
        java.lang.Boolean viewModelHistoryDataGetValue = null;
        int viewModelCityDataGetValueBooleanLayoutHotVisi = 0;
        int viewModelHistoryDataGetValueBooleanLayoutHist = 0;
        java.lang.String viewModelStrSearch = null;

        com.vallavel.gaogao.viewmodel.SearchRtVModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelHistoryData = null;
        boolean viewModelHistoryDataGetValueBoolean = false;
        LiveData<java.lang.Boolean> viewModelCityData = null;
        boolean viewModelCityDataGetValueBoolean = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 = 0x10 | 0x2 | 0x1: a full pass, a new model or a getLoading change.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cityData
                        viewModelCityData = viewModel.getLoading();
                    }
                    // Registering on each pass of this group means a new LiveData instance from
                    // getLoading is observed from then on; a null view model releases slot 0.
                    updateLiveDataRegistration(0, viewModelCityData);


                    if (viewModelCityData != null) {
                        // read viewModel.cityData.getValue()
                        viewModelCityDataGetValue = viewModelCityData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.cityData.getValue())
                    viewModelCityDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelCityDataGetValue);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelCityDataGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.cityData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCityDataGetValueBooleanImageView5Vi = viewModelCityDataGetValueBoolean ? View.VISIBLE : View.GONE;
                    // read ViewDataBinding.safeUnbox(viewModel.cityData.getValue()) ? View.GONE : View.VISIBLE
                    viewModelCityDataGetValueBooleanLayoutHotVisi = viewModelCityDataGetValueBoolean ? View.GONE : View.VISIBLE;
            }
            // 0x16 = 0x10 | 0x4 | 0x2: a full pass, a new model or a getRefreshing change.
            if((dirtyFlags & 0x16L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.historyData
                        viewModelHistoryData = viewModel.getRefreshing();
                    }
                    // The getRefreshing LiveData is held in slot 2, so its changes reach
                    // onChangeHistoryData and set 0x4.
                    updateLiveDataRegistration(2, viewModelHistoryData);


                    if (viewModelHistoryData != null) {
                        // read viewModel.historyData.getValue()
                        viewModelHistoryDataGetValue = viewModelHistoryData.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.historyData.getValue())
                    viewModelHistoryDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelHistoryDataGetValue);
                if((dirtyFlags & 0x16L) != 0) {
                    if(viewModelHistoryDataGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.historyData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHistoryDataGetValueBooleanLayoutHist = viewModelHistoryDataGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            // 0x1a = 0x10 | 0x8 | 0x2; with no view model viewModelStrSearch stays null.
            if((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.strSearch
                        viewModelStrSearch = viewModel.getSearchText();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when etKey already shows the same
            // text, so an edit sent back by searchTextListener is not written over the input.
            TextViewBindingAdapter.setText(this.etKey, viewModelStrSearch);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on 0x10, that is after construction or invalidateAll; afterwards
            // every text change calls searchTextListener.
            TextViewBindingAdapter.setTextWatcher(this.etKey, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        // Example: getLoading holding null or false unboxes to false, so imageView5 and
        // layoutClear become GONE and layoutHot VISIBLE; true flips all three.
        if ((dirtyFlags & 0x13L) != 0) {

            this.imageView5.setVisibility(viewModelCityDataGetValueBooleanImageView5Vi);
            this.layoutClear.setVisibility(viewModelCityDataGetValueBooleanImageView5Vi);
            this.layoutHot.setVisibility(viewModelCityDataGetValueBooleanLayoutHotVisi);
        }
        // layoutHistory is VISIBLE only while getRefreshing holds true; null or false hides it.
        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutHistory.setVisibility(viewModelHistoryDataGetValueBooleanLayoutHist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
