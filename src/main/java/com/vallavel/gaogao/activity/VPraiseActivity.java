/*
 * Screen with two tabs, videos and comments, each backed by its own fragment, plus a title-bar
 * button that toggles a shared manage mode. The mode lives in the view model's manageMode
 * LiveData. Each toggle also posts VIDEO_CHANGE_OPTA on RxBus, with "1" for on and "0" for off, so
 * the pages can react, and a CHANGE_GUANLI_STATUS event resets the mode to off. The page index
 * kept by the pager listener is sent with SCOLLOW_TOP when the title bar is double-tapped.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.VPraiseBinding;
import com.vallavel.gaogao.fragment.VPraisePinFragment;
import com.vallavel.gaogao.fragment.VideoPraiseFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.ImgPraiseViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VPraiseActivity extends BaseAppTabActivity<ImgPraiseViewModel, VPraiseBinding> {
    /**
     * Index of the selected pager page, 0 or 1, updated from the page-change listener and read
     * when broadcasting scroll-to-top.
     */
    private int currentPage;

    @Override
    protected Class<ImgPraiseViewModel> vmClass() {
        return ImgPraiseViewModel.class;
    }

    private static final void broadcastScrollTop(VPraiseActivity activity) {
        // Posts the page index as a string, e.g. "1" while the comments tab is shown, so
        // subscribers can tell which page the double tap was on.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrentPage()));
    }

    @Override
    protected VPraiseBinding binding() {
        VPraiseBinding inflate = VPraiseBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        getBinding().viewPager.setOffscreenPageLimit(2);
        TitleBar titleBar = titleBar();
        TextView textView = null;
        // Each title bar lookup is null-checked because titleBar() may return null; the right text
        // view starts as a visible 14sp "管理" label, the off state of manage mode.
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
        if (titleBar3 != null) {
            textView = titleBar3.getTvRight();
        }
        if (textView != null) {
            textView.setTextSize(14.0f);
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout titleBar = titleBar();
        if (titleBar != null) {
            titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> broadcastScrollTop(this)));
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
                // Recording the index here keeps currentPage correct whether the user swipes or
                // taps a tab.
                setCurrentPage(position);
            }
        });
        TitleBar titleBar2 = titleBar();
        TextView tvRight = titleBar2 == null ? null : titleBar2.getTvRight();
        if (tvRight != null) {
            // The 200 ms argument is the click interval passed to the QMUI onClick helper.
            ViewKtKt.onClick(tvRight, 200L, new ManageToggleClick());
        }
    }

    /**
     * Flips manage mode from its current value and keeps the button label and the bus event in
     * step with it.
     */
    private final class ManageToggleClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            Boolean managing = VPraiseActivity.this.getVm().getManageMode().getValue();
            String eventValue;
            // Example: the mode is true, so it becomes false, the label returns to "管理" and "0" is
            // posted; from false the label becomes "取消" and "1" is posted.
            if (managing) {
                VPraiseActivity.this.getVm().getManageMode().setValue(Boolean.FALSE);
                TitleBar titleBar = VPraiseActivity.this.titleBar();
                TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
                if (tvRight != null) {
                    tvRight.setText("管理");
                }
                eventValue = "0";
            } else {
                VPraiseActivity.this.getVm().getManageMode().setValue(Boolean.TRUE);
                TitleBar titleBar2 = VPraiseActivity.this.titleBar();
                TextView tvRight2 = titleBar2 == null ? null : titleBar2.getTvRight();
                if (tvRight2 != null) {
                    tvRight2.setText("取消");
                }
                eventValue = "1";
            }
            // Posted after the view model and label change, so subscribers see the new mode
            // already stored.
            RxBus.get().post("VIDEO_CHANGE_OPTA", eventValue);
        }

        ManageToggleClick() {
            super(1);
        }
    }
    
    /**
     * Bus handler that forces manage mode off and restores the "管理" label; the flag argument is
     * not read, so any value resets it.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS"))
    public final void changeGuanliStatus(String flag) {
        getVm().getManageMode().setValue(false);
        TitleBar titleBar = titleBar();
        TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getPageCount() {
        // Must match the number of tabs from createTabs and the positions handled by getPageItem.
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

    @Override
    public Fragment getPageItem(int position) {
        // Position 0 gives the video list and 1 the comment list; any other index falls back to
        // the video list.
        if (position == 0) {
            return new VideoPraiseFragment();
        } else if (position == 1) {
            return new VPraisePinFragment();
        } else {
            return new VideoPraiseFragment();
        }
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        // The same builder is reused and only its text changes between the two tabs; their order
        // must match getPageItem.
        QMUITab one = tabBuilder.setText("视频").build(context());
        QMUITab two = tabBuilder.setText("评论").build(context());
        return new QMUITab[]{one, two};
    }
}
