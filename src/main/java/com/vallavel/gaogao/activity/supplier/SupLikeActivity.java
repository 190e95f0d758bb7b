/*
 * Shows a two-tab pager of supplier product and problem lists, with a title-bar button that
 * switches a shared manage mode on and off. The pager listener records the selected page in
 * currentPage, and a double tap on the title bar posts that index on RxBus under "SCOLLOW_TOP".
 * The right title button flips the view model's manage-mode LiveData, swaps its label and posts
 * "1" or "0" under "VIDEO_CHANGE_OPTA". A "CHANGE_GUANLI_STATUS" event from the bus forces manage
 * mode off.
 */
package com.vallavel.gaogao.activity.supplier;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMeansPraiseBinding;
import com.vallavel.gaogao.category.SupProblemFragment;
import com.vallavel.gaogao.category.SupProductFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SupLikeActivity
        extends BaseAppTabActivity<MeansPraiseViewModel, ActivityMeansPraiseBinding> {

    /**
     * Index of the page last reported by onPageSelected; it stays 0 until the user moves to
     * another page.
     */
    private int currentPage;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int i) {
        this.currentPage = i;
    }

    @Override
    protected Class<MeansPraiseViewModel> vmClass() {
        return MeansPraiseViewModel.class;
    }

    @Override
    protected ActivityMeansPraiseBinding binding() {
        // Inflates the view binding with this activity's layout inflater; the check throws if
        // inflate returns null.
        ActivityMeansPraiseBinding it = ActivityMeansPraiseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
        return it;
    }

    @Override
    public int getPageCount() {
        // Must agree with getPageItem and createTabs, which both handle exactly two pages.
        return 2;
    }

    @Override
    public Fragment getPageItem(int i) {
        // Index 0 gives SupProductFragment and 1 gives SupProblemFragment; any other index, e.g.
        // 2, falls into the i != 1 branch and also gets a SupProductFragment.
        if (i == 0) {
            return new SupProductFragment();
        } else if (i != 1) {
            return new SupProductFragment();
        } else {
            return new SupProblemFragment();
        }
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        Intrinsics.checkNotNullParameter(tabBuilder, "tabBuilder");
        // One builder is reused, so setText runs before each build to give each tab its own label;
        // array order sets the tab order, matching page indexes 0 and 1.
        QMUITab productTab = tabBuilder.setText("产品").build(context());
        QMUITab commentTab = tabBuilder.setText("评论").build(context());
        Intrinsics.checkNotNullExpressionValue(productTab, "one");
        Intrinsics.checkNotNullExpressionValue(commentTab, "two");
        QMUITab[] tabs = {productTab, commentTab};
        return tabs;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // With only two pages, a limit of 2 keeps the page that is not shown alive, so neither
        // fragment is torn down when the user swipes away.
        getBinding().viewPager.setOffscreenPageLimit(2);
        TitleBar titleBar2 = titleBar();
        TextView textView = null;
        // titleBar() may return null, so it is fetched again and null-checked before each change
        // to the right text view. It starts with the label the click handler uses when manage mode
        // is off.
        TextView tvRight = titleBar2 == null ? null : titleBar2.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
        TitleBar titleBar3 = titleBar();
        TextView tvRight2 = titleBar3 == null ? null : titleBar3.getTvRight();
        if (tvRight2 != null) {
            tvRight2.setVisibility(View.VISIBLE);
        }
        TitleBar titleBar4 = titleBar();
        if (titleBar4 != null) {
            textView = titleBar4.getTvRight();
        }
        if (textView != null) {
            textView.setTextSize(14.0f);
        }
    }

    @Override
    public String title() {
        return "点赞我的";
    }

    @Override
    public boolean isRxbus() {
        // Opts in to RxBus; changeGuanliStatus only receives events while this activity is
        // registered with the bus.
        return true;
    }

    @Override
    public void listeners() {
        super.listeners();
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with the visible tab so the double-tap handler reports
                // the right index.
                setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        RelativeLayout titleBar = titleBar();
        if (titleBar != null)
            titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> {
                // Posts the page index as a string, e.g. "1" while the second tab is shown, so
                // subscribers can tell which list to scroll to the top.
                RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrentPage()));
            }));
        TitleBar titleBar2 = titleBar();
        if (titleBar2 != null) {
            TextView tvRight = titleBar2.getTvRight();
            if ((tvRight != null)) {
                // The QMUI helper takes 200 ms as its click interval, so rapid repeat taps do not
                // toggle the mode twice.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(tvRight, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");

                        Boolean managing = getVm().getManageMode().getValue();
                        // Throws if the LiveData holds no value yet, so the view model must give
                        // manage mode a value before the first tap.
                        Intrinsics.checkNotNull(managing);
                        TextView textView = null;
                        // A true value turns the mode off, restores "管理" and posts "0". A false
                        // value turns it on, shows "取消" and posts "1". The posted string always
                        // matches the new mode.
                        if (managing) {
                            getVm().getManageMode().setValue(false);
                            TitleBar titleBar = titleBar();
                            if (titleBar != null) {
                                textView = titleBar.getTvRight();
                            }
                            if (textView != null) {
                                textView.setText("管理");
                            }
                            RxBus.get().post("VIDEO_CHANGE_OPTA", "0");
                        } else {
                            getVm().getManageMode().setValue(true);
                            TitleBar titleBar2 = titleBar();
                            if (titleBar2 != null) {
                                textView = titleBar2.getTvRight();
                            }
                            if (textView != null) {
                                textView.setText("取消");
                            }
                            RxBus.get().post("VIDEO_CHANGE_OPTA", "1");
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        // The flag is only null-checked and its content is ignored. Manage mode is switched off
        // and the label is reset, but unlike the button path nothing is posted on
        // "VIDEO_CHANGE_OPTA".
        Intrinsics.checkNotNullParameter(flag, "flag");
        getVm().getManageMode().setValue(false);
        TitleBar titleBar = titleBar();
        TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
    }
}
