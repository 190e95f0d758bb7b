/*
 * Shows a two-page pager of MyImgTextFragment pages under a fixed title. Each page gets its own
 * "type" argument, and the activity opens on the second page when the launching intent carries
 * type "1". A page-change listener keeps currentPage in step with the pager. A double tap on the
 * title bar posts that index on the bus under the scroll-to-top tag. The base tab activity calls
 * getPageCount, getPageItem and createTabs, so tab order has to match page order.
 */
package com.vallavel.gaogao.activity.ImgText;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMyPublishBinding;
import com.vallavel.gaogao.fragment.MyImgTextFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.ImgMyPublishViewModel;
import com.torverio.base.util.BundleBuilder;

import com.hwangjr.rxbus.RxBus;

import kotlin.jvm.internal.Intrinsics;

public final class ImgMyPublishActivity extends BaseAppTabActivity<ImgMyPublishViewModel, ActivityMyPublishBinding> {

    @Override
    protected ActivityMyPublishBinding binding() {
        return ActivityMyPublishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ImgMyPublishViewModel> vmClass() {
        return ImgMyPublishViewModel.class;
    }

    /**
     * Index of the selected page. It starts at 0 and is updated only by the page-change listener
     * registered in listeners().
     */
    private int currentPage = 0;

    private static final void notifyScrollTop(ImgMyPublishActivity activity) {
        // Posts the index as a string, so "1" is posted while the second page is showing.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.currentPage));
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }



    @Override
    public int getPageCount() {
        // This count must stay equal to the number of tabs built in createTabs and to the cases
        // handled in getPageItem.
        return 2;
    }


    @Override
    public Fragment getPageItem(int position) {
        Fragment fragment = new MyImgTextFragment();
        // Position 0 gets type "1" and position 1 gets type "2". The default branch sets "state"
        // instead of "type" and is reached only if getPageCount grows past 2.
        switch (position) {
            case 0: {
                fragment.setArguments(new BundleBuilder().addString("type", "1").getBundle());
                break;
            }
            case 1: {
                fragment.setArguments(new BundleBuilder().addString("type", "2").getBundle());
                break;
            }
            default: {
                fragment.setArguments(new BundleBuilder().addString("state", "1").getBundle());
                break;
            }
        }
        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // between them.
        getBinding().viewPager.setOffscreenPageLimit(2);
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, type is null and the check below treats it as empty.
        String type = extras == null ? null : extras.getString("type");
        boolean isEmpty;
        if (type != null && type.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // Only the exact value "1" selects the second page. Null, empty or any other value leaves
        // the pager on page 0.
        if (!isEmpty && Intrinsics.areEqual(type, "1")) {
            getBinding().viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout titleBar = titleBar();
        if (titleBar != null) {
            // titleBar() can return null, and in that case no double-tap handler is installed.
            titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> notifyScrollTop(this)));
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
                // Recording the index here is what lets a later double tap post the page that is
                // currently visible.
                setCurrentPage(position);


            }
        });
    }



    @Override
    public com.qmuiteam.qmui.widget.tab.QMUITab[] createTabs(com.qmuiteam.qmui.widget.tab.QMUITabBuilder tabBuilder) {


        // The same builder is reused, so the text is set again before each build. The first tab
        // built maps to position 0.
        com.qmuiteam.qmui.widget.tab.QMUITab one = tabBuilder.setText("审核成功").build(context());
        com.qmuiteam.qmui.widget.tab.QMUITab two = tabBuilder.setText("其他").build(context());

        return new com.qmuiteam.qmui.widget.tab.QMUITab[]{one,two};
    }

    @Override
    public String title() {
        return "我的发布";
    }
}
