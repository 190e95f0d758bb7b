/*
 * Shows one invoice. init takes the "id" extra as the view model's bill number and keeps the
 * "type" extra. Type "1" switches the content background and calls loadGoodInfo; any other type
 * calls loadInfo. When the detail LiveData emits, updateInvoiceStatus sets the title from the type
 * title plus a fixed suffix and picks the tip and hint texts by status code.
 */
package com.vallavel.gaogao.activity.move;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.InvoiceDetailsBinding;
import com.vallavel.gaogao.viewmodel.InvoiceDetailsVModel;
import com.vallavel.gaogao.model.BillInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsVModel, InvoiceDetailsBinding> {
    /**
     * Raw "type" extra, compared only with the string "1". Any other value, null included, takes
     * the loadInfo path and keeps the default background.
     */
    private String type;

    /**
     * Status 1 and 2 set the same pair of texts and status 0 sets a different pair. Any other
     * status leaves the tip and hint LiveData at their previous values, while the title is still
     * updated.
     */
    private static final void updateInvoiceStatus(InvoiceDetailsActivity activity, BillInfoBean.DetailBean detailBean) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // stringPlus turns a null type title into the text "null" followed by the suffix rather
        // than failing.
        activity.getVm().getTextLiveData().setValue(Intrinsics.stringPlus(detailBean.getType_title(), "\u7535\u5b50\u53d1\u7968"));
        int status = detailBean.getStatus();
        if (status != 0) {
            if (status != 1) {
                if (status == 2) {
                    activity.getVm().getTipLiveData().setValue("\u5df2\u5f00\u7968");
                    activity.getVm().getHintLiveData().setValue("\u8ba2\u5355\u5df2\u5f00\u7968");
                }
            } else {
                activity.getVm().getTipLiveData().setValue("\u5df2\u5f00\u7968");
                activity.getVm().getHintLiveData().setValue("\u8ba2\u5355\u5df2\u5f00\u7968");
            }
        } else {
            activity.getVm().getTipLiveData().setValue("\u7533\u8bf7\u4e2d");
            activity.getVm().getHintLiveData().setValue("\u6b63\u5728\u5f00\u7968,\u8bf7\u8010\u5fc3\u7b49\u5f85");
        }
    }

    public final String getType() {
        return this.type;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // The 00 alpha makes the status bar colour fully transparent.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        this.getVm().setBillNo(this.getIntent().getExtras() == null ? null : this.getIntent().getExtras().getString("id"));
        this.type = this.getIntent().getExtras() == null ? null : this.getIntent().getExtras().getString("type");
        if (Intrinsics.areEqual(this.type, "1")) {
            this.getBinding().contentLayout.setBackgroundResource(R.drawable.gy_good_bg);
        }
        if (Intrinsics.areEqual(this.type, "1")) {
            this.getVm().loadGoodInfo();
        } else {
            this.getVm().loadInfo();
        }
        final InvoiceDetailsActivity invoiceDetailsActivity = this;
        // The observer is registered whichever loader ran. It receives the detail result even if
        // loading finished before observe, because LiveData passes its latest value when the
        // activity becomes active.
        this.getVm().getDetailLiveData().observe(this, detailBean -> InvoiceDetailsActivity.updateInvoiceStatus(invoiceDetailsActivity, detailBean));
    }

    @Override
    public void listeners() {
        super.listeners();
        ImageView imageView = this.getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgClose");
        Function1<View, Unit> onCloseClick = new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Closing only finishes this activity; no result is set for the caller.
                InvoiceDetailsActivity.this.finish();
                return Unit.INSTANCE;
            }
        };
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(imageView, 200L, onCloseClick);
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    protected InvoiceDetailsBinding binding() {
        InvoiceDetailsBinding invoiceDetailsBinding = InvoiceDetailsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(invoiceDetailsBinding, "inflate(layoutInflater)");
        return invoiceDetailsBinding;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    protected Class<InvoiceDetailsVModel> vmClass() {
        return InvoiceDetailsVModel.class;
    }
}
