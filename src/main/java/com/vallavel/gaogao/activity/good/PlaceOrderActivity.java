/*
 * Drives an order-confirmation screen in one of three modes, chosen by the intent's "type" extra:
 * "1" is a single item parsed from the "data" JSON, "2" is a list parsed the same way, and
 * anything else repeats an earlier order loaded by its "id". Each mode stores the goods total,
 * multiplied by 1000, through setFreight. LiveData observers on the view model then react in turn:
 * the address observer starts the freight load for the current mode, and the freight observer
 * shows the shipping cost and calls sumMoney for the payable amount. The address and
 * invoice-header pickers report back through onActivityResult.
 */
package com.vallavel.gaogao.activity.good;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.BillTypeAdapter;
import com.vallavel.gaogao.adapter.PlaceAgainAdapter;
import com.vallavel.gaogao.adapter.PlaceCatAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityPlaceOrderBinding;
import com.vallavel.gaogao.databinding.ItemOrderBinding;
import com.vallavel.gaogao.databinding.OrderNowItemBinding;
import com.vallavel.gaogao.model.AddressListBean;
import com.vallavel.gaogao.model.BillCatBean;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.model.OrderItemBean;
import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.vallavel.gaogao.utils.NumberFormatUtils;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.vallavel.gaogao.view.CachedImageSpan;
import com.vallavel.gaogao.viewmodel.PlaceOrderVModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class PlaceOrderActivity extends BaseActivity<PlaceOrderVModel, ActivityPlaceOrderBinding> {

    /**
     * Scales the width and the height separately, so the aspect ratio can change: a 100×50 bitmap
     * sent to 34×14 gets factors 0.34 and 0.28. The last argument of createBitmap, true, turns on
     * filtering for a smoother result.
     */
    public final Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale_w = ((float) dst_w) / ((float) src_w);
        float scale_h = ((float) dst_h) / ((float) src_h);
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
        Intrinsics.checkNotNullExpressionValue(dstbmp, "createBitmap(\n            bitmap, 0, 0, src_w, src_h, matrix,\n            true\n        )");
        return dstbmp;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        PlaceOrderVModel placeOrderVModel = getVm();
        // With no extras the mode is null, which matches neither "1" nor "2", so it takes the
        // repeat-order branch.
        placeOrderVModel.setSubmitMode(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("type"));
        if (Intrinsics.areEqual(getVm().getSubmitMode(), "1")) {
            String data = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("data");
            // The value is set before the observer below is added, so the observer receives this
            // parsed item once the activity is active.
            getVm().getOrderNowLiveData().setValue(new Gson().fromJson(data, OrderNowBean.class));
            getBinding().bottomBar.setVisibility(View.GONE);
            getBinding().container.setVisibility(View.VISIBLE);
            getVm().getOrderNowLiveData().observe(this, it -> {
                if (it.getSpec_cover() != null) {
                    GlideImageLoader.INSTANCE.loadImageSized(context(), it.getSpec_cover(), 200, 200, getBinding().productImage);
                    String price = it.getSell_price();
                    Intrinsics.checkNotNull(price);
                    // Splits with no limit on the price string. With exactly two parts, the span
                    // runs from the end of the integer part to the end of the string. For "12.50"
                    // that is from 2 to 5, which renders ".50" at 12dp. Any other part count shows
                    // the price unchanged.
                    List<String> priceList = StringsKt.split(price, new String[]{"."}, false, 0);
                    if (priceList.size() == 2) {
                        SpannableStringBuilder sp = new SpannableStringBuilder(price);
                        sp.setSpan(new AbsoluteSizeSpan(12, true), priceList.get(0).length(), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getBinding().nameText.setText(sp);
                    } else getBinding().nameText.setText(price);
                }
                // Goods total times 1000. Two items at "9.9" give 2 × 9.9 × 1000 = 19800.0. A
                // non-numeric num or price throws NumberFormatException.
                getVm().setFreight(Integer.parseInt(it.getNum()) * Double.parseDouble(it.getSell_price()) * 1000);
            });
        } else if (Intrinsics.areEqual(getVm().getSubmitMode(), "2")) {
            String data = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("data");
            // An anonymous TypeToken subclass keeps the List element type at runtime, which a
            // plain class literal would lose.
            getVm().setOrderNowList(new Gson().fromJson(data, new OrderListType().getType()));
            getBinding().bottomBar.setVisibility(View.VISIBLE);
            getBinding().container.setVisibility(View.GONE);
            BaseQuickAdapter<OrderNowBean, BaseDataBindingHolder<OrderNowItemBinding>> adapter = new PlaceCatAdapter();
            getBinding().listView.setAdapter(adapter);
            adapter.setList(getVm().getOrderNowList());
            double price = 0.0;
            for (OrderNowBean bean : getVm().getOrderNowList()) {
                // Each line adds num × price × 1000, the same scaled form that mode "1" uses.
                price += (Integer.parseInt(bean.getNum()) * Double.parseDouble(bean.getSell_price()) * 1000);
            }
            getVm().setFreight(price);
        } else {
            getBinding().bottomBar.setVisibility(View.VISIBLE);
            getBinding().container.setVisibility(View.GONE);
            getVm().setAgainOrderId(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("id"));
            // The screen is filled only when againDetailLiveData is set, which the observer
            // registered next handles.
            getVm().loadAgainInfo();
            getVm().getAgainDetailLiveData().observe(this, it -> {
                // Categories are requested only after the earlier order has arrived, so the
                // category observer can preselect that order's invoice type.
                getVm().loadBillCategories();
                BaseQuickAdapter<OrderItemBean.OrderItem, BaseDataBindingHolder<ItemOrderBinding>> adapter = new PlaceAgainAdapter();
                getBinding().listView.setAdapter(adapter);
                adapter.setList(it.getOrder_item());
                double price = 0.0;
                for (OrderItemBean.OrderItem bean : it.getOrder_item()) {
                    price += (Integer.parseInt(bean.getNum()) * Double.parseDouble(bean.getSell_price()) * 1000);
                }
                getVm().setFreight(price);
                getVm().setOrderRemark(it.getRemark());
                // Invoice settings from the earlier order are copied only when it had bill info.
                // Otherwise the invoice fields stay as they are.
                if (it.getBill_info() != null) {
                    getVm().getInvoiceEnabled().setValue(true);
                    getVm().setInvoiceType(it.getBill_info() == null ? null : it.getBill_info().getType());
                    getVm().setInvoiceCompany(it.getBill_info() == null ? null : it.getBill_info().getHeader());
                    getVm().setTaxNumber(it.getBill_info() == null ? null : it.getBill_info().getIdentify_number());
                    getVm().setInvoiceEmail(it.getBill_info() == null ? null : it.getBill_info().getEmail());
                    getVm().setInvoiceNote(it.getBill_info() == null ? null : it.getBill_info().getRemark());
                }
                if (it.getAdd_info() != null) {
                    // The earlier address is reused only if it is not deleted. A deleted or absent
                    // address falls back to loading the default address.
                    if (it.getAdd_info().is_deleted() == 0) {
                        AddressListBean addressListBean = new AddressListBean(
                                it.getAdd_info().getId(),
                                it.getAdd_info().is_mr(),
                                it.getAdd_info().getName(),
                                it.getAdd_info().getPhone(),
                                it.getAdd_info().getDetail(),
                                it.getAdd_info().getPro_name(),
                                it.getAdd_info().getCity_name(),
                                it.getAdd_info().getCounty_name()
                        );
                        getVm().getAddressLiveData().setValue(addressListBean);
                        getVm().getLoadingFlag().setValue(false);
                        getVm().loadAgainFreight();
                    } else getVm().loadDefaultAddress();
                } else getVm().loadDefaultAddress();
            });
        }
        // Modes "1" and "2" need no earlier order, so the address and the categories load at once.
        // The repeat mode loads them from its detail observer.
        if (Intrinsics.areEqual(getVm().getSubmitMode(), "1") || Intrinsics.areEqual(getVm().getSubmitMode(), "2")) {
            getVm().loadDefaultAddress();
            getVm().loadBillCategories();
        }
        // A null address raises the loading flag and shows the total with zero freight. A non-null
        // address is shown as province, city, county and detail joined with no separators. The
        // default-address badge is added only when is_mr is 1.
        getVm().getAddressLiveData().observe(this, address -> {
            if (address == null) {
                getVm().getLoadingFlag().setValue(true);
                sumMoney(0);
            } else {
                getVm().getLoadingFlag().setValue(false);
                String addressText = address.getPro_name() + address.getCity_name() + address.getCounty_name() + address.getDetail();
                if (address.is_mr() == 1) setMoImg(addressText);
                else getBinding().priceText.setText(addressText);
                // Each mode has its own freight request, and it is re-run every time a new address
                // is set, including one picked through onActivityResult.
                if (Intrinsics.areEqual(getVm().getSubmitMode(), "1")) {
                    getVm().loadFreight();
                } else if (Intrinsics.areEqual(getVm().getSubmitMode(), "2")) {
                    getVm().loadCartFreight();
                } else {
                    getVm().loadAgainFreight();
                }
            }
        });
        getVm().getFreightLiveData().observe(this, freight -> {
            // A freight of zero or below shows the free-shipping label in place of an amount.
            // sumMoney still runs with that value.
            if (freight > 0) {
                String result = NumberFormatUtils.formatTruncatedTwoDecimal(freight);
                List<String> priceList = StringsKt.split(result, new String[]{"."}, false, 0);
                if (priceList.size() == 2) {
                    SpannableStringBuilder sp = new SpannableStringBuilder(result);
                    // Same small-fraction styling as the item price: "8.00" splits into "8" and
                    // "00", and the span covers ".00".
                    sp.setSpan(new AbsoluteSizeSpan(12, true), priceList.get(0).length(), result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    getBinding().totalText.setText(sp);
                } else getBinding().totalText.setText(result);
            } else {
                getBinding().totalText.setText("包邮");
            }

            sumMoney(freight);
        });
        getVm().getBillCatLiveData().observe(this, billCats -> {
            // The preselection runs only when the mode is exactly "3" and the earlier order
            // carried bill info. It marks each category whose id equals that bill type.
            if (Intrinsics.areEqual(getVm().getSubmitMode(), "3")) {
                if ((getVm().getAgainDetailLiveData().getValue() == null ? null : getVm().getAgainDetailLiveData().getValue().getBill_info()) != null) {
                    for (BillCatBean.ListBean bean : billCats) {
                        if (Intrinsics.areEqual(bean.getId(), getVm().getAgainDetailLiveData().getValue() == null ? null : getVm().getAgainDetailLiveData().getValue().getBill_info() == null ? null : getVm().getAgainDetailLiveData().getValue().getBill_info().getType())) {
                            bean.setChose(true);
                        }
                    }
                }
            }
            BaseQuickAdapter<BillCatBean.ListBean, ?> mQuickAdapter = new BillTypeAdapter();
            getBinding().orderList.setAdapter(mQuickAdapter);
            mQuickAdapter.setList(billCats);
            // Single selection: the tapped row is marked chosen and its id becomes the invoice
            // type. Any other chosen row is cleared. Only rows that changed are redrawn, although
            // the tapped row is redrawn even when it was already chosen.
            mQuickAdapter.setOnItemClickListener((adapter, view, pos) -> {
                int i = 0;
                for (BillCatBean.ListBean bean : mQuickAdapter.getData()) {
                    if (i == pos) {
                        getVm().setInvoiceType(bean.getId());
                        bean.setChose(true);
                        adapter.notifyItemChanged(i);
                    } else if (bean.getChose()) {
                        bean.setChose(false);
                        adapter.notifyItemChanged(i);
                    }
                    i++;
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chosen delivery address
        if (10086 == requestCode && resultCode == Activity.RESULT_OK) {
            // Null-safe read of the "item" JSON. The address observer then shows the address and
            // reloads freight for the current mode.
            String back = data == null ? null : data.getExtras() == null ? null : data.getExtras().getString("item");
            getVm().getAddressLiveData().setValue(new Gson().fromJson(back, AddressListBean.class));
            getVm().getLoadingFlag().setValue(false);
        }

        // chosen invoice header
        if (10087 == requestCode && resultCode == Activity.RESULT_OK) {
            String back = data == null ? null : data.getExtras() == null ? null : data.getExtras().getString("item");
            // Only the header, tax number and email are taken from the picked header, and the
            // invoice type stays as selected.
            BillHeadBean billHeadBean = new Gson().fromJson(back, BillHeadBean.class);
            getVm().setInvoiceCompany(billHeadBean.getHeader());
            getVm().setTaxNumber(billHeadBean.getIdentify_number());
            getVm().setInvoiceEmail(billHeadBean.getEmail());
        }
    }

    /**
     * Decodes the badge drawable, scales it to 34×14 dp, and sets it over the first of two spaces.
     * The second space keeps a gap after the badge.
     */
    public final SpannableString setImageSpan() {
        Bitmap bitmap = BitmapFactory.decodeResource(context().getResources(), R.drawable.gy_moren);

        Bitmap newbitmap = imageScale(bitmap, AutoSizeUtils.dp2px(context(), 34), AutoSizeUtils.dp2px(context(), 14));
        CachedImageSpan imageSpan = new CachedImageSpan(context(), newbitmap, 2);
        SpannableString spanBackup = new SpannableString("  ");
        spanBackup.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanBackup;
    }

    /**
     * The badge comes after the address text and two spaces, and the combined text replaces
     * priceText.
     */
    public final void setMoImg(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        spBuilder.append(Intrinsics.stringPlus(text, "  "));
        spBuilder.append(setImageSpan());
        getBinding().priceText.setText(spBuilder);
    }

    /**
     * Converts the stored goods total back to money and adds the freight. For example, 19800 /
     * 1000 + 5.0 = 24.8 before the two-decimal formatting. The formatted string becomes the pay
     * amount and is shown in both addressText and remarkText.
     */
    public final void sumMoney(double freight) {
        // the goods total is kept multiplied by 1000
        String allmoney = NumberFormatUtils.formatTruncatedTwoDecimal(getVm().getFreight() / 1000 + freight);
        // The pay amount is stored as the formatted string, not as a number.
        getVm().setPayAmount(allmoney);
        Intrinsics.checkNotNull(allmoney);
        List<String> priceList = StringsKt.split(allmoney, new String[]{"."}, false, 0);
        if (priceList.size() == 2) {
            SpannableStringBuilder sp = new SpannableStringBuilder(allmoney);
            sp.setSpan(new AbsoluteSizeSpan(12, true), priceList.get(0).length(), allmoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getBinding().addressText.setText(sp);
            getBinding().remarkText.setText(sp);
        } else {
            getBinding().addressText.setText(allmoney);
            getBinding().remarkText.setText(allmoney);
        }
    }

    @Override
    protected ActivityPlaceOrderBinding binding() {
        ActivityPlaceOrderBinding binding = ActivityPlaceOrderBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public String title() {
        return "确认订单";
    }

    @Override
    protected Class<PlaceOrderVModel> vmClass() {
        return PlaceOrderVModel.class;
    }
}
