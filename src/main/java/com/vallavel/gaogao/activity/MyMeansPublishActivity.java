/*
 * Shows two MyMeansFragment pages under QMUI tabs, and each page's fragment gets an argument that
 * selects its list. The tab base class is supplied through getPageCount, createTabs and
 * getPageItem, which must agree on the count and order of pages. The selected page is tracked in
 * currentPage so that a double tap on the title bar can post a scroll-to-top event naming that
 * page. An intent extra "type" of "1" opens the screen on the second tab.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMyPublishBinding;
import com.vallavel.gaogao.fragment.MyMeansFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.ImgMyPublishViewModel;
import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.util.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MyMeansPublishActivity extends BaseAppTabActivity<ImgMyPublishViewModel, ActivityMyPublishBinding> {
    /**
     * Updated only by onPageSelected; it starts at 0, matching the first tab before any selection
     * event.
     */
    private int currentPage;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    private static final void sendScrollTop(MyMeansPublishActivity myMeansPublishActivity) {
        Intrinsics.checkNotNullParameter(myMeansPublishActivity, "this$0");
        // The payload is the page index as text, e.g. "0" while the first tab is showing.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(myMeansPublishActivity.getCurrentPage()));
    }

    @Override
    public int getPageCount() {
        // Must equal the number of tabs built in createTabs and the positions handled in
        // getPageItem.
        return 2;
    }

    @Override
    public String title() {
        return "我的发布";
    }

    @Override
    protected Class<ImgMyPublishViewModel> vmClass() {
        return ImgMyPublishViewModel.class;
    }

    @Override
    protected ActivityMyPublishBinding binding() {
        ActivityMyPublishBinding inflate = ActivityMyPublishBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout titleBar = titleBar();
        // Without a title bar, no double-tap listener is attached and no scroll-top event is ever
        // posted.
        if (titleBar != null) {
            final MyMeansPublishActivity mMeansPublishActivity = this;
            titleBar.setOnTouchListener(new DoubleTapTouchListener(new DoubleTapTouchListener.OnDoubleTapListener() {
                @Override
                public final void onDoubleTap() {
                    MyMeansPublishActivity.sendScrollTop(mMeansPublishActivity);
                }
            }));
        }
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                MyMeansPublishActivity.this.setCurrentPage(position);
            }
        });
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        getBinding().viewPager.setOffscreenPageLimit(2);
        Bundle extras = getIntent().getExtras();
        String string = extras == null ? null : extras.getString("type");
        // Only the exact value "1" opens the second tab; a missing, empty or different value keeps
        // the first.
        if (!(string == null || string.length() == 0) && Intrinsics.areEqual(string, "1")) {
            getBinding().viewPager.setCurrentItem(1);
        }
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        Intrinsics.checkNotNullParameter(tabBuilder, "tabBuilder");
        // The same builder is reused, so setText must come before each build. The array order here
        // is the order of the pages in getPageItem.
        QMUITab tabOne = tabBuilder.setText("审核成功").build(context());
        Intrinsics.checkNotNullExpressionValue(tabOne, "one");
        QMUITab tabTwo = tabBuilder.setText("其他").build(context());
        Intrinsics.checkNotNullExpressionValue(tabTwo, "two");
        return new QMUITab[]{tabOne, tabTwo};
    }

    @Override
    public Fragment getPageItem(int position) {
        // A new fragment is created on each call. Position 0 gets type "1", position 1 gets type
        // "2", and any other position gets state "1" instead of a type.
        MyMeansFragment myMeansFragment = new MyMeansFragment();
        if (position != 0) {
            if (position != 1) {
                myMeansFragment.setArguments(new BundleBuilder().addString("state", "1").getBundle());
            } else {
                myMeansFragment.setArguments(new BundleBuilder().addString("type", "2").getBundle());
            }
        } else {
            myMeansFragment.setArguments(new BundleBuilder().addString("type", "1").getBundle());
        }
        return myMeansFragment;
    }
}
