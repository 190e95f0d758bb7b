/*
 * Shows two pages of liked items; the selected page sets two view-model flags and the title
 * styling, and a badge flags unread comment praise. initViewPager builds the product and problem
 * pages. Swiping and tab taps both end in setStatus, which on page 1 clears the badge once and
 * posts ZAN_MSG_CLEAR. The mark-number observer shows the badge and arms commentDotShown, and
 * current tracks the selected page for the SCOLLOW_TOP double-tap event.
 */
package com.vallavel.gaogao.activity.news;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.NewsLikeBinding;
import com.vallavel.gaogao.model.TotalMarkNum;
import com.vallavel.gaogao.news.manage.NewsProblemFragment;
import com.vallavel.gaogao.news.manage.NewsProductFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.NewsLikeVModel;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewsLikeActivity extends BaseActivity<NewsLikeVModel, NewsLikeBinding> {
    private ArrayList<Fragment> list;
    private PagerFragmentAdapter adapter;
    /**
     * Index of the selected page, written only from onPageSelected; it starts at 0, the
     * ViewPager's first page.
     */
    private int current = 0;
    /**
     * True while the comment badge is shown and not yet cleared by opening page 1.
     */
    private boolean commentDotShown = false;

    public final boolean getCommentDotShown() {
        return this.commentDotShown;
    }

    public final void setCommentDotShown(boolean commentDotShown) {
        this.commentDotShown = commentDotShown;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final ArrayList<Fragment> getList() {
        return this.list;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<NewsLikeVModel> vmClass() {
        return NewsLikeVModel.class;
    }

    @Override
    protected NewsLikeBinding binding() {
        final NewsLikeBinding inflate = NewsLikeBinding
                .inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.initViewPager();
        // fetchMarkNum feeds getMarkNum, and the observer below runs for each new count.
        this.getVm().fetchMarkNum();
        this.getVm().getMarkNum()
                .observe(this, markNum -> updatePraiseBadge(markNum));
    }

    private void updatePraiseBadge(TotalMarkNum markNum) {
        // A count of 0 hides the badge. Any other count shows it and arms commentDotShown.
        if (markNum.getPraise_comment() == 0) {
            NewsLikeActivity.this.getBinding().pageLayout.setVisibility(View.GONE);
        } else {
            NewsLikeActivity.this.getBinding().pageLayout.setVisibility(View.VISIBLE);
            commentDotShown = true;
        }
    }


    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void initViewPager() {
        this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Builds a fresh list, and with two pages and an offscreen limit of 2 both fragments stay
        // alive while switching.
        this.list = new ArrayList<>();
        NewsProductFragment productFragment = new NewsProductFragment();
        NewsProblemFragment problemFragment = new NewsProblemFragment();
        ArrayList<Fragment> fragments = this.list;
        if (fragments != null) {
            fragments.add(productFragment);
        }

        fragments = this.list;
        if (fragments != null) {
            fragments.add(problemFragment);
        }

        // The page order is fixed, index 0 for the product page and 1 for the problem page, and
        // setStatus and the tab handlers rely on it.
        this.adapter = new PagerFragmentAdapter(
                this.getSupportFragmentManager(), this.list);
        this.getBinding().viewPager.setOffscreenPageLimit(2);
        this.getBinding().viewPager.setAdapter(this.adapter);
        this.getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            @SuppressLint({"MissingSuperCall"})
            public void onPageScrolled(int position, float positionOffset, int pixelOffsetPx) {
            }

            @Override
            public void onPageSelected(int position) {
                NewsLikeActivity.this.setCurrent(position);
                // Swiping fires this as well, so setStatus also runs without any tab tap.
                NewsLikeActivity.this.setStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int positionOffset) {
            }
        });
    }

    /**
     * Any value other than 0 or 1, null included, changes nothing.
     */
    public final void setStatus(Integer type) {
        if (type != null && type == 0) {
            // Page 0 turns enabled on and liked off, and makes the first label bold.
            this.getVm().getEnabled().setValue(true);
            this.getVm().getLiked().setValue(false);
            this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.getBinding().emptyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (type != null && type == 1){
            // Page 1 reverses both flags and which label is bold.
            this.getVm().getEnabled().setValue(false);
            this.getVm().getLiked().setValue(true);
            // A tab click calls setStatus and then setCurrentItem, whose onPageSelected calls it
            // again. Clearing commentDotShown here stops ZAN_MSG_CLEAR from being posted twice.
            if(commentDotShown){
                RxBus.get().post("ZAN_MSG_CLEAR", "4");
                getBinding().pageLayout.setVisibility(View.GONE);
                setCommentDotShown(false);
            }
            this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            this.getBinding().emptyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void listeners() {
        super.listeners();
        this.getBinding().rootLayout.setOnTouchListener(new DoubleTapTouchListener(() -> {
            // A double tap anywhere on the root layout posts the current page index as a string,
            // e.g. "1" for the second page.
            RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrent()));
        }));
        LinearLayout layout = this.getBinding().llOne;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llOne");
        ViewKtKt.onClick(layout, 200L, (Function1) (new Function1() {

            @Override
            public Object invoke(Object p1) {
                this.invoke((View) p1);

                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // setStatus is called directly before setCurrentItem, so the styling is set even
                // when selecting the page fires no onPageSelected.
                setStatus(0);
                NewsLikeActivity.this.getBinding().viewPager.setCurrentItem(0);
            }
        }));
        layout = this.getBinding().llTwo;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llTwo");
        ViewKtKt.onClick(layout, 200L, (Function1) (new Function1() {

            @Override
            public Object invoke(Object p1) {
                this.invoke((View) p1);

                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                setStatus(1);
                NewsLikeActivity.this.getBinding().viewPager.setCurrentItem(1);
            }
        }));
    }

    @Subscribe(
            tags = {@Tag("VIDEO_REFRESH_NUMBER")}
    )
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Refetches the counts, which reach the badge through the same observer.
        getVm().fetchMarkNumTo();
    }

    @Subscribe(
            tags = {@Tag("CHANGE_GUANLI_STATUS")}
    )
    public final void changeGuanliStatus(String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        // Turns the view model's videoOn flag off.
        getVm().getVideoOn().setValue(false);
    }

}
