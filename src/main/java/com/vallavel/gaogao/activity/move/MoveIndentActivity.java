/*
 * Shows three order list pages in a swipeable ViewPager under a row of three text tabs, keeping
 * the tab highlight and the current index in step with the visible page. Swipes reach setCurrent
 * and setStatus through the page change listener. Tab taps call setStatus and then move the pager,
 * which also reports the new page back through that listener when the page changes. A double tap
 * on the tab bar posts the current index on the RxBus so the matching list can scroll to its top.
 */
package com.vallavel.gaogao.activity.move;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MoveIndentBinding;
import com.vallavel.gaogao.order.FreeListFragment;
import com.vallavel.gaogao.order.OrderTabFragment;
import com.vallavel.gaogao.order.OrderTabsFragment;
import com.vallavel.gaogao.viewmodel.MoveIndentViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;

import java.util.ArrayList;

public final class MoveIndentActivity extends BaseActivity<MoveIndentViewModel, MoveIndentBinding> {
    /**
     * Pages in tab order: indices 0, 1 and 2 match tvOne, tvTwo and tvThree, and the same indices
     * go to setStatus and into the RxBus message.
     */
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;
    /**
     * Only setCurrold writes this; page changes update current instead. A double tap on the tab
     * bar sends current.
     */
    private int currold;
    /**
     * Index of the selected pager page, written from onPageSelected; it starts at 0, which matches
     * the first page shown.
     */
    private int current;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initViewPager();
    }

    /**
     * Builds the three pages, hands them to the adapter and wires the page listener; tvOne starts
     * bold because page 0 is shown first. Calling it again creates fresh fragments and adds a
     * second listener.
     */
    public final void initViewPager() {
        list = new ArrayList<>();
        OrderTabFragment fragment1 = new OrderTabFragment();
        OrderTabsFragment fragment2 = new OrderTabsFragment();
        FreeListFragment fragment3 = new FreeListFragment();
        if (list != null) {
            list.add(fragment1);
            list.add(fragment2);
            list.add(fragment3);
        }
        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // A limit of 3 keeps all three pages alive once built, so switching tabs does not destroy
        // a neighbouring page's view.
        getBinding().viewPager.setOffscreenPageLimit(3);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("MissingSuperCall")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and the setCurrentItem calls from tab taps land here, so current
                // follows the visible page whichever way it changed.
                setCurrent(position);
                setStatus(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getBinding().tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected MoveIndentBinding binding() {
        MoveIndentBinding binding = MoveIndentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected Class<MoveIndentViewModel> vmClass() {
        return MoveIndentViewModel.class;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public void listeners() {
        super.listeners();
        // 双击顶部时通知当前列表回到顶部
        getBinding().tabLayout.setOnTouchListener(new DoubleTapTouchListener(() -> storeScrollTop(this)));

        // Restyles the tabs at once, then moves the pager, which runs setStatus again through
        // onPageSelected when the page changes; tapping the tab already shown only restyles.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().tvOne, 200L, it -> {
            setStatus(0);
            getBinding().viewPager.setCurrentItem(0);
            // The Kotlin callback type expects a Unit result, so the Java lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().tvTwo, 200L, it -> {
            setStatus(1);
            getBinding().viewPager.setCurrentItem(1);
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().tvThree, 200L, it -> {
            setStatus(2);
            getBinding().viewPager.setCurrentItem(2);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends current as a decimal string under the key "SCOLLOW_TOP", spelled as written; index 2
     * gives "2".
     */
    private static final void storeScrollTop(MoveIndentActivity activity) {
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrent()));
    }

    public final int getCurrent() {
        return current;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final int getCurrold() {
        return currold;
    }

    public final void setCurrold(int currold) {
        this.currold = currold;
    }

    // 选中的 tab 高亮，其余恢复未选中样式
    public final void setStatus(Integer status) {
        // For example, setStatus(1) gives tvTwo bg_up_on with white text, while tvOne and tvThree
        // get bg_up_off with #222222 text. A null status or any value other than 0, 1 or 2 changes
        // nothing.
        if (status != null && status == 0) {
            getBinding().tvOne.setBackgroundResource(R.drawable.bg_up_on);
            getBinding().tvTwo.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvThree.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvOne.setTextColor(Color.parseColor("#ffffff"));
            getBinding().tvTwo.setTextColor(Color.parseColor("#222222"));
            getBinding().tvThree.setTextColor(Color.parseColor("#222222"));

        } else if (status != null && status == 1) {
            getBinding().tvOne.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvTwo.setBackgroundResource(R.drawable.bg_up_on);
            getBinding().tvThree.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvOne.setTextColor(Color.parseColor("#222222"));
            getBinding().tvTwo.setTextColor(Color.parseColor("#ffffff"));
            getBinding().tvThree.setTextColor(Color.parseColor("#222222"));

        } else if (status != null && status == 2) {
            getBinding().tvOne.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvTwo.setBackgroundResource(R.drawable.bg_up_off);
            getBinding().tvThree.setBackgroundResource(R.drawable.bg_up_on);
            getBinding().tvOne.setTextColor(Color.parseColor("#222222"));
            getBinding().tvTwo.setTextColor(Color.parseColor("#222222"));
            getBinding().tvThree.setTextColor(Color.parseColor("#ffffff"));

        }
    }

    /**
     * setList only swaps this field; the adapter keeps the list it was given in initViewPager.
     */
    public final ArrayList<Fragment> getList() {
        return list;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

}
