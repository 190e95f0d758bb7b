/*
 * Runs the invoice application screen. init parses the integer "type" extra into the view model's
 * status. For status 1, 2 or 3 it parses the "data" extra with Gson into an ApplyBillInfo,
 * MemberList or OrderDetailBean.DetailBean and puts it in the matching LiveData. It then starts
 * loading bill categories. When the category list arrives, bindBillTypes shows it, and taps go to
 * onBillTypeClick, which records the tapped id as the invoice type. onActivityResult copies the
 * header, tax number and email of a returned invoice header into the view model.
 */
package com.vallavel.gaogao.activity.move;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.vallavel.gaogao.adapter.BillTypeAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityApplyBillBinding;
import com.vallavel.gaogao.viewmodel.ApplyBillViewModel;
import com.vallavel.gaogao.model.BillCatBean;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.model.MemberList;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.model.bean.ApplyBillInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ApplyBillActivity extends BaseActivity<ApplyBillViewModel, ActivityApplyBillBinding> {
    /**
     * Runs on every emission of the category LiveData, so each new list gets a fresh
     * BillTypeAdapter and a freshly attached click listener on the same RecyclerView.
     */
    private static final void bindBillTypes(ApplyBillActivity applyBillActivity, List list) {
        Intrinsics.checkNotNullParameter(applyBillActivity, "this$0");
        BaseQuickAdapter baseQuickAdapter = new BillTypeAdapter();
        applyBillActivity.getBinding().recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setList(list);
        baseQuickAdapter.setOnItemClickListener((clickedAdapter, view, position) -> onBillTypeClick(applyBillActivity, clickedAdapter, view, position));
    }

    /**
     * Only rows whose chosen flag changes are redrawn. For three items with row 0 chosen and a tap
     * on row 2, rows 0 and 2 get notifyItemChanged and row 1 does not. A tap on the row already
     * chosen sets the same id again and redraws that row once more.
     */
    private static final void onBillTypeClick(ApplyBillActivity activity, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Iterator iterator = baseQuickAdapter.getData().iterator();
        int index = 0;

        // Select the clicked type and clear the previous selection
        while (iterator.hasNext()) {
            // next is taken before the branches so the index advances by exactly one per element,
            // whichever branch runs.
            int next = index + 1;
            BillCatBean.ListBean listBean = (BillCatBean.ListBean) iterator.next();

            if (index == position) {
                // Within this class this is the only place the invoice type is set, so it changes
                // only when the user taps a row.
                activity.getVm().setInvoiceType(listBean.getId());
                listBean.setChose(true);
                baseQuickAdapter.notifyItemChanged(index);
            } else if (listBean.getChose()) {
                listBean.setChose(false);
                baseQuickAdapter.notifyItemChanged(index);
            }
            index = next;
        }
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        MutableLiveData<Integer> statusData = this.getVm().getStatusLiveData();
        // The "type" extra is required. Missing extras or a missing key make checkNotNull throw,
        // and a non-numeric string makes parseInt throw NumberFormatException.
        Bundle extras = this.getIntent().getExtras();
        String typeText = extras == null ? null : extras.getString("type");
        Intrinsics.checkNotNull(typeText);
        statusData.setValue(Integer.parseInt(typeText));
        // Each check re-reads the LiveData. setValue on the main thread updates it at once, so
        // with "type" = "2" only the MemberList branch runs.
        Integer status = (Integer) this.getVm().getStatusLiveData().getValue();
        String data;
        if (status != null && status == 1) {
            Bundle dataExtras = this.getIntent().getExtras();
            data = dataExtras == null ? null : dataExtras.getString("data");
            // The same "data" extra is parsed into a different class per status. If the extra is
            // absent, fromJson gets a null string, returns null, and the LiveData holds null.
            this.getVm().getApplyBillInfoLiveData().setValue(new Gson().fromJson(data, ApplyBillInfo.class));
        }
        status = (Integer) this.getVm().getStatusLiveData().getValue();
        if (status != null && status == 2) {
            Bundle dataExtras = this.getIntent().getExtras();
            data = dataExtras == null ? null : dataExtras.getString("data");
            this.getVm().getMemberLiveData().setValue(new Gson().fromJson(data, MemberList.class));
        }
        status = (Integer) this.getVm().getStatusLiveData().getValue();
        if (status != null && status == 3) {
            Bundle dataExtras = this.getIntent().getExtras();
            data = dataExtras == null ? null : dataExtras.getString("data");
            this.getVm().getOrderDetailLiveData().setValue(new Gson().fromJson(data, OrderDetailBean.DetailBean.class));
        }
        // Loading starts before the observer is added. LiveData still hands its latest value to
        // the observer once the activity is active, so an early result is not lost.
        this.getVm().loadBillCategories();
        ApplyBillActivity applyBillActivity = this;
        this.getVm().getBillCatLiveData().observe(this, list -> bindBillTypes(applyBillActivity, list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The chosen invoice header comes back as JSON under "item"
        if (10086 == requestCode && resultCode == -1) {
            Bundle bundle;
            String item = intent != null && (bundle = intent.getExtras()) != null ? bundle.getString("item") : null;
            BillHeadBean billHeadBean = (BillHeadBean) new Gson().fromJson(item, BillHeadBean.class);
            // A result without an "item" extra makes fromJson return null, and this check then
            // throws.
            Intrinsics.checkNotNullExpressionValue(billHeadBean, "Gson().fromJson(data, BillHeadBean::class.java)");
            this.getVm().setCompanyName(billHeadBean.getHeader());
            this.getVm().setTaxNumber(billHeadBean.getIdentify_number());
            this.getVm().setEmail(billHeadBean.getEmail());
        }
    }

    @Override
    protected ActivityApplyBillBinding binding() {
        ActivityApplyBillBinding activityApplyBillBinding = ActivityApplyBillBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityApplyBillBinding, "inflate(layoutInflater)");
        return activityApplyBillBinding;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected Class<ApplyBillViewModel> vmClass() {
        return ApplyBillViewModel.class;
    }
}
