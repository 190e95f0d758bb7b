/*
 * Form screen for a shipping address, either a new one or one passed in for editing. init reads
 * the "type" extra into the view model. When it is 2, init decodes the "item" JSON into
 * AddressListBean and copies its fields into the view model's LiveData and plain fields. Tapping
 * the add row or its icon opens an address wheel picker whose result fills province, city and
 * district; the street and contact fields are left to the form.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.AddAddressBinding;
import com.vallavel.gaogao.model.AddressListBean;
import com.vallavel.gaogao.utils.address.AddressChosePicker;
import com.vallavel.gaogao.viewmodel.AddAddressViewModel;

import kotlin.Unit;

public final class AddAddressActivity extends BaseActivity<AddAddressViewModel, AddAddressBinding> implements OnAddressPickedListener {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model gets the left container as its parent view before any data is set.
        this.getVm().setParentView(this.getBinding().leftContainer);
        MutableLiveData<Integer> typeData = this.getVm().getType();
        Bundle extras = this.getIntent().getExtras();
        String typeText;
        Integer typeValue;

        if (extras != null) {
            typeText = extras.getString("type");
            if (typeText != null) {
                // The extra is a string, so it is parsed. For example, "2" becomes 2 and leads
                // into the prefill below, while "1" is stored and the method returns with the form
                // empty.
                typeValue = Integer.parseInt(typeText);
                typeData.setValue(typeValue);
                Integer currentType = this.getVm().getType().getValue();
                // type 2: fill the form with the address passed in
                if (currentType != null && currentType == 2) {
                    String data;
                    if (this.getIntent().getExtras() != null) {
                        Bundle itemExtras = this.getIntent().getExtras();
                        data = itemExtras.getString("item");
                    } else {
                        data = null;
                    }

                    // Gson maps the JSON keys onto AddressListBean; is_mr becomes the
                    // default-address flag.
                    AddressListBean bean = new Gson().fromJson(data, AddressListBean.class);
                    this.getVm().setAddressId(bean.getId());
                    this.getVm().getProvince().setValue(bean.getPro_name());
                    this.getVm().getCity().setValue(bean.getCity_name());
                    this.getVm().getDistrict().setValue(bean.getCounty_name());
                    this.getVm().getStreet().setValue(bean.getDetail());
                    this.getVm().getDefaultFlag().setValue(bean.is_mr());
                    this.getVm().setName(bean.getName());
                    this.getVm().setPhone(bean.getPhone());
                }
                // Returning here keeps the fallback below from overwriting type with null.
                return;
            }
        }

        // Reached when there are no extras or no "type" key. type is cleared to null, so the
        // type-2 check below finds null and the form stays empty.
        typeValue = null;
        typeData.setValue(typeValue);
        Integer currentType = this.getVm().getType().getValue();
        if (currentType != null && currentType == 2) {
            String data;
            if (this.getIntent().getExtras() != null) {
                Bundle itemExtras = this.getIntent().getExtras();
                data = itemExtras.getString("item");
            } else {
                data = null;
            }

            AddressListBean bean = new Gson().fromJson(data, AddressListBean.class);
            this.getVm().setAddressId(bean.getId());
            this.getVm().getProvince().setValue(bean.getPro_name());
            this.getVm().getCity().setValue(bean.getCity_name());
            this.getVm().getDistrict().setValue(bean.getCounty_name());
            this.getVm().getStreet().setValue(bean.getDetail());
            this.getVm().getDefaultFlag().setValue(bean.is_mr());
            this.getVm().setName(bean.getName());
            this.getVm().setPhone(bean.getPhone());
        }
    }

    @Override
    public String title() {
        return "收货地址";
    }

    @Override
    protected AddAddressBinding binding() {
        AddAddressBinding inflate = AddAddressBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    public void listeners() {
        super.listeners();
        LinearLayout llAdd = this.getBinding().llAdd;
        // The row and its icon open the same picker, each through QMUI's onClick with a wait value
        // of 200.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(llAdd, 200L, it -> {
            AddAddressActivity.this.setChoseCity();
            return Unit.INSTANCE;
        });
        ImageView imgAdd = this.getBinding().imgAdd;
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(imgAdd, 200L, it -> {
            AddAddressActivity.this.setChoseCity();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected Class<AddAddressViewModel> vmClass() {
        return AddAddressViewModel.class;
    }

    public final void setChoseCity() {
        AddressChosePicker picker = new AddressChosePicker(this);
        // Mode 0 is passed to the picker as is. The empty linkage listener below does nothing on
        // each wheel change, so only the final pick through onAddressPicked updates the form.
        picker.setAddressMode(0);
        picker.setOnAddressPickedListener(this);
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) -> {
        });
        picker.show();
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        // Each level is stored by name. A null entity stores null, which clears the field instead
        // of keeping the value from an earlier pick.
        this.getVm().getProvince().setValue(province != null ? province.getName() : null);
        this.getVm().getCity().setValue(city != null ? city.getName() : null);
        this.getVm().getDistrict().setValue(county != null ? county.getName() : null);
    }
}
