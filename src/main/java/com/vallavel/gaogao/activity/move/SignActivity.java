/*
 * Lets the user choose quantities from the price list of a detail item passed in as JSON, and
 * keeps a total in the view model. init parses the "data" extra into the detail LiveData and
 * observes it to fill the column view. Each ADD_CAT_MOVE event recomputes the total from that same
 * stored value. PAY_COMPLETE_CLOSE and PAY_SING_CLOSE close the screen, and PaySuccessActivity
 * posts the latter when it is left.
 */
package com.vallavel.gaogao.activity.move;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.SignBinding;
import com.vallavel.gaogao.model.MoveDetails;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.NumberFormatUtils;
import com.vallavel.gaogao.viewmodel.SignViewModel;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SignActivity extends BaseActivity<SignViewModel, SignBinding> {
    @Override
    public boolean isRxbus() {
        // Returns true, as every activity here that declares @Subscribe handlers does.
        return true;
    }

    @Override
    protected Class<SignViewModel> vmClass() {
        return SignViewModel.class;
    }

    @Override
    protected SignBinding binding() {
        SignBinding inflate = SignBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return "立即报名";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String data = extras == null ? null : extras.getString("data");
        boolean isEmpty = data == null || data.length() == 0;

        // A missing or empty extra leaves the detail unset, so the observer has nothing to bind.
        if (!isEmpty) {
            this.getVm().getDetail().setValue(
                    (new Gson()).fromJson(data, MoveDetails.DetailBean.class));
        }

        // The observer is added after setValue, and LiveData still delivers the stored value once
        // the activity is started.
        this.getVm().getDetail()
                .observe(this, bean -> bindPriceList(bean));
    }

    private void bindPriceList(MoveDetails.DetailBean bean) {
        getBinding().columnView.setPriceList(bean.getPrice_list());
    }

    @Subscribe(
            tags = {@Tag("PAY_COMPLETE_CLOSE")}
    )
    public final void payCompleteClose(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.finish();
    }

    @Subscribe(
            tags = {@Tag("PAY_SING_CLOSE")}
    )
    public final void paySingClose(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.finish();
    }


    @Subscribe(
            tags = {@Tag("ADD_CAT_MOVE")}
    )
    public final void addCatMove(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.setSumMoney();
    }

    /**
     * Sums ladder_price × choseNumber over the sellable entries, and subtracts sub_money ×
     * choseNumber wherever the chosen count reaches fill_num. Example: price "10.5", count "3",
     * fill_num 2 and sub_money "1" give 31.5 − 3 = 28.5.
     */
    public final void setSumMoney() {
        double total = 0.0D;
        double discount = 0.0D;
        MoveDetails.DetailBean detail = (MoveDetails.DetailBean) this.getVm().getDetail().getValue();
        List<MoveDetails.PriceList> priceList;
        if (detail == null) {
            priceList = null;
        } else {
            priceList = detail.getPrice_list();
        }

        // Throws NullPointerException if the detail or its price list was never set.
        Intrinsics.checkNotNull(priceList);
        for (MoveDetails.PriceList price : priceList) {
            // Entries with ladder_status 0 or zero stock add nothing to either sum.
            if (price.getLadder_status() == 0 || price.getStock() == 0) {
                continue;
            }

            // Prices and counts arrive as strings, and a non-numeric value throws
            // NumberFormatException, which aborts the whole recalculation.
            total += (Double.parseDouble(price.getLadder_price()) * (double) Integer.parseInt(price.getChoseNumber()));
            // 选购数量达到满减数量时，按件扣减优惠
            if (Integer.parseInt(price.getChoseNumber()) >= price.getFill_num()) {
                discount += (Double.parseDouble(price.getSub_money()) * (double) Integer.parseInt(price.getChoseNumber()));
            }
        }

        // The difference is formatted by NumberFormatUtils.formatTruncatedTwoDecimal and stored as
        // the displayed sum.
        this.getVm().getSumMoney().setValue(NumberFormatUtils.formatTruncatedTwoDecimal(total - discount));
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout titleBar = this.titleBar();
        if (titleBar != null) {
            // A double tap on the title bar smooth-scrolls the page back to its top.
            titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> {
                scrollToTop(this);
            }));
        }

    }

    private static final void scrollToTop(SignActivity activity) {
        activity.getBinding().scrollView.smoothScrollTo(0, 0);
    }

}
