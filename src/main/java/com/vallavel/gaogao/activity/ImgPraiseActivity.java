/*
 * Shows two liked-content pages in a tab layout supplied by BaseAppTabActivity. getPageCount,
 * getPageItem and createTabs must agree on two pages in the same order. The title bar's right text
 * acts as a manage toggle: it flips the view model's manageMode, switches its label and broadcasts
 * the new mode over RxBus as "1" or "0". A CHANGE_GUANLI_STATUS event leaves manage mode from
 * outside, and a double tap on the title bar posts the current page index so the pages can react.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.VPraiseBinding;
import com.vallavel.gaogao.fragment.ImgPraisePinFragment;
import com.vallavel.gaogao.fragment.PraiseImgFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.ImgPraiseViewModel;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * @Description:图文我的点赞
 */
public final class ImgPraiseActivity extends BaseAppTabActivity<ImgPraiseViewModel, VPraiseBinding> {
    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return "我的点赞";
    }

    @Override
    protected Class<ImgPraiseViewModel> vmClass() {
        return ImgPraiseViewModel.class;
    }

    @Override
    protected VPraiseBinding binding() {
        return VPraiseBinding.inflate(getLayoutInflater());
    }

    /**
     * Index of the selected tab page, kept current by the page listener in listeners and read by
     * the double-tap handler.
     */
    private int currentPage;
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // The right text of the title bar becomes the manage button. The same null checks are
        // repeated wherever it is touched later.
        if (titleBar() != null && titleBar().getTvRight() != null) {
            titleBar().getTvRight().setText("管理");
            titleBar().getTvRight().setVisibility(View.VISIBLE);
            titleBar().getTvRight().setTextSize(14);
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        if (titleBar() != null){
            titleBar().setOnTouchListener(new DoubleTapTouchListener(() -> {
                RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrentPage()));
            }));
        }
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        if (titleBar() != null && titleBar().getTvRight() != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(titleBar().getTvRight(), 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // Leaving manage mode restores the label set in init and posts "0". Entering
                    // it shows the cancel label and posts "1", so listeners of VIDEO_CHANGE_OPTA
                    // follow manageMode.
                    if (getVm().getManageMode().getValue()) {
                        getVm().getManageMode().setValue(false);
                        if (titleBar() != null && titleBar().getTvRight() != null) {
                            titleBar().getTvRight().setText("管理");
                        }
                        RxBus.get().post("VIDEO_CHANGE_OPTA", "0");
                    } else {
                        getVm().getManageMode().setValue(true);
                        if (titleBar() != null && titleBar().getTvRight() != null) {
                            titleBar().getTvRight().setText("取消");
                        }
                        RxBus.get().post("VIDEO_CHANGE_OPTA", "1");
                    }
                    return Unit.INSTANCE;
                }
            });
        }

    }
    /**
     * The payload is ignored. Unlike the toggle, this resets manageMode and the label without
     * posting VIDEO_CHANGE_OPTA.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS"))
    public void changeGuanliStatus(@NotNull String flag) {
        getVm().getManageMode().setValue(false);
        if (titleBar() != null) {
            if (titleBar().getTvRight() != null) {
                titleBar().getTvRight().setText("管理");
            }
        }
    }

    /**
     * This must equal the number of tabs built in createTabs.
     */
    @Override
    public int getPageCount() {
        return 2;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public androidx.fragment.app.Fragment getPageItem(int position) {
        // Position 1 gets ImgPraisePinFragment. Position 0, the listed 2 and any other index get
        // PraiseImgFragment. Each call builds a new instance.
        switch (position) {
            case 1:
                ImgPraisePinFragment kf = new ImgPraisePinFragment();
                return kf;
            case 0:
            case 2:
            default:
                PraiseImgFragment nf = new PraiseImgFragment();
                return nf;
        }
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        // One builder makes both tabs, with only the text changed between builds. The tab order
        // matches getPageItem: the first tab maps to position 0 and the second to position 1.
        QMUITab one = tabBuilder
                .setText("图文")
                .build(context());
        QMUITab two = tabBuilder
                .setText("评论")
                .build(context());
        QMUITab tab[] = {one, two};
        return tab;
    }
}
