package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.AddAddressViewModel;

public class AddAddressBindingImpl extends AddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_add, 2);
        sViewsWithIds.put(R.id.left_container, 3);
        sViewsWithIds.put(R.id.ll_add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    // variables
    // values
    // listeners
    private final View.OnClickListener toggleDefaultListener = v -> {
        AddAddressViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.toggleDefault();
    };
    private final View.OnClickListener saveListener = v -> {
        AddAddressViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.saveAddress();
    };
    private final View.OnClickListener deleteListener = v -> {
        AddAddressViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.confirmDelete();
    };
    // Inverse Binding Event Handlers
    private final InverseBindingListener mboundView5androidTextAttrChanged = () -> {
        // Inverse of viewModel.name
        AddAddressViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.setName(TextViewBindingAdapter.getTextString(mboundView5));
    };
    private final InverseBindingListener mboundView6androidTextAttrChanged = () -> {
        // Inverse of viewModel.phone
        AddAddressViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.setPhone(TextViewBindingAdapter.getTextString(mboundView6));
    };
    private final InverseBindingListener mboundView8androidTextAttrChanged = () -> {
        // Inverse of viewModel.street.getValue()
        AddAddressViewModel viewModel = this.viewModel;
        if (viewModel != null) viewModel.getStreet().setValue(TextViewBindingAdapter.getTextString(mboundView8));
    };

    public AddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.leftImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setViewModel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddAddressViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AddAddressViewModel) object, fieldId);
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
                return onChangeLiveData(localFieldId, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AddAddressViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: the id the view model notifies for name
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(int localFieldId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddAddressViewModel viewModel = this.viewModel;
        Integer viewModelTypeGetValue = null;
        Integer viewModelDefaultFlagGetValue = null;
        String viewModelRegion = "";
        String viewModelStreetGetValue = null;
        String viewModelName = null;
        String viewModelPhone = null;
        if (viewModel != null) {
            MutableLiveData<Integer> viewModelType = viewModel.getType();
            MutableLiveData<Integer> viewModelDefaultFlag = viewModel.getDefaultFlag();
            MutableLiveData<String> viewModelProvince = viewModel.getProvince();
            MutableLiveData<String> viewModelCity = viewModel.getCity();
            MutableLiveData<String> viewModelDistrict = viewModel.getDistrict();
            MutableLiveData<String> viewModelStreet = viewModel.getStreet();
            updateLiveDataRegistration(1, viewModelType);
            updateLiveDataRegistration(2, viewModelDefaultFlag);
            updateLiveDataRegistration(3, viewModelProvince);
            updateLiveDataRegistration(4, viewModelCity);
            updateLiveDataRegistration(5, viewModelDistrict);
            updateLiveDataRegistration(6, viewModelStreet);
            viewModelTypeGetValue = viewModelType.getValue();
            viewModelDefaultFlagGetValue = viewModelDefaultFlag.getValue();
            // read viewModel.province + viewModel.city + viewModel.district, the levels left empty skipped
            for (MutableLiveData<String> level : new MutableLiveData[] {viewModelProvince, viewModelCity, viewModelDistrict}) {
                if (level.getValue() != null) viewModelRegion += level.getValue();
            }
            viewModelStreetGetValue = viewModelStreet.getValue();
            viewModelName = viewModel.getName();
            viewModelPhone = viewModel.getPhone();
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelName);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhone);
        }
        if ((dirtyFlags & 0x239L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRegion);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStreetGetValue);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // default address: the chosen icon when defaultFlag is 1
            this.leftImage.setImageResource(viewModelDefaultFlagGetValue != null && viewModelDefaultFlagGetValue == 1
                    ? R.drawable.ct_tr_chose_on : R.drawable.ct_tr_chose_off);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // type 2 edits a saved address: only then can it be deleted
            this.mboundView11.setVisibility(viewModelTypeGetValue != null && viewModelTypeGetValue == 2 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(toggleDefaultListener);
            this.mboundView10.setOnClickListener(saveListener);
            this.mboundView11.setOnClickListener(deleteListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.type
        flag 2 (0x4L): viewModel.defaultFlag
        flag 3 (0x8L): viewModel.province
        flag 4 (0x10L): viewModel.city
        flag 5 (0x20L): viewModel.district
        flag 6 (0x40L): viewModel.street
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.phone
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
