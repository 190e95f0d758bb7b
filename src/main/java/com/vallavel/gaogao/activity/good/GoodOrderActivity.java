/*
 * Builds a tab strip and a pager holding one OrderGoodsFragment per order status, pairing
 * TITLES[i] with STATUS[i] by index. The "type" extra picks the tab shown first. Search reaches
 * the lists in two ways: the key is stored in MMKV under "searchOrder" for lists created later,
 * and posted on RxBus under SEARCH_ALL_GOOD for lists that already exist. The stored key is
 * cleared on every init so each visit starts unfiltered.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.GoodOrderBinding;
import com.vallavel.gaogao.e.goods.OrderGoodsFragment;
import com.vallavel.gaogao.viewmodel.GoodOrderViewModel;
import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.BundleBuilder;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * 商城订单：每个 tab 一个 OrderGoodsFragment（"status" 为订单状态，"-1" 全部），顶部搜索框按商品名/订单号搜索。
 * "type" 为打开时选中的状态。
 */
public final class GoodOrderActivity extends BaseActivity<GoodOrderViewModel, GoodOrderBinding> {
    /**
     * Paired by index with STATUS, so both arrays must keep the same length and order.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};
    /**
     * Each value is handed to its fragment as the "status" argument; "type" is matched against
     * these strings.
     */
    private static final String[] STATUS = {"-1", "0", "1", "2", "3"};

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The lists read the search key once when they are created, so an old search must not
        // carry over into a new visit.
        MMKV.defaultMMKV().putString("searchOrder", null);
        ArrayList<Fragment> list = new ArrayList<>();
        QMUITabBuilder tabBuilder = getBinding().tabSegment.tabBuilder();
        for (int i = 0; i < STATUS.length; i++) {
            Fragment fragment = new OrderGoodsFragment();
            fragment.setArguments(new BundleBuilder().addString("status", STATUS[i]).getBundle());
            list.add(fragment);
            getBinding().tabSegment.addTab(tabBuilder.setText(TITLES[i]).build(context()));
        }
        // A limit equal to the tab count keeps all five pages alive, so switching tabs does not
        // recreate them or make them read the search key again.
        getBinding().viewPager.setOffscreenPageLimit(STATUS.length);
        getBinding().viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), list));
        getBinding().tabSegment.setupWithViewPager(getBinding().viewPager, false);
        // Missing extras or a type not in STATUS leave the pager on page 0, the "-1" tab.
        String type = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("type");
        for (int i = 0; i < STATUS.length; i++) {
            if (STATUS[i].equals(type)) {
                // false skips the scroll animation when jumping to the chosen tab.
                getBinding().viewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        getBinding().searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search key and IME_NULL trigger the search, whatever the key event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                // The key comes from the view model's requestBlock rather than being read from the
                // field here.
                search(getVm().getRequestBlock());
                return true;
            }
            return false;
        });
        // Clearing sets requestBlock to null and sends a null search, which removes the filter on
        // every list.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().clearImage, 200L, it -> {
            getVm().setRequestBlock(null);
            search(null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Every list filters by the key from now on: the ones already shown through SEARCH_ALL_GOOD,
     * the ones created later through the stored "searchOrder".
     */
    private void search(String key) {
        MMKV.defaultMMKV().putString("searchOrder", key);
        // A null key is posted as an empty string, while MMKV keeps it as null.
        RxBus.get().post("SEARCH_ALL_GOOD", key == null ? "" : key);
    }

    @Override
    protected GoodOrderBinding binding() {
        return GoodOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<GoodOrderViewModel> vmClass() {
        return GoodOrderViewModel.class;
    }

    @Override
    public String title() {
        return "我的订单";
    }
}
