/*
 * Shows three list pages through BaseAppTabActivity and adds a title-bar action that toggles the
 * view model's manageMode. currentPage follows the selected page and is posted on SCOLLOW_TOP when
 * the title bar is double-tapped. Tapping the right-hand title text flips manageMode, swaps that
 * text between two labels, and posts "1" when the mode turns on or "0" when it turns off on
 * VIDEO_CHANGE_OPTA. A CHANGE_GUANLI_STATUS post forces the mode off and restores the first label
 * without posting. init only prepares the pager and the title text, while listeners attaches every
 * handler.
 */
package com.vallavel.gaogao.activity.ask;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMeansPraiseBinding;
import com.vallavel.gaogao.fragment.ask.ZanAnswerListFragment;
import com.vallavel.gaogao.fragment.ask.ZanPingListFragment;
import com.vallavel.gaogao.fragment.ask.ZanProblemFragment;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Three pages are supplied through BaseAppTabActivity. getPageCount, createTabs and getPageItem must
 * agree on the count and the order.
 */
public final class QZanActivity extends BaseAppTabActivity<MeansPraiseViewModel, ActivityMeansPraiseBinding> {

    /**
     * Index of the selected page, 0 to 2. It is written by the page listener or the setter and
     * read by the double-tap handler.
     */
    private int currentPage = 0;

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getPageCount() {
        return 3;
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        // One builder is reused, so each build call picks up the text set just before it. This
        // makes the tabs come out in the same order as the pages in getPageItem.
        QMUITab one = tabBuilder.setText("问题").build(context());
        QMUITab two = tabBuilder.setText("答案").build(context());
        QMUITab three = tabBuilder.setText("评论").build(context());
        return new QMUITab[]{one, two, three};
    }

    @Override
    public Fragment getPageItem(int index) {
        // Indexes 0 to 2 map to the three fragments. Any other index falls back to a new
        // ZanProblemFragment instead of returning null.
        switch (index) {
            case 0:
                return new ZanProblemFragment();
            case 1:
                return new ZanAnswerListFragment();
            case 2:
                return new ZanPingListFragment();
            default:
                break;
        }
        return new ZanProblemFragment();
    }

    @Override
    public String title() {
        return "我的点赞";
    }

    @Override
    protected Class<MeansPraiseViewModel> vmClass() {
        return MeansPraiseViewModel.class;
    }

    @Override
    protected ActivityMeansPraiseBinding binding() {
        ActivityMeansPraiseBinding inflate = ActivityMeansPraiseBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // With three pages, a limit of 3 keeps every page within the retained range.
        getBinding().viewPager.setOffscreenPageLimit(3);
        // titleBar() may return null, so each step fetches it again and checks both the bar and
        // its right text. The steps set the first label, make the text visible and set its size to
        // 14.
        TitleBar bar = titleBar();
        TextView tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
        bar = titleBar();
        tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
        }
        bar = titleBar();
        tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setTextSize(14.0F);
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        // TitleBar is used here as a RelativeLayout. A double tap on it posts currentPage as a
        // string, e.g. "2" on the third page, on SCOLLOW_TOP.
        RelativeLayout layout = titleBar();
        if (layout != null) {
            layout.setOnTouchListener(new DoubleTapTouchListener(
                    () -> RxBus.get().post("SCOLLOW_TOP", String.valueOf(currentPage))));
        }
        // Registered in listeners rather than in init. It only records the selected index, which
        // starts at 0 to match the first page.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        TitleBar titleBar = titleBar();
        if (titleBar != null) {
            TextView tvRight = titleBar.getTvRight();
            if (tvRight != null) {
                // 切换管理状态并通知列表
                ViewKtKt.onClick(tvRight, 200L, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        // The current manageMode value picks the direction. True turns the mode
                        // off, restores the first label and sends "0". Otherwise the mode turns
                        // on, the second label is shown and "1" is sent.
                        String optionValue;
                        if (getVm().getManageMode().getValue()) {
                            getVm().getManageMode().setValue(false);
                            TitleBar bar = titleBar();
                            TextView right = bar == null ? null : bar.getTvRight();
                            if (right != null) {
                                right.setText("管理");
                            }
                            optionValue = "0";

                        } else {
                            getVm().getManageMode().setValue(true);
                            TitleBar bar = titleBar();
                            TextView right = bar == null ? null : bar.getTvRight();
                            if (right != null) {
                                right.setText("取消");
                            }
                            optionValue = "1";
                        }
                        // Posted after the view model and label have changed, so receivers of
                        // VIDEO_CHANGE_OPTA see the new mode.
                        RxBus.get().post("VIDEO_CHANGE_OPTA", optionValue);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }


    @Subscribe(tags = {@Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        // Turns manageMode off and restores the first label, whatever the flag payload is. Nothing
        // is posted on VIDEO_CHANGE_OPTA here.
        getVm().getManageMode().setValue(false);
        TitleBar bar = titleBar();
        TextView tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
    }
}
