/*
 * Fragment form of the tab screen: init styles the QMUI tab segment, adds the tabs from createTabs
 * and links a view pager whose pages come from getPageItem and getPageCount, matched to tabs by
 * position. Pages live in this fragment's child fragment manager, so they follow this fragment's
 * lifecycle rather than the host activity's. The layout needs views with ids tabs and view_pager,
 * which are looked up again on every call.
 */
package com.torverio.base.base;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.vallavel.gaogao.R;
import com.torverio.base.inter.BaseMarker;
import com.torverio.base.util.IntentNavigator;

public abstract class BaseTabFragment<VM extends BaseViewModel<?>,B extends ViewDataBinding> extends BaseFragment<VM, B> {
    public abstract QMUITab[] createTabs(QMUITabBuilder builder);

    public abstract Fragment getPageItem(int position);

    public abstract int getPageCount();

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs after the earlier BaseFragment hooks and before the first onReload, so tabs and
        // pages exist when the first load starts.
        setupTabs();
        setupViewPager();
    }

    private void setupTabs() {
        // Indicator height of 3 dp, converted to pixels.
        tabs().setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(this.context(), 3), false, true));
        QMUITabBuilder tabBuilder = tabs().tabBuilder();
        // Selected and unselected tab colors, with bold text for the selected tab.
        tabBuilder.setDynamicChangeIconColor(false).setSelectColor(Color.parseColor("#506DFF"))
                .setNormalColor(Color.parseColor("#777777")).setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
                .skinChangeWithTintColor(false);

        QMUITab[] items = createTabs(tabBuilder);
        for (QMUITab item : items) {
            tabs().addTab(item);
        }
    }

    private void setupViewPager() {

        FragmentManager fragmentManager = getChildFragmentManager();

        // getItem runs only for a position whose fragment is not already in the child manager, so
        // getPageItem should create a new fragment.
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int i) {
                return getPageItem(i);
            }

            @Override
            public int getCount() {
                return getPageCount();
            }
        };


        viewPager().setAdapter(adapter);

        // false keeps the tabs from setupTabs instead of titles from the adapter.
        tabs().setupWithViewPager(viewPager(), false);
    }

    protected final QMUITabSegment tabs() {
        return getBinding().getRoot().findViewById(R.id.tabs);
    }

    protected final QMUIViewPager viewPager() {
        return getBinding().getRoot().findViewById(R.id.view_pager);
    }


    public abstract BaseMarker user();


    public  <T> void single(final Class<T> c) {
        IntentNavigator.startActivityWithAnim(this.context(), c);
    }

}
