/*
 * Runs a two-page ViewPager with hand-built tab rows, llOne and llTwo, instead of a tab widget.
 * Page position reaches setStatus from three paths: a tab click, a swipe through onPageSelected,
 * and a direct call. setStatus switches the view model's tab flags and moves the bold typeface
 * between titleText and countText. The view model's mark count drives the llSecond badge.
 * commentDotShown links that badge to the first visit of page 1, which clears it. The activity
 * also posts and receives RxBus events for scroll-to-top, badge clearing, count refresh and
 * leaving manage mode.
 */
package com.vallavel.gaogao.activity.demand;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityDdLikeBinding;
import com.vallavel.gaogao.demand.fragment.DemandProblemFragment;
import com.vallavel.gaogao.demand.fragment.DemandProductFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.DdLikeViewModel;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.RxBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

public final class DdLikeActivity extends BaseActivity<DdLikeViewModel, ActivityDdLikeBinding> {

    /**
     * Created once in initViewPager over list, so its page order is the list order.
     */
    private DemandPagerAdapter adapter;
    /**
     * Last position reported by onPageSelected, starting at 0. A double tap sends it as text, such
     * as "1" on the second page.
     */
    private int current;
    /**
     * Position 0 holds the product fragment and position 1 the problem fragment, matching the 0
     * and 1 branches in setStatus.
     */
    private ArrayList<Fragment> list;
    private boolean commentDotShown;

    public final int getCurrent() {
        return this.current;
    }

    public final ArrayList<Fragment> getList() {
        return this.list;
    }

    public final boolean getCommentDotShown() {
        return this.commentDotShown;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        initViewPager();
        // The observer below is tied to this activity's lifecycle, so LiveData stops delivering to
        // it once the activity is destroyed.
        getVm().loadNumber();
        // A zero comment_praise_num hides the badge. Any other value shows it and sets commentDotShown,
        // so the first visit to page 1 clears it.
        getVm().getMarkNum().observe(this, badge -> {
            if (badge.getComment_praise_num() == 0) {
                getBinding().llSecond.setVisibility(View.GONE);
            } else {
                getBinding().llSecond.setVisibility(View.VISIBLE);
                commentDotShown = true;
            }
        });
    }

    public final void initViewPager() {
        // A new list, new fragments and a new adapter are built on every call, so calling this
        // twice replaces the pager's pages.
        list = new ArrayList<>();
        DemandProductFragment demandProductFragment = new DemandProductFragment();
        DemandProblemFragment likeCommentFragment = new DemandProblemFragment();

        if (list != null) {
            list.add(demandProductFragment);
        }

        if (list != null) {
            list.add(likeCommentFragment);
        }

        // Insertion order above fixes the page positions that setStatus and the tab clicks rely
        // on.
        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // With only two pages, a limit of 2 keeps both fragments alive while either one is shown.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(adapter);

        // ViewPager fires onPageSelected on swipes and on setCurrentItem calls that change the
        // page. current is updated before setStatus runs.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint("MissingSuperCall")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
                setStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Matches page 0, which the pager shows first. setStatus takes over the typefaces after
        // the first selection.
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


    }

    @Override
    public void listeners() {
        super.listeners();
        // A double tap anywhere in the container posts the current page index, so subscribers can
        // tell which page was on screen.
        getBinding().container.setOnTouchListener(new DoubleTapTouchListener(new DoubleTapTouchListener.OnDoubleTapListener() {
            @Override
            public void onDoubleTap() {
                RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrent()));
            }
        }));


        LinearLayout linearLayout = getBinding().llOne;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llOne");
        // QMUI's onClick helper receives 200 ms as its repeat-click interval. The handler is a
        // Kotlin Function1 object.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new LikeDemandTabClick());


        LinearLayout linearLayout2 = getBinding().llTwo;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llTwo");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout2, 200L, new LikeCommentTabClick());


    }

    @Override
    protected ActivityDdLikeBinding binding() {
        ActivityDdLikeBinding inflate = ActivityDdLikeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean isRxbus() {
        // Returns true because the @Subscribe handlers below receive events only while the
        // activity is registered with RxBus.
        return true;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    public final void setCommentDotShown(boolean commentDotShown) {
        this.commentDotShown = commentDotShown;
    }

    /**
     * Accepts a nullable Integer. Null or any value other than 0 and 1 changes nothing. Repeating
     * a call for the same page is harmless, because the badge branch runs only while
     * commentDotShown is true.
     */
    public final void setStatus(Integer num) {
        if (num != null && num == 0) {
            getVm().getTabOneSelected().setValue(true);
            getVm().getTabTwoSelected().setValue(false);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().countText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        } else if (num != null && num == 1) {
            getVm().getTabOneSelected().setValue(false);
            getVm().getTabTwoSelected().setValue(true);
            // Runs once per badge appearance. It sends "4" under ZAN_MSG_CLEAR, the tag
            // MineDemandActivity.zanMsgClear is annotated with, hides llSecond and clears
            // commentDotShown.
            if (commentDotShown) {
                RxBus.get().post("ZAN_MSG_CLEAR", "4");
                getBinding().llSecond.setVisibility(View.GONE);
                commentDotShown = false;
            }
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().countText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The payload is only null-checked. Any VIDEO_REFRESH_NUMBER post reloads the counts
        // through loadNumberTo.
        getVm().loadNumberTo();
    }

    @Override
    protected Class<DdLikeViewModel> vmClass() {
        return DdLikeViewModel.class;
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        getVm().getManaging().setValue(false);
        TitleBar titleBar = titleBar();
        TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
        String text = "管理";
        if (tvRight != null) {
            tvRight.setText(text);
        }
    }

    /**
     * Kotlin Function1 form of a click lambda. The generic invoke casts its argument to View,
     * delegates, and returns Unit.INSTANCE.
     */
    private final class LikeDemandTabClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object object) {
            View view = (View) object;
            invoke(view);
            return Unit.INSTANCE;
        }

        private LikeDemandTabClick() {
            super(1);
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // setStatus runs before setCurrentItem. If page 0 is already showing, no
            // onPageSelected follows, and the styling still updates.
            setStatus(0);
            getBinding().viewPager.setCurrentItem(0);
        }
    }

    private final class LikeCommentTabClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object object) {
            View view = (View) object;
            invoke(view);
            return Unit.INSTANCE;
        }

        private LikeCommentTabClick() {
            super(1);
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // This call clears commentDotShown, so the repeat from onPageSelected does not send
            // ZAN_MSG_CLEAR a second time.
            setStatus(1);
            getBinding().viewPager.setCurrentItem(1);
        }
    }
}
