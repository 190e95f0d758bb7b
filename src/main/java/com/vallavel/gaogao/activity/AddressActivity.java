/*
 * List screen of saved addresses, backed by AddressVModel and AddressAdapter. __before reads the
 * "type" extra, which initAdapter passes on to the adapter, and init lets the view model remove
 * rows by position through its pageNum LiveData. Returning from the screen started with request
 * code 10086 with RESULT_OK reloads the list. Each received page sets the view model's defaultFlag
 * to whether the response was empty.
 */
package com.vallavel.gaogao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vallavel.gaogao.adapter.AddressAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.AddressBinding;
import com.vallavel.gaogao.viewmodel.AddressVModel;
import com.torverio.base.net.IResp;

public final class AddressActivity extends BaseListActivity<AddressVModel, AddressAdapter, AddressBinding> {
    private String type = "0";

    /**
     * Any exception from the adapter, such as a position no longer in the list or a null position,
     * is caught and ignored.
     */
    private static void removeAddressAt(AddressActivity activity, Integer position) {
        try {
            AddressAdapter adapter = activity.adapter();
            adapter.removeAt(position.intValue());
        } catch (Exception ignored) {
        }

    }

    @Override
    public String title() {
        return "收货地址";
    }

    public final String getType() {
        return this.type;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.getVm().setContainer(this.getBinding().listContainer);
        // the view model emits the position of an address to drop from the list
        this.getVm().getPageNum().observe(this, position -> removeAddressAt(this, position));
    }

    @Override
    public void __before() {
        super.__before();
        Bundle extras;
        if (this.getIntent().getExtras() != null) {
            extras = this.getIntent().getExtras();
            // Null when the key is absent, replacing the "0" default; the adapter then receives
            // null.
            this.type = extras.getString("type");
        } else {
            this.type = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10086 == requestCode && resultCode == Activity.RESULT_OK) {
            this.onRefresh();
        }

    }

    @Override
    protected AddressBinding binding() {
        AddressBinding inflate = AddressBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    protected Class<AddressVModel> vmClass() {
        return AddressVModel.class;
    }


    @Override
    public AddressAdapter initAdapter() {
        return new AddressAdapter(this.getVm(), this.type);
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public void onListReceive(IResp<?> res) {
        super.onListReceive(res);
        this.getVm().getDefaultFlag().setValue(res.empty());
    }

    public final void setType(String type) {
        this.type = type;
    }
}
