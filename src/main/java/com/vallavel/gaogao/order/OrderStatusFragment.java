/*
 * Builds three MoveListFragment pages in a ViewPager, each given a "type" argument of "1", "2" or
 * "3", and styles three labels to show which page is selected. Card taps move the pager, and the
 * pager's page-change listener restyles the labels, so taps and swipes both end in setStatus. Card
 * and label numbers run opposite to page order: page 0 is card3/label3 and page 2 is card1/label1.
 */
package com.vallavel.gaogao.order;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.MoveAllToBinding;
import com.vallavel.gaogao.viewmodel.MoveAllToViewModel;
import com.torverio.base.util.BundleBuilder;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * 全部活动 (page 1 of MoveHomeActivity): the events by state in three MoveListFragment pages,
 * 待开始 ("1"), 进行中 ("2") and 回顾 ("3"), each passed as the list's "type".
 */
public final class OrderStatusFragment extends BaseAppFragment<MoveAllToViewModel, MoveAllToBinding> {

    @Override
    public void initView(android.view.View view) {
        super.initView(view);
        ArrayList<Fragment> list = new ArrayList<>();
        // Pages follow this array's order, so page 0 gets type "1".
        for (String type : new String[]{"1", "2", "3"}) {
            MoveListFragment fragment = new MoveListFragment();
            fragment.setArguments(new BundleBuilder().addString("type", type).getBundle());
            list.add(fragment);
        }
        // A limit of 3 with only three pages keeps every page alive while swiping, so no list is
        // rebuilt when it comes back into view.
        getBinding().pager.setOffscreenPageLimit(3);
        getBinding().pager.setAdapter(new DemandPagerAdapter(getChildFragmentManager(), list));
        getBinding().pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setStatus(position);
            }
        });
        // ViewPager does not call onPageSelected for the page shown first, so the first label is
        // styled here by hand.
        setStatus(0);
    }

    @Override
    public void listeners() {
        super.listeners();
        // card3 holds 待开始, card2 进行中 and card1 回顾.
        ViewKtKt.onClick(getBinding().card3, 200L, it -> {
            getBinding().pager.setCurrentItem(0);
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(getBinding().card2, 200L, it -> {
            getBinding().pager.setCurrentItem(1);
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(getBinding().card1, 200L, it -> {
            getBinding().pager.setCurrentItem(2);
            return Unit.INSTANCE;
        });
    }

    private void setStatus(int position) {
        // This array is in pager order, so the index matches the page position.
        TextView[] labels = {getBinding().label3, getBinding().label2, getBinding().label1};
        for (int i = 0; i < labels.length; i++) {
            // For example, position 1 makes label2 blue (#2A63F3) and bold, while label3 and
            // label1 become grey (#666666) and normal.
            labels[i].setTextColor(Color.parseColor(i == position ? "#2A63F3" : "#666666"));
            labels[i].setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @Override
    public String title() {
        return null;
    }

    @NonNull
    @Override
    protected Class<MoveAllToViewModel> vmClass() {
        return MoveAllToViewModel.class;
    }

    @NonNull
    @Override
    protected MoveAllToBinding binding(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return MoveAllToBinding.inflate(getLayoutInflater());
    }
}
