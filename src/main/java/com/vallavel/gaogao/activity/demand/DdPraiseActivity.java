/*
 * Shows two QMUI tabs over a pager. PraiseFragment sits at position 0 and DemandCommentFragment at
 * position 1. The title bar's right-hand label toggles the view model's manageMode and broadcasts
 * the new state under VIDEO_CHANGE_OPTA as "1" or "0". A CHANGE_GUANLI_STATUS event forces that
 * mode off and restores the label. A double tap on the title bar posts the current page index
 * under SCOLLOW_TOP, the same tag DdLikeActivity uses.
 */
package com.vallavel.gaogao.activity.demand;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMeansPraiseBinding;
import com.vallavel.gaogao.demand.fragment.DemandCommentFragment;
import com.vallavel.gaogao.demand.fragment.PraiseFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DdPraiseActivity extends BaseAppTabActivity<MeansPraiseViewModel, ActivityMeansPraiseBinding> {
    /**
     * Set only by onPageSelected and 0 until the first page change. It is read when a double tap
     * is posted.
     */
    private int currentPage;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        Intrinsics.checkNotNullParameter(tabBuilder, "tabBuilder");

        QMUITab one = tabBuilder.setText("需求").build(context());
        QMUITab two = tabBuilder.setText("评论").build(context());

        Intrinsics.checkNotNullExpressionValue(one, "one");
        Intrinsics.checkNotNullExpressionValue(two, "two");
        return new QMUITab[]{one, two};
    }

    @Override
    public Fragment getPageItem(int i) {
        if (i != 0) {
            return i != 1 ? new PraiseFragment() : new DemandCommentFragment();
        }
        return new PraiseFragment();
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // Two pages with a limit of 2 keep both fragments attached.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // titleBar() is looked up and null-checked separately for each change. The label text set
        // here is the same idle text that ManageToggleClick and changeGuanliStatus restore.
        TitleBar titleBar = titleBar();
        TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }

        TitleBar titleBar2 = titleBar();
        TextView tvRight2 = titleBar2 == null ? null : titleBar2.getTvRight();
        if (tvRight2 != null) {
            tvRight2.setVisibility(View.VISIBLE);
        }

        TitleBar titleBar3 = titleBar();
        TextView tvRight3 = titleBar3 == null ? null : titleBar3.getTvRight();
        if (tvRight3 != null) {
            // TextView.setTextSize(float) interprets 14 in scaled pixels.
            tvRight3.setTextSize(14.0f);
        }

    }

    @Override
    public void listeners() {
        super.listeners();
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                setCurrentPage(i);
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }
        });
        // The title bar is handled as a RelativeLayout here, which is all setOnTouchListener
        // needs.
        RelativeLayout titleBar = titleBar();
        if (titleBar != null) {
            titleBar.setOnTouchListener(new DoubleTapTouchListener(new DoubleTapTouchListener.OnDoubleTapListener() {
                @Override
                public void onDoubleTap() {
                    Log.e("-dev-", "ddddddd: ");
                    RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrentPage()));
                }
            }));
        }
        TitleBar titleBar2 = titleBar();
        if (titleBar2 != null) {
            TextView tvRight = titleBar2.getTvRight();
            if (tvRight != null) {
                // Clicks pass through QMUI's helper with a 200 ms interval into ManageToggleClick.
                com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(tvRight, 200L, new ManageToggleClick());
            }
        }
    }

    @Override
    protected ActivityMeansPraiseBinding binding() {
        ActivityMeansPraiseBinding inflate = ActivityMeansPraiseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public int getPageCount() {
        // Must equal the length of the createTabs array.
        return 2;
    }

    @Override
    public String title() {
        return "我的点赞";
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected Class<MeansPraiseViewModel> vmClass() {
        return MeansPraiseViewModel.class;
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Only the view-model flag and the label are reset here. Nothing is posted on
        // VIDEO_CHANGE_OPTA.
        getVm().getManageMode().setValue(false);
        TitleBar titleBar = titleBar();
        TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
        String text = "管理";
        if (tvRight != null) {
            tvRight.setText(text);
        }
    }

    private final class ManageToggleClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object object) {
            View view = (View) object;
            invoke(view);
            return Unit.INSTANCE;
        }

        private ManageToggleClick() {
            super(1);
        }

        /**
         * Flips manageMode, swaps the label between its idle and cancel texts, and posts the new
         * state. Starting from false, one tap stores true and posts "1", and a second tap stores
         * false and posts "0".
         */
        public final void invoke(View it) {
            String flag;
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean managing = getVm().getManageMode().getValue();
            // Throws if manageMode holds no value yet, so the view model must set it before the
            // first tap.
            Intrinsics.checkNotNull(managing);
            if (managing.booleanValue()) {
                getVm().getManageMode().setValue(false);
                TitleBar titleBar = titleBar();
                if (titleBar != null) {
                    TextView tvRight = titleBar.getTvRight();
                    if (tvRight != null) {
                        tvRight.setText("管理");
                    }
                }
                flag = "0";
            } else {
                getVm().getManageMode().setValue(true);
                TitleBar titleBar2 = titleBar();
                if (titleBar2 != null) {
                    TextView tvRight2 = titleBar2.getTvRight();
                    if (tvRight2 != null) {
                        tvRight2.setText("取消");
                    }
                }
                flag = "1";
            }
            RxBus.get().post("VIDEO_CHANGE_OPTA", flag);
        }
    }
}
