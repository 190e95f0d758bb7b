/*
 * Switches among three order list fragments inside one container by attaching and detaching them
 * through the fragment manager rather than a pager. init builds the fragment array and shows page
 * 0. Each tab tap restyles the three tabs and calls showTab, which also records currentPage. A
 * double tap on the content layout posts that index on the RxBus so the matching list can scroll
 * to its top.
 */
package com.vallavel.gaogao.activity.move;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityMoveOrderBinding;
import com.vallavel.gaogao.order.FreeListFragment;
import com.vallavel.gaogao.order.OrderTabFragment;
import com.vallavel.gaogao.order.OrderTabsFragment;
import com.vallavel.gaogao.viewmodel.MoveIndentViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;

public final class MoveOrderActivity extends BaseActivity<MoveIndentViewModel, ActivityMoveOrderBinding> {
    /**
     * Starts empty, so indexing it before createFragments throws ArrayIndexOutOfBoundsException;
     * init fills it before the first showTab.
     */
    private Fragment[] fragments = new Fragment[0];
    /**
     * Set only by showTab and setCurrentPage and read by the double-tap post; it is 0 after init.
     */
    private int currentPage;

    private final void createFragments() {
        fragments = new Fragment[]{new OrderTabFragment(), new OrderTabsFragment(), new FreeListFragment()};
    }

    /**
     * Position must lie in 0..fragments.length-1. Fragments are found by tag, so the array
     * instance is used only while no fragment with that tag is in the manager; after that, the
     * manager's own instance is reattached. Example: showTab(0) then showTab(1) adds fragments[1]
     * as tab_1 and detaches tab_0, and a later showTab(0) reattaches tab_0 and detaches tab_1.
     */
    private final void showTab(int position) {
        currentPage = position;
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment from = fm.findFragmentByTag("tab_" + position);
        Fragment f;
        if (from == null) {
            // 首次显示时新建并添加
            f = fragments[position];
            if (f != null) {
                ft.add(R.id.container, f, "tab_" + position);
            }
        } else {
            // 已存在则重新 attach
            f = from;
            ft.attach(f);
        }

        // detach 其余已添加的 tab
        int index = 0;
        // Walks every index, including ones never added, for which the lookup returns null and
        // nothing happens; the position check keeps the shown tab attached.
        for (int last = this.fragments.length - 1; index <= last; ++index) {
            f = fm.findFragmentByTag("tab_" + index);
            if (f != null && position != index) {
                ft.detach(f);
            }
        }

        // commit schedules the transaction instead of running it at once, so the fragment change
        // appears after this method returns.
        ft.commit();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.createFragments();
        this.showTab(0);
    }

    @Override
    public void listeners() {
        super.listeners();
        // 双击顶部时通知当前列表回到顶部
        getBinding().contentLayout.setOnTouchListener(new DoubleTapTouchListener(() -> storeScrollTop(this)));
        // Each tab tap restyles all three tabs inline, then switches the shown fragment; the
        // lambda returns Unit.INSTANCE to satisfy the Kotlin callback type.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().tvOne, 200L, it -> {
            getBinding().tvOne.setBackgroundResource(R.drawable.bg_up_on);
            getBinding().tvTwo.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvThree.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvOne.setTextColor(Color.parseColor("#ffffff"));
            getBinding().tvTwo.setTextColor(Color.parseColor("#222222"));
            getBinding().tvThree.setTextColor(Color.parseColor("#222222"));
            showTab(0);
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().tvTwo, 200L, it -> {
            getBinding().tvOne.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvTwo.setBackgroundResource(R.drawable.bg_up_on);
            getBinding().tvThree.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvOne.setTextColor(Color.parseColor("#222222"));
            getBinding().tvTwo.setTextColor(Color.parseColor("#ffffff"));
            getBinding().tvThree.setTextColor(Color.parseColor("#222222"));
            showTab(1);
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().tvThree, 200L, it -> {
            getBinding().tvOne.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvTwo.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvThree.setBackgroundResource(R.drawable.bg_up_on);
            getBinding().tvOne.setTextColor(Color.parseColor("#222222"));
            getBinding().tvTwo.setTextColor(Color.parseColor("#222222"));
            getBinding().tvThree.setTextColor(Color.parseColor("#ffffff"));
            showTab(2);
            return Unit.INSTANCE;
        });
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected ActivityMoveOrderBinding binding() {
        ActivityMoveOrderBinding binding = ActivityMoveOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected Class<MoveIndentViewModel> vmClass() {
        return MoveIndentViewModel.class;
    }

    public final Fragment[] getFragments() {
        return this.fragments;
    }

    public final void setFragments(Fragment[] fragments) {
        this.fragments = fragments;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    private static final void storeScrollTop(MoveOrderActivity activity) {
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrentPage()));
    }
}
