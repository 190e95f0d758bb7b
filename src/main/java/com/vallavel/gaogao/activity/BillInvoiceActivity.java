/*
 * List of invoice headers, backed by BillInvoiceViewModel and BillInvoiceAdapter. __before stores
 * the "type" extra, which the adapter receives and which, when it is "1", switches the title bar
 * to a header-selection title. An RxBus event tagged ADD_BILL_CAT reloads the list.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;

import com.vallavel.gaogao.adapter.BillInvoiceAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.ActivityBillInvoiceBinding;
import com.vallavel.gaogao.viewmodel.BillInvoiceViewModel;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public final class BillInvoiceActivity extends BaseListActivity<BillInvoiceViewModel, BillInvoiceAdapter, ActivityBillInvoiceBinding> {
    private String type = "";

    @Override
    public String title() {
        return "发票抬头";
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The event's string is ignored; any post on this tag triggers a full refresh.
     */
    @Subscribe(
            tags = {@Tag("ADD_BILL_CAT")}
    )
    public final void addBillCat(String type) {
        this.onRefresh();
    }

    @Override
    public BillInvoiceAdapter initAdapter() {
        // The adapter receives whatever type holds when the adapter is created.
        return new BillInvoiceAdapter(this.getVm(), this.type);
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // type must already hold the extra at this point; a null or any other value keeps the
        // default title from title().
        if ("1".equals(this.type)) {
            TitleBar titleBar = this.titleBar();
            if (titleBar != null) {
                titleBar.setTitle("抬头选择");
            }
        }
    }

    @Override
    public void __before() {
        super.__before();
        if (this.getIntent().getExtras() != null) {
            Bundle extras = this.getIntent().getExtras();
            // Overwrites the empty-string default, with null when the key is missing.
            this.type = extras.getString("type");
        } else {
            this.type = null;
        }

    }

    @Override
    protected ActivityBillInvoiceBinding binding() {
        ActivityBillInvoiceBinding inflate = ActivityBillInvoiceBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    protected Class<BillInvoiceViewModel> vmClass() {
        return BillInvoiceViewModel.class;
    }

    public final void setType(String type) {
        this.type = type;
    }

}
