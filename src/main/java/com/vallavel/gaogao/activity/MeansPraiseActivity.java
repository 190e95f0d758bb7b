/*
 * Two-tab screen listing liked materials (page 0) and liked comments (page 1) in a ViewPager. The
 * title bar's right button switches a shared manage mode in the view model and posts "1" or "0" on
 * the "VIDEO_CHANGE_OPTA" bus tag. A double tap on the title bar posts the selected page index on
 * "SCOLLOW_TOP". A "CHANGE_GUANLI_STATUS" event forces manage mode off and resets the button
 * label.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMeansPraiseBinding;
import com.vallavel.gaogao.fragment.LikeMeCommentFragment;
import com.vallavel.gaogao.fragment.PraiseMeansFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MeansPraiseActivity extends BaseAppTabActivity<MeansPraiseViewModel, ActivityMeansPraiseBinding> {

    /**
     * Index of the selected pager page, starting at 0 and written only by the page-change
     * listener. broadcastScrollTop reads it.
     */
    private int currentPage;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int i) {
        this.currentPage = i;
    }

    @Override
    public String title() {
        return "我的点赞";
    }


    @Override
    protected ActivityMeansPraiseBinding binding() {
        ActivityMeansPraiseBinding activityMeansPraiseBinding = ActivityMeansPraiseBinding.inflate(getLayoutInflater());
        return activityMeansPraiseBinding;
    }

    /**
     * Tab order must match getPageItem: index 0 "资料" is PraiseMeansFragment and 1 "评论" is
     * LikeMeCommentFragment. The same builder is reused, so each setText must come before its
     * build.
     */
    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        QMUITab one = tabBuilder.setText("资料").build(context());
        QMUITab two = tabBuilder.setText("评论").build(context());


        return new QMUITab[]{one, two};
    }

    /**
     * Has to equal the number of tabs from createTabs and the cases handled by getPageItem.
     */
    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<MeansPraiseViewModel> vmClass() {
        return MeansPraiseViewModel.class;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates them or loses their state.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // titleBar() is looked up and null-checked for each setting. The right text ends up
        // reading "管理", visible, at size 14.
        TitleBar bar = titleBar();
        TextView tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
        TitleBar bar2 = titleBar();
        TextView tvRight2 = bar2 == null ? null : bar2.getTvRight();
        if (tvRight2 != null) {
            tvRight2.setVisibility(View.VISIBLE);
        }
        TitleBar bar3 = titleBar();
        TextView tvRight3 = bar3 == null ? null : bar3.getTvRight();
        if (tvRight3 != null) {
            tvRight3.setTextSize(14.0f);
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout titleBar = titleBar();
        if (titleBar != null) {
            // The double-tap callback goes through the static helper, which reads currentPage at
            // the moment of the tap.
            titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> MeansPraiseActivity.broadcastScrollTop(MeansPraiseActivity.this)));
        }
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPage in step with the pager, so the double-tap report names the visible
                // page.
                setCurrentPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        TitleBar bar = titleBar();
        TextView tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(tvRight, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // Throws if manageMode has no value yet, so the view model must give it an
                    // initial Boolean before the first click.
                    Boolean manageMode = getVm().getManageMode().getValue();
                    Intrinsics.checkNotNull(manageMode);
                    String status;
                    // Toggles the mode. On to off restores the label "管理" and sends "0"; off to on
                    // shows "取消" and sends "1".
                    if (manageMode.booleanValue()) {
                        getVm().getManageMode().setValue(false);
                        TitleBar currentBar = titleBar();
                        TextView tvRight3 = currentBar == null ? null : currentBar.getTvRight();
                        if (tvRight3 != null) {
                            tvRight3.setText("管理");
                        }
                        status = "0";
                    } else {
                        getVm().getManageMode().setValue(true);
                        TitleBar currentBar = titleBar();
                        TextView tvRight4 = currentBar == null ? null : currentBar.getTvRight();
                        if (tvRight4 != null) {
                            tvRight4.setText("取消");
                        }
                        status = "1";
                    }

                    // The view model's value and the posted status change together, so bus
                    // listeners see the same state as the view model.
                    RxBus.get().post("VIDEO_CHANGE_OPTA", status);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    @Override
    public Fragment getPageItem(int i) {
        // Any index other than 0 or 1 falls back to the materials fragment.
        switch (i) {
            case 0:
                return new PraiseMeansFragment();
            case 1:
                return new LikeMeCommentFragment();
            default:
                return new PraiseMeansFragment();
        }
    }

    private static final void broadcastScrollTop(MeansPraiseActivity activity) {
        // The page index is sent as a string, e.g. "1" while the comments tab is showing.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrentPage()));
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS"))
    public final void changeGuanliStatus(String flag) {
        getVm().getManageMode().setValue(false);
        TitleBar bar = titleBar();
        TextView tvRight = bar == null ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
    }
}
