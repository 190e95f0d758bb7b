/*
 * Lists the user's sign-ups in three tabs by supplying the page count, tab labels and pages that
 * the tab base class works with. Every page is a MySignFragment, told which list to load through
 * its selType argument. A double tap on the title bar posts the pager's current index on the RxBus
 * so that list can scroll to its top.
 */
package com.vallavel.gaogao.activity.move;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.MoveSignBinding;
import com.vallavel.gaogao.order.MySignFragment;
import com.vallavel.gaogao.viewmodel.MoveSignViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.torverio.base.util.BundleBuilder;

import com.hwangjr.rxbus.RxBus;

public final class MoveSignActivity extends BaseAppTabActivity<MoveSignViewModel, MoveSignBinding> {
    private int currentPage;

    @Override
    protected MoveSignBinding binding() {
        final MoveSignBinding binding = MoveSignBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected Class<MoveSignViewModel> vmClass() {
        return MoveSignViewModel.class;
    }

    @Override
    public String title() {
        return "我的报名";
    }

    @Override
    public int getPageCount() {
        // Must match the three tabs from createTabs and the three cases in getPageItem.
        return 3;
    }

    @Override
    public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
        // The same builder is reused for each tab, with only the text changed before each build.
        final QMUITab one = tabBuilder.setText("报名成功").build(context());
        final QMUITab two = tabBuilder.setText("审核中").build(context());
        final QMUITab three = tabBuilder.setText("报名失败").build(context());
        return (new QMUITab[]{one, two, three});
    }

    @Override
    public Fragment getPageItem(int index) {
        // Holds the index of the page most recently built here. A double tap on the title bar
        // sends the pager's current page instead.
        currentPage = index;
        final MySignFragment fragment = new MySignFragment();
        // Index 0 gives selType "1", index 1 gives "2" and index 2 gives "3"; any other index
        // falls back to "1", the same list as page 0.
        switch (index) {
            case 0: {
                fragment.setArguments(new BundleBuilder().addString("selType", "1").getBundle());
                return fragment;
            }
            case 1: {
                fragment.setArguments(new BundleBuilder().addString("selType", "2").getBundle());
                return fragment;
            }
            case 2: {
                fragment.setArguments(new BundleBuilder().addString("selType", "3").getBundle());
                return fragment;
            }
            default: {
                fragment.setArguments(new BundleBuilder().addString("selType", "1").getBundle());
                return fragment;
            }

        }
    }

    private final void storeScrollTop() {
        // For example, with the third page showing this posts "2" under the same key the other
        // order screens use.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(viewPager().getCurrentItem()));
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout titleBar = titleBar();
        // titleBar() can return null, and in that case no double-tap listener is attached.
        if (titleBar != null) {
            // 双击标题栏时通知当前列表回到顶部
            titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> {
                storeScrollTop();
            }));
        }
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
