/*
 * Shows liked news and comments on two tabs, with a "管理" edit toggle in the title bar.
 * getPageCount, getPageItem and createTabs describe the two pages, news then comments, and their
 * labels. init styles the right-hand title text, and listeners wires the double tap, page tracking
 * and toggle. Each toggle flips manageMode and posts VIDEO_CHANGE_OPTA, "1" on entering edit mode
 * and "0" on leaving it. CHANGE_GUANLI_STATUS resets the mode and label without posting.
 */
package com.vallavel.gaogao.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMeansPraiseBinding;
import com.vallavel.gaogao.news.manage.NewsDiscussFragment;
import com.vallavel.gaogao.news.manage.NewsPraiseFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * "我的点赞" screen with two tabs. currentPage mirrors the selected page and is sent with SCOLLOW_TOP on a
 * title-bar double tap.
 */
public final class NewsPraiseActivity extends BaseAppTabActivity<MeansPraiseViewModel, ActivityMeansPraiseBinding> {
    /**
     * Index of the selected page, updated by onPageSelected and sent with SCOLLOW_TOP; it starts
     * at 0.
     */
    private int currentPage = 0;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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
    protected ActivityMeansPraiseBinding binding() {
        ActivityMeansPraiseBinding inflate = ActivityMeansPraiseBinding
                .inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return "我的点赞";
    }

    @Override
    public int getPageCount() {
        // Must agree with the two tabs from createTabs and the positions getPageItem handles.
        return 2;
    }

    @Override
    public Fragment getPageItem(int position) {
        // Position 1 gives the comment page, while 0 and any out-of-range position give the news
        // page.
        if (position != 0) {
            if (position != 1) {
                return new NewsPraiseFragment();
            } else {
                return new NewsDiscussFragment();
            }
        } else {
            return new NewsPraiseFragment();
        }
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        Intrinsics.checkNotNullParameter(tabBuilder, "tabBuilder");
        // The same builder is reused, so setText before each build gives each tab its own label.
        QMUITab one = tabBuilder.setText("新闻").build(context());
        QMUITab two = tabBuilder.setText("评论").build(context());
        return new QMUITab[]{one, two};
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A limit of 2 keeps both pages' fragments alive while switching tabs.
        getBinding().viewPager.setOffscreenPageLimit(2);
        TitleBar bar = this.titleBar();
        // Each step looks the title bar up again and is skipped when there is no bar or right-hand
        // text.
        TextView tvRight = (bar == null) ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }

        bar = this.titleBar();
        tvRight = (bar == null) ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
        }

        bar = this.titleBar();
        tvRight = (bar == null) ? null : bar.getTvRight();
        if (tvRight != null) {
            // setTextSize(float) takes scaled pixels, so this gives 14sp.
            tvRight.setTextSize(14F);
        }

    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout layout = titleBar();
        if (layout != null) {
            layout.setOnTouchListener(new DoubleTapTouchListener(() -> {
                // The payload is the page index as a string, e.g. "1" while the comments tab is
                // shown.
                RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrentPage()));
            }));
        }

        this.getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int pixelOffsetPx) {
            }

            @Override
            public void onPageSelected(int position) {
                NewsPraiseActivity.this.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int positionOffset) {
            }
        });
        TitleBar bar = this.titleBar();
        TextView tvRight = (bar == null) ? null : bar.getTvRight();
        if (tvRight != null) {
            ViewKtKt.onClick(tvRight, 200L, (Function1) (new Function1() {

                @Override
                public Object invoke(Object p1) {
                    this.invoke((View) p1);

                    return Unit.INSTANCE;
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Throws if manageMode has no value yet, so the view model must give it an
                    // initial Boolean.
                    Boolean editMode = (Boolean) getVm().getManageMode().getValue();
                    Intrinsics.checkNotNull(editMode);
                    String index = "0";
                    // Leaving edit mode keeps index "0" and entering sets "1"; the label always
                    // names the next action.
                    if (editMode) {
                        getVm().getManageMode().setValue(false);
                        TitleBar titleBar = titleBar();
                        TextView rightText = (titleBar == null) ? null : titleBar.getTvRight();
                        if (rightText != null) {
                            rightText.setText("管理");
                        }

                    } else {
                        getVm().getManageMode().setValue(true);
                        TitleBar titleBar = titleBar();
                        TextView rightText = (titleBar == null) ? null : titleBar.getTvRight();
                        if (rightText != null) {
                            rightText.setText("取消");
                        }
                        index = "1";
                    }
                    // Posted on every toggle, after the mode and label have been updated.
                    RxBus.get().post("VIDEO_CHANGE_OPTA", index);
                }
            }));
        }

    }

    @Subscribe(
            tags = {@Tag("CHANGE_GUANLI_STATUS")}
    )
    public final void changeGuanliStatus(String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Unlike a tap on the toggle, this reset posts no VIDEO_CHANGE_OPTA event.
        getVm().getManageMode().setValue(false);
        TitleBar bar = this.titleBar();
        TextView tvRight = (bar == null) ? null : bar.getTvRight();
        if (tvRight != null) {
            tvRight.setText("管理");
        }

    }

}
