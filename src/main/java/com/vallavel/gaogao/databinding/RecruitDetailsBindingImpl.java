/*
 * Connects one job detail screen's views to a RecruitDetailsViewModel. Seven observed value
 * holders and the view model itself decide the texts, images and visibilities, and four click
 * listeners forward taps to view model methods. A change notification sets a bit in mDirtyFlags
 * through onFieldChange and a rebind is requested. executeBindings later copies and clears those
 * bits, reads only the values whose masks match, and writes them to the views. Views are resolved
 * once in the constructor from the slot array built by mapBindings, so the slot numbers, the array
 * size and the observed-field count must agree. setViewModel feeds data in, and handleItemClick
 * carries clicks back out.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

/**
 * Binds the job detail layout to a RecruitDetailsViewModel. As the PositionClickCallback, it
 * receives the four click listeners' events in handleItemClick, keyed by source id.
 */
public class RecruitDetailsBindingImpl extends RecruitDetailsBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings uses this table to place views that have an id but no binding tag into the slot
     * array at the given index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids listed here occupy slots 24–35. Slots 0–23 are views found by their binding tags,
        // and those tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Each index must match the cast used for that slot in the private constructor: llt at 24
        // is cast to LinearLayout and scroll at 26 to NestedScrollView. executeBindings writes
        // none of slots 24–35; they are only handed to the superclass.
        sViewsWithIds.put(R.id.llt, 24);
        sViewsWithIds.put(R.id.ll_share, 25);
        sViewsWithIds.put(R.id.scroll, 26);
        sViewsWithIds.put(R.id.img_avator, 27);
        sViewsWithIds.put(R.id.but_call_phone, 28);
        sViewsWithIds.put(R.id.flowlayout, 29);
        sViewsWithIds.put(R.id.web_content, 30);
        sViewsWithIds.put(R.id.tag_flow, 31);
        sViewsWithIds.put(R.id.textureMapView, 32);
        sViewsWithIds.put(R.id.llb, 33);
        sViewsWithIds.put(R.id.ll_share_to, 34);
        sViewsWithIds.put(R.id.but_kefu_to, 35);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each mboundView field holds the view from the slot with the same number, so mboundView10
     * comes from slot 10. All are final and are captured once in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView11;
    /**
     * Receives the cover image from the detail value through ImageBindings.loadUrl.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Clicking it reports source id 2 to handleItemClick, which calls toZan.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows gy_zan when getZanState holds exactly 1, and gy_zan_gray otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Clicking it reports source id 3, which calls toggleCollect.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows gy_start_blue when getCollectState holds exactly 1, and gy_start otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Its text comes unchanged from getCollectNum's current string.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its text comes unchanged from getTransmitNum's current string.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Visible only while the detail's principal is non-empty; otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Clicking it reports source id 4, which calls openUpNotes.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Follows the same visibility rule as mboundView22: GONE when the principal is empty.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallback field is a PositionClickListener built with this binding as its callback. The
     * number in the field's name is its source id, and handleItemClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings resolves the root hierarchy's views once into an array indexed by slot. This is
     * the only view lookup the binding performs.
     */
    public RecruitDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 must be one more than the highest slot used (35).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must agree with the inflated layout. A view of another type in any slot throws
     * ClassCastException here, during construction, not later during binding.
     */
    private RecruitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, slots 0–7. They must match the cases in
        // onFieldChange and the bit of each slot's dirty flag.
        super(bindingComponent, root, 8
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[28]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[35]
            , (com.zhy.view.flowlayout.TagElevenFlowLayout) bindings[29]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (com.zhy.view.flowlayout.TagElevenFlowLayout) bindings[31]
            , (com.amap.api.maps.TextureMapView) bindings[32]
            , (com.vallavel.gaogao.view.CollapsingWebView) bindings[30]
            );
        // button2 is slot 21, passed to the superclass. Its visibility is bound in
        // executeBindings, so its binding tag is cleared here like those of the mboundView fields.
        this.butKefu.setTag(null);
        // Field suffixes equal slot numbers. Slot 21 has no field here because the superclass
        // holds that view as butKefu.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rl is slot 0, the root RelativeLayout passed to the superclass. After its tag is
        // cleared, setRootTag ties this binding to the root view.
        this.rl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Schedules the first pass. Without it, no view would show data. Because listeners attach
        // only under 0x100, a later field change alone would never set them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces any pending bits. None are lost, because 0x100 alone makes
        // every group in executeBindings run.
        synchronized(this) {
                // 0x100 is flag 8, the full invalidation. Every mask in executeBindings includes
                // it, and the click listeners are attached only when it is set.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts. mDirtyFlags starts with all bits set, and the constructor replaces
        // that with 0x100. So the answer stays true from construction until the first
        // executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached once the last pass has cleared every bit and no notification or setViewModel
        // call has set a new one since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, and leaves the view model and the
        // flags unchanged.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable; any other id returns false.
        // notifyPropertyChanged reuses the same id.
        if (24 == variableId) {
            // The cast throws ClassCastException for an object of another type. Null passes the
            // cast and clears the view model.
            setViewModel((com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel ViewModel) {
        // Slot 1 routes change notifications from the view model itself to onFieldChange case 1.
        // It also sets dirty bit 0x2, which every mask includes.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 1 is set. Every group mask contains 0x2, though, so the next pass rereads
            // and re-registers all seven holders from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Informs callbacks registered on this binding that the viewModel variable changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration. The dirty bit for slot n is 1 << n; for
        // example, slot 5 (locationLiveData) sets 0x20.
        switch (localFieldId) {
            // These slot numbers must match those used at registration in executeBindings: 0 is
            // getLoading, 2 getDetail, 3 getCollectNum, 4 getPraiseNum, 5 getTransmitNum, 6
            // getZanState and 7 getCollectState.
            case 0 :
                return onChangeViewModelDetailVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDetailLiveData((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.ReDetailBean.DetailBean>) object, fieldId);
            case 3 :
                return onChangeViewModelStarCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLocationLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZanStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStarStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0–7 reports no change, so no bit is set and no rebind follows.
        return false;
    }
    /**
     * A true result tells the base class a rebind is needed; false leaves mDirtyFlags as it was.
     */
    private boolean onChangeViewModelDetailVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailVisibleLiveData, int fieldId) {
        // Only a fieldId of 0 counts as a change. Every per-field handler below follows the same
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 carries notifications from the view model object. Its bit 0x2 is in every group mask,
     * so such a change rereads all seven holders.
     */
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the 0x106 group: the fourteen views fed from the detail value, among
     * them the cover image and butKefu's visibility.
     */
    private boolean onChangeViewModelDetailLiveData(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.ReDetailBean.DetailBean> ViewModelDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the 0x10a group, which rewrites mboundView19.
     */
    private boolean onChangeViewModelStarCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStarCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects only the 0x112 group, which rewrites mboundView16.
     */
    private boolean onChangeViewModelLikeCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLikeCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects only the 0x122 group, which rewrites mboundView20.
     */
    private boolean onChangeViewModelLocationLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects only the 0x142 group, which picks mboundView15's drawable again.
     */
    private boolean onChangeViewModelZanStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelZanStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects only the 0x182 group, which picks mboundView18's drawable again.
     */
    private boolean onChangeViewModelStarStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStarStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases. First it reads and derives each value whose group mask matches.
        // Then it writes the views under the same masks, so a value not read in this pass is never
        // written.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives mid-pass sets
            // new flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. When the view model, a holder or a holder's value
        // is null, these defaults are what reach the views.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStarCountLiveData = null;
        // The pass uses this one local copy throughout, so a setViewModel call during the pass
        // cannot mix two view models into one update.
        com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStarCountLiveDataGetValue = null;
        android.graphics.drawable.Drawable viewModelStarStateLiveDataGetValueViewBooleanBooleanStarIconAndroidDrawableGyStartBlueViewBooleanBooleanStarIconAndroidDrawableGyStart = null;
        java.lang.String viewModelLikeCountLiveDataGetValue = null;
        java.lang.String viewModelDetailLiveDataGetValueCity = null;
        java.lang.String viewModelDetailLiveDataGetValueTitle = null;
        java.lang.Integer viewModelZanStateLiveDataGetValue = null;
        int viewModelDetailLiveDataGetValueExperienceMax = 0;
        java.lang.String viewModelDetailLiveDataGetValueCoverString = null;
        java.lang.String viewModelLocationLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocationLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelZanStateLiveData = null;
        android.graphics.drawable.Drawable viewModelZanStateLiveDataGetValueViewBooleanBooleanLikeIconAndroidDrawableGyZanViewBooleanBooleanLikeIconAndroidDrawableGyZanGray = null;
        androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.ReDetailBean.DetailBean> viewModelDetailLiveData = null;
        java.lang.String viewModelDetailLiveDataGetValuePrincipal = null;
        int viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLikeCountLiveData = null;
        com.vallavel.gaogao.model.ReDetailBean.DetailBean viewModelDetailLiveDataGetValue = null;
        int viewModelDetailVisibleLiveDataGetValueBooleanVISIBLEInvisible = 0;
        int viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDetailLiveDataGetValueCompanyIntro = null;
        java.lang.String viewModelDetailLiveDataGetValueSalary = null;
        int viewModelDetailLiveDataGetValueExperienceMin = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStarStateLiveData = null;
        java.lang.Integer viewModelStarStateLiveDataGetValue = null;
        java.lang.String viewModelDetailLiveDataGetValueCompanyName = null;
        java.lang.String viewModelDetailLiveDataGetValueEducation = null;
        java.lang.String viewModelDetailLiveDataGetValueCityString = null;
        java.lang.String viewModelDetailLiveDataGetValueCityCounty = null;
        java.lang.String viewModelDetailLiveDataGetValueExperienceMinString = null;
        java.lang.String viewModelDetailLiveDataGetValueExperienceYears = null;
        boolean viewModelDetailVisibleLiveDataGetValue = false;
        java.lang.String viewModelDetailLiveDataGetValueCounty = null;
        boolean viewModelDetailLiveDataGetValuePrincipalIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelZanStateLiveDataGetValueInt1ZanState1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStarStateLiveDataGetValueInt1StarState1 = 0;
        boolean viewModelStarStateLiveDataGetValueInt1StarState1 = false;
        boolean viewModelZanStateLiveDataGetValueInt1ZanState1 = false;

        // 0x1ff covers flags 0–8, that is, all eight observed fields plus the full-invalidation
        // flag.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group's mask is its own bit plus 0x2 (viewModel) plus 0x100 (full), so
            // replacing the view model rereads every value. For example, 0x103 = 0x1 | 0x2 |
            // 0x100.
            if ((dirtyFlags & 0x103L) != 0) {

                    // A null view model leaves the holder null and the value at its default of
                    // false, which makes mboundView2 INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.detailVisibleLiveData
                        viewModelDetailVisibleLiveData = viewModel.getLoading();
                    }
                    // Registration runs even with null, so the observer on the previous view
                    // model's value is replaced when the view model changes or is cleared.
                    updateLiveDataRegistration(0, viewModelDetailVisibleLiveData);


                    // safeUnbox turns a holder with no value yet into false instead of throwing.
                    // So mboundView2 stays INVISIBLE until getLoading holds true.
                    if (viewModelDetailVisibleLiveData != null) {
                        // read viewModel.detailVisibleLiveData.getValue()
                        viewModelDetailVisibleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailVisibleLiveData.getValue());
                    }

                // Records the branch in the local copy only: 0x400 when true, 0x200 when false.
                // These are the two entries the flag mapping lists for this expression;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelDetailVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.detailVisibleLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelDetailVisibleLiveDataGetValueBooleanVISIBLEInvisible = ((viewModelDetailVisibleLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x106 = 0x4 | 0x2 | 0x100. getDetail supplies the DetailBean whose getters are read
            // below.
            if ((dirtyFlags & 0x106L) != 0) {

                    // The null rule matches slot 0: without a view model, the holder and the bean
                    // stay null and the detail views get the defaults.
                    if (viewModel != null) {
                        // read viewModel.detailLiveData
                        viewModelDetailLiveData = viewModel.getDetail();
                    }
                    // Once registered, a new value on this holder arrives at
                    // onChangeViewModelDetailLiveData through case 2.
                    updateLiveDataRegistration(2, viewModelDetailLiveData);


                    if (viewModelDetailLiveData != null) {
                        // read viewModel.detailLiveData.getValue()
                        viewModelDetailLiveDataGetValue = viewModelDetailLiveData.getValue();
                    }


                // With no detail value, every field stays at its default: the strings are null and
                // both experience bounds are 0.
                if (viewModelDetailLiveDataGetValue != null) {
                    // read viewModel.detailLiveData.getValue().getCompany_intro()
                    viewModelDetailLiveDataGetValueCompanyIntro = viewModelDetailLiveDataGetValue.getCompany_intro();
                    // read viewModel.detailLiveData.getValue().getCompany()
                    viewModelDetailLiveDataGetValueCompanyName = viewModelDetailLiveDataGetValue.getCompany();
                    // read viewModel.detailLiveData.getValue().getSalary()
                    viewModelDetailLiveDataGetValueSalary = viewModelDetailLiveDataGetValue.getSalary();
                    // read viewModel.detailLiveData.getValue().getCity()
                    viewModelDetailLiveDataGetValueCity = viewModelDetailLiveDataGetValue.getCity();
                    // read viewModel.detailLiveData.getValue().getPrincipal()
                    viewModelDetailLiveDataGetValuePrincipal = viewModelDetailLiveDataGetValue.getPrincipal();
                    // read viewModel.detailLiveData.getValue().getExperience_max()
                    viewModelDetailLiveDataGetValueExperienceMax = viewModelDetailLiveDataGetValue.getExperience_max();
                    // read viewModel.detailLiveData.getValue().getExperience_min()
                    viewModelDetailLiveDataGetValueExperienceMin = viewModelDetailLiveDataGetValue.getExperience_min();
                    // read viewModel.detailLiveData.getValue().getEducation()
                    viewModelDetailLiveDataGetValueEducation = viewModelDetailLiveDataGetValue.getEducation();
                    // read viewModel.detailLiveData.getValue().getCover()
                    viewModelDetailLiveDataGetValueCoverString = viewModelDetailLiveDataGetValue.getCover();
                    // read viewModel.detailLiveData.getValue().getCounty()
                    viewModelDetailLiveDataGetValueCounty = viewModelDetailLiveDataGetValue.getCounty();
                    // read viewModel.detailLiveData.getValue().getTitle()
                    viewModelDetailLiveDataGetValueTitle = viewModelDetailLiveDataGetValue.getTitle();
                }
                // read viewModel.detailLiveData.getValue().getCity() + "·"
                viewModelDetailLiveDataGetValueCityString = viewModelDetailLiveDataGetValueCity + "·";
                // read TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal())
                viewModelDetailLiveDataGetValuePrincipalIsEmpty = android.text.TextUtils.isEmpty(viewModelDetailLiveDataGetValuePrincipal);
                // read viewModel.detailLiveData.getValue().getExperience_min() + "-"
                viewModelDetailLiveDataGetValueExperienceMinString = viewModelDetailLiveDataGetValueExperienceMin + "-";
            // Marks the principal branch in the local copy only: 0x1000 and 0x10000 for an empty
            // principal, 0x800 and 0x8000 otherwise.
            if((dirtyFlags & 0x106L) != 0) {
                if(viewModelDetailLiveDataGetValuePrincipalIsEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.detailLiveData.getValue().getCity() + "·" + viewModel.detailLiveData.getValue().getCounty()
                viewModelDetailLiveDataGetValueCityCounty = (viewModelDetailLiveDataGetValueCityString) + (viewModelDetailLiveDataGetValueCounty);
                // read TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal()) ? View.VISIBLE : View.GONE
                viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewVISIBLEViewGONE = ((viewModelDetailLiveDataGetValuePrincipalIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal()) ? View.GONE : View.VISIBLE
                viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewGONEViewVISIBLE = ((viewModelDetailLiveDataGetValuePrincipalIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.detailLiveData.getValue().getExperience_min() + "-" + viewModel.detailLiveData.getValue().getExperience_max() + "年"
                viewModelDetailLiveDataGetValueExperienceYears = viewModelDetailLiveDataGetValueExperienceMinString + viewModelDetailLiveDataGetValueExperienceMax + "\u5e74";
            }
            // 0x10a = 0x8 | 0x2 | 0x100. For example, when only getCollectNum's value changes,
            // dirtyFlags is 0x8. Of the seven groups only this one matches, and of the writes only
            // mboundView19's text runs.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starCountLiveData
                        viewModelStarCountLiveData = viewModel.getCollectNum();
                    }
                    // Slots 3–7 each follow the same pattern as slot 0: get the value holder from
                    // the view model, register it, and read its current value.
                    updateLiveDataRegistration(3, viewModelStarCountLiveData);


                    if (viewModelStarCountLiveData != null) {
                        // read viewModel.starCountLiveData.getValue()
                        viewModelStarCountLiveDataGetValue = viewModelStarCountLiveData.getValue();
                    }
            }
            // 0x112 = 0x10 | 0x2 | 0x100; getPraiseNum's string goes unchanged to mboundView16.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCountLiveData
                        viewModelLikeCountLiveData = viewModel.getPraiseNum();
                    }
                    updateLiveDataRegistration(4, viewModelLikeCountLiveData);


                    if (viewModelLikeCountLiveData != null) {
                        // read viewModel.likeCountLiveData.getValue()
                        viewModelLikeCountLiveDataGetValue = viewModelLikeCountLiveData.getValue();
                    }
            }
            // 0x122 = 0x20 | 0x2 | 0x100. The holder read here is getTransmitNum, and its string
            // goes unchanged to mboundView20.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationLiveData
                        viewModelLocationLiveData = viewModel.getTransmitNum();
                    }
                    updateLiveDataRegistration(5, viewModelLocationLiveData);


                    if (viewModelLocationLiveData != null) {
                        // read viewModel.locationLiveData.getValue()
                        viewModelLocationLiveDataGetValue = viewModelLocationLiveData.getValue();
                    }
            }
            // 0x142 = 0x40 | 0x2 | 0x100. safeUnbox maps a null Integer to 0, so only a value of
            // exactly 1 picks gy_zan; 0, 2 or no value pick gy_zan_gray.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zanStateLiveData
                        viewModelZanStateLiveData = viewModel.getZanState();
                    }
                    updateLiveDataRegistration(6, viewModelZanStateLiveData);


                    if (viewModelZanStateLiveData != null) {
                        // read viewModel.zanStateLiveData.getValue()
                        viewModelZanStateLiveDataGetValue = viewModelZanStateLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.zanStateLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelZanStateLiveDataGetValueInt1ZanState1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelZanStateLiveDataGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.zanStateLiveData.getValue()) == 1
                    viewModelZanStateLiveDataGetValueInt1ZanState1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelZanStateLiveDataGetValueInt1ZanState1) == (1);
            // As with the other branches, these bits are set on the local copy only: 0x4000 for 1,
            // 0x2000 otherwise.
            if((dirtyFlags & 0x142L) != 0) {
                if(viewModelZanStateLiveDataGetValueInt1ZanState1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.zanStateLiveData.getValue()) == 1 ? @drawable/gy_zan : @drawable/gy_zan_gray
                viewModelZanStateLiveDataGetValueViewBooleanBooleanLikeIconAndroidDrawableGyZanViewBooleanBooleanLikeIconAndroidDrawableGyZanGray = viewModelZanStateLiveDataGetValueInt1ZanState1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.gy_zan) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.gy_zan_gray);
            }
            // 0x182 = 0x80 | 0x2 | 0x100. getCollectState is handled like getZanState: 1 picks
            // gy_start_blue, and anything else, null included, picks gy_start.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starStateLiveData
                        viewModelStarStateLiveData = viewModel.getCollectState();
                    }
                    updateLiveDataRegistration(7, viewModelStarStateLiveData);


                    // A holder with no value leaves the Integer null, which the next step unboxes
                    // to 0.
                    if (viewModelStarStateLiveData != null) {
                        // read viewModel.starStateLiveData.getValue()
                        viewModelStarStateLiveDataGetValue = viewModelStarStateLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.starStateLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStarStateLiveDataGetValueInt1StarState1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStarStateLiveDataGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.starStateLiveData.getValue()) == 1
                    viewModelStarStateLiveDataGetValueInt1StarState1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStarStateLiveDataGetValueInt1StarState1) == (1);
            // Local-only bits again: 0x40000 for 1, 0x20000 otherwise.
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelStarStateLiveDataGetValueInt1StarState1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.starStateLiveData.getValue()) == 1 ? @drawable/gy_start_blue : @drawable/gy_start
                viewModelStarStateLiveDataGetValueViewBooleanBooleanStarIconAndroidDrawableGyStartBlueViewBooleanBooleanStarIconAndroidDrawableGyStart = viewModelStarStateLiveDataGetValueInt1StarState1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.gy_start_blue) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.gy_start);
            }
        }
        // The write phase tests the same masks as the read phase, so every view set here gets a
        // value computed earlier in this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x103L) != 0) {
                // mboundView2 takes its visibility from detailVisibleLiveData and its text from
                // the detail title. The two are set under different masks.
                this.mboundView2.setVisibility(viewModelDetailVisibleLiveDataGetValueBooleanVISIBLEInvisible);
            }
            // The principal decides two opposite visibilities. If it is empty (null or ""),
            // butKefu is shown and mboundView22 and mboundView8 are GONE. Any non-empty principal,
            // even one letter, does the reverse.
            if ((dirtyFlags & 0x106L) != 0) {
                this.butKefu.setVisibility(viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewVISIBLEViewGONE);
                // mboundView10 and mboundView12 both show the company name.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDetailLiveDataGetValueCompanyName);
                // loadUrl receives the cover string as is, null included; its third argument is
                // passed as null.
                com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView11, viewModelDetailLiveDataGetValueCoverString, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDetailLiveDataGetValueCompanyName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDetailLiveDataGetValueCompanyIntro);
                // mboundView2 and mboundView3 both receive the title. Only mboundView2 also
                // depends on getLoading for its visibility.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDetailLiveDataGetValueTitle);
                this.mboundView22.setVisibility(viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailLiveDataGetValueTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailLiveDataGetValueSalary);
                // mboundView5 shows the city, then "·", then the county; for example, city A and
                // county B give "A·B".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailLiveDataGetValueCityCounty);
                // mboundView6 shows min, "-", max and a fixed suffix. Min 1 and max 3 give "1-3"
                // followed by that suffix. A missing detail gives "0-0" followed by it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailLiveDataGetValueExperienceYears);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailLiveDataGetValueEducation);
                this.mboundView8.setVisibility(viewModelDetailLiveDataGetValuePrincipalIsEmptyViewViewGONEViewVISIBLE);
                // mboundView9 shows the principal text itself; the empty check above only governs
                // visibilities.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailLiveDataGetValuePrincipal);
            }
            // The listeners are set only on a full invalidation. An update to an observed field
            // alone never reattaches them.
            if ((dirtyFlags & 0x100L) != 0) {

                // Each view gets the listener whose id handleItemClick maps to its action: 1
                // returnToMain, 2 toZan, 3 toggleCollect, 4 openUpNotes.
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView14.setOnClickListener(mCallback2);
                this.mboundView17.setOnClickListener(mCallback3);
                this.mboundView23.setOnClickListener(mCallback4);
            }
            // Runs on 0x40, 0x2 or 0x100 and replaces the image each time with the drawable picked
            // above.
            if ((dirtyFlags & 0x142L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, viewModelZanStateLiveDataGetValueViewBooleanBooleanLikeIconAndroidDrawableGyZanViewBooleanBooleanLikeIconAndroidDrawableGyZanGray);
            }
            // Runs on 0x10, 0x2 or 0x100 and writes getPraiseNum's string.
            if ((dirtyFlags & 0x112L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelLikeCountLiveDataGetValue);
            }
            // Runs on 0x80, 0x2 or 0x100. This icon group is separate from the count group 0x10a,
            // so a count change leaves the icon alone.
            if ((dirtyFlags & 0x182L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, viewModelStarStateLiveDataGetValueViewBooleanBooleanStarIconAndroidDrawableGyStartBlueViewBooleanBooleanStarIconAndroidDrawableGyStart);
            }
            // Runs on 0x8, 0x2 or 0x100 and writes getCollectNum's string.
            if ((dirtyFlags & 0x10aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelStarCountLiveDataGetValue);
            }
            // Runs on 0x20, 0x2 or 0x100 and writes getTransmitNum's string.
            if ((dirtyFlags & 0x122L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelLocationLiveDataGetValue);
            }
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // With no view model set, every click is ignored; nothing is called and nothing is thrown.
        boolean viewModelIsNotNull = false;
        // localize variables for thread safety
        com.vallavel.gaogao.viewmodel.RecruitDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelIsNotNull = (viewModel != null);
        // The source ids are those passed to PositionClickListener in the constructor: 1
        // mboundView1, 2 mboundView14, 3 mboundView17, 4 mboundView23. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // The check uses the local copy taken above, so the object tested is the same one
                // that is called.
                if (viewModelIsNotNull) {
                    // viewModel.returnToMain()


                    viewModel.returnToMain();
                }
                break;
            }
            // Case order has no effect: each id reaches one case and breaks out.
            case 4: {
                if (viewModelIsNotNull) {
                    // viewModel.openUpNotes(): the 投递简历 button


                    viewModel.openUpNotes();
                }
                break;
            }
            // Calls toggleCollect once per click. This method writes no views, so the star icon or
            // count change only if the view model sets new values on the holders in slots 7 or 3.
            case 3: {
                if (viewModelIsNotNull) {
                    // viewModel.toggleCollect()


                    viewModel.toggleCollect();
                }
                break;
            }
            // The same holds for toZan: any change to mboundView15 or mboundView16 comes back
            // through slots 6 and 4, not from here.
            case 2: {
                if (viewModelIsNotNull) {
                    // viewModel.toZan()


                    viewModel.toZan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailVisibleLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.detailLiveData
        flag 3 (0x8L): viewModel.starCountLiveData
        flag 4 (0x10L): viewModel.likeCountLiveData
        flag 5 (0x20L): viewModel.locationLiveData
        flag 6 (0x40L): viewModel.zanStateLiveData
        flag 7 (0x80L): viewModel.starStateLiveData
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.detailVisibleLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.detailVisibleLiveData.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.zanStateLiveData.getValue()) == 1 ? @drawable/gy_zan : @drawable/gy_zan_gray
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.zanStateLiveData.getValue()) == 1 ? @drawable/gy_zan : @drawable/gy_zan_gray
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.detailLiveData.getValue().getPrincipal()) ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.starStateLiveData.getValue()) == 1 ? @drawable/gy_start_blue : @drawable/gy_start
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.starStateLiveData.getValue()) == 1 ? @drawable/gy_start_blue : @drawable/gy_start
    flag mapping end*/
}
