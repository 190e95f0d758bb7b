/*
 * Shows two fragment pages in a ViewPager, LikeMeVideoFragment at position 0 and
 * LikePraisePinFragment at position 1, with two tab labels above them. Each tab change, whether a
 * swipe reported through onPageSelected or a tap on llOne or llTwo, goes through setStatus, which
 * bolds the chosen label, writes two opposite flags on VLikeMeVModel and, on page 1, may clear the
 * praise dot. The dot follows the view model's mark-number data, loaded in init and reloaded on
 * "VIDEO_REFRESH_NUMBER" bus events, and commentDotShown carries its state from the observer to
 * setStatus. current holds the shown page so the top-bar touch listener can post it on
 * "SCOLLOW_TOP".
 */
package com.vallavel.gaogao.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityVLikeMeBinding;
import com.vallavel.gaogao.fragment.LikeMeVideoFragment;
import com.vallavel.gaogao.fragment.LikePraisePinFragment;
import com.vallavel.gaogao.viewmodel.VLikeMeVModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * 视频点赞
 */
public final class LikeMeActivity extends BaseActivity<VLikeMeVModel, ActivityVLikeMeBinding> {

    @Override
    protected Class<VLikeMeVModel> vmClass() {
        return VLikeMeVModel.class;
    }
    @Override
    protected ActivityVLikeMeBinding binding() {
        return ActivityVLikeMeBinding.inflate(getLayoutInflater());
    }
    @Override
    public boolean isRxbus() {
        return true;
    }
    /**
     * Page fragments in ViewPager order; indexes 0 and 1 are the positions that setStatus and
     * current refer to.
     */
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;

    @Override
    public @Nullable String title()  {
        return null;
    }

    /**
     * Last position reported by onPageSelected; it stays 0 until the first page change, which
     * matches the page shown at start.
     */
    private int current;
    /**
     * Set to true whenever a nonzero praise count arrives and reset to false when setStatus(1)
     * hides the dot, so "ZAN_MSG_CLEAR" is sent at most once between two nonzero counts.
     */
    private boolean commentDotShown;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean getCommentDotShown() {
        return commentDotShown;
    }

    public void setCommentDotShown(boolean commentDotShown) {
        this.commentDotShown = commentDotShown;
    }

    public ArrayList<Fragment> getList() {
        return list;
    }

    public void setList(ArrayList<Fragment> list) {
        this.list = list;
    }



    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        initViewPager();
        // Starts loading the counts; the result reaches this screen through getMarkNumber, which
        // is observed below.
        getVm().getNumber();
        // A count of zero hides the dot but leaves commentDotShown as it was.
        getVm().getMarkNumber().observe(this, markNuBean -> {
            if (markNuBean.getComment_praise_num() == 0){
                getBinding().praiseDot.setVisibility(View.GONE);
            }else{
                getBinding().praiseDot.setVisibility(View.VISIBLE);
                // If page 1 is already showing when a nonzero count arrives, the dot stays visible
                // until setStatus(1) runs again, after a swipe back to it or a tap on llTwo.
                setCommentDotShown( true);
            }

        });
    }

    public void initViewPager() {

        // Each call builds new fragments and a new DemandPagerAdapter, and it adds one more
        // page-change listener to the same ViewPager.
        list = new ArrayList<Fragment>();
        Fragment fragment_one = new LikeMeVideoFragment();
        Fragment fragment_two = new LikePraisePinFragment();
        list.add(fragment_one);
        list.add(fragment_two);
        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the tabs
        // are switched.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem calls both arrive here; storing the position keeps the
                // top-bar post in step with the page now shown.
                setCurrent(position);
                setStatus( position);
            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        // ViewPager does not call onPageSelected for the first page it shows after setAdapter, so
        // the style for tab one is applied here by hand.
        getBinding().tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER")})
    public void videoRefreshNumber(@NonNull String type) {
        // The string payload is not read; each event on this tag calls getNumberTo on the view
        // model.
        getVm().getNumberTo();
    }

    @Override
    public void listeners() {
        super.listeners();
        // Posts the page index as text, for example "0" while the first page is current, so
        // subscribers can tell which page it concerns.
        getBinding().topBar.setOnTouchListener(new DoubleTapTouchListener(()->
                RxBus.get().post("SCOLLOW_TOP",String.valueOf(getCurrent()))
        ));
        //第一个切换按钮
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llOne, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Tab state is set here directly instead of waiting for the page-change callback.
                // If the page then changes, setStatus runs twice; that is harmless because the dot
                // clear is guarded by commentDotShown.
                setStatus(0);getBinding().viewPager.setCurrentItem(0);
                return Unit.INSTANCE;
            }
        });

        //第二个切换按钮
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llTwo, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                setStatus(1);getBinding().viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        });

    }


    public @com.hwangjr.rxbus.annotation.Subscribe(tags = {@com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS")})
    void changeGuanliStatus(@NonNull String flag) {
        // The flag argument is not read; each event sets getOptAEnabled to false.
        getVm().getOptAEnabled().setValue(false);

    }

    /**
     * Null, or any position other than 0 or 1, changes nothing. Position 1 also sends
     * "ZAN_MSG_CLEAR" with "5" and hides the dot, but only while commentDotShown is true.
     */
    public void setStatus(@Nullable Integer position) {

        if (position==null||position.intValue() != 0){
            if ( position!=null&&position.intValue() == 1) {
                // getVisibleFlag and getSwitchFlag are always written as opposites: page 1 gives
                // false and true, page 0 gives true and false.
                getVm().getVisibleFlag().setValue(false);
                getVm().getSwitchFlag().setValue(true);
                if (commentDotShown) {
                    RxBus.get().post("ZAN_MSG_CLEAR", "5");
                    getBinding().praiseDot.setVisibility(View.GONE);
                    commentDotShown=false;
                }
                getBinding().tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                getBinding().tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

        }else {
            getVm().getVisibleFlag().setValue(true);
            getVm().getSwitchFlag().setValue(false);
            getBinding().tvOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().tvTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

    }
}
