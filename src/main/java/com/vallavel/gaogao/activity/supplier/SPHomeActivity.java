/*
 * Supplier home screen with two swipeable pages in a ViewPager: a video page at index 0 and a
 * category page at index 1, topped by tab-like headers. Every page change, by swipe or by header
 * tap, goes through setStatus, which bolds and enlarges the active header, sets the view model's
 * loading flag and shows or hides the second header image. currentPage, written by the page
 * listener, drives the close button, the back key and the double-tap scroll-to-top event. RxBus
 * events reload the badge count, clear state on logout and record the keyword that controls the
 * second header image.
 */
package com.vallavel.gaogao.activity.supplier;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.activity.LoginActivity;
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.category.CategoryFragment;
import com.vallavel.gaogao.category.VideoHomeFragment;
import com.vallavel.gaogao.databinding.ActivitySpHomeBinding;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.viewmodel.SpHomeViewModel;
import com.tencent.mmkv.MMKV;

import com.hwangjr.rxbus.RxBus;

import com.lxj.xpopup.XPopup;

import com.torverio.base.util.IntentNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 供应商主页
 */
public final class SPHomeActivity extends BaseActivity<SpHomeViewModel, ActivitySpHomeBinding> {

    /**
     * Holds the two pages in display order. initViewPager rebuilds it, so list index 0 and 1 match
     * the currentPage values.
     */
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;

    public final ArrayList<Fragment> getList() {
        return list;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * Index of the selected page: 0 is VideoHomeFragment and 1 is CategoryFragment. The close button and
     * the back key read it to decide whether to step back a page or finish.
     */
    private int currentPage;

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Nullable
    @Override
    public String title() {
        return null;
    }

    @NotNull
    @Override
    protected ActivitySpHomeBinding binding() {
        return ActivitySpHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Nullable
    @Override
    protected Class<SpHomeViewModel> vmClass() {
        return SpHomeViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        /**使状态栏透明*/
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));

        // Seeds the avatar LiveData with the stored "token" string, which is an empty string when
        // nothing is saved. logOutSuccess later sets it to null.
        getVm().getAvatarLive().setValue(MMKV.defaultMMKV().decodeString("token", ""));

        // The count request starts before the observer below is attached. LiveData hands its
        // latest value to a new observer once the lifecycle is active, so an early result still
        // reaches the badge.
        getVm().loadSpMarkNum();

        initViewPager();

        getVm().getMarkNumLive().observe(this, markNuBean -> {

            if (context() != null) {
                // The badge appears only for positive totals. For example, total_num 3 shows "3",
                // while 0 or a negative value hides the badge with GONE, so it takes no layout
                // space.
                if (markNuBean.getTotal_num() > 0) {
                    getBinding().roundButton.setText("" + markNuBean.getTotal_num());
                    getBinding().roundButton.setVisibility(View.VISIBLE);
                } else {
                    getBinding().roundButton.setVisibility(View.GONE);
                }
            }
        });

    }


    public final void initViewPager() {
        list = new ArrayList<>();
        VideoHomeFragment fragmentOne = new VideoHomeFragment();
        CategoryFragment fragmentTwo = new CategoryFragment();
        list.add(fragmentOne);
        list.add(fragmentTwo);
        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // A limit of 2 with only two pages keeps both fragments alive, so switching pages never
        // rebuilds either one.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            @SuppressLint("MissingSuperCall")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recording the page here covers swipes as well as header taps, so the close
                // button, back key and double-tap all read the page that is actually shown.
                setCurrentPage(position);
                setStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Gives the first header the bold style of page 0 at start, because page 0 is shown
        // initially and onPageSelected has not fired yet.
        getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Only 0 and 1 change anything; null or any other value leaves the views as they are. With 1,
     * the second header becomes bold at 18sp against 16sp, the loading flag is set false and
     * imageSecond is always shown. With 0, the styles are reversed, the loading flag is set true
     * and imageSecond is shown only if the last keyword was "1"; otherwise it is INVISIBLE, so it
     * keeps its space.
     */
    public final void setStatus(@org.jetbrains.annotations.Nullable Integer position) {
        if (position == null || position != 0) {
            if (position != null && position == 1) {
                getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                getBinding().textSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                getBinding().textFirst.setTextSize(16f);
                getBinding().textSecond.setTextSize(18f);

                getVm().getShowLoading().setValue(false);
                getBinding().imageSecond.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().textSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            getBinding().textFirst.setTextSize(18f);
            getBinding().textSecond.setTextSize(16f);
            getVm().getShowLoading().setValue(true);

            // areEqual accepts a null keyword, which counts as not "1" and hides the image.
            if (Intrinsics.areEqual(getVm().getKeyword(),"1")){
                getBinding().imageSecond.setVisibility(View.VISIBLE);
            }else {
                getBinding().imageSecond.setVisibility(View.INVISIBLE);
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("LOG_OUT_SUCCESS"))
    public final void logOutSuccess(@org.jetbrains.annotations.NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // The payload is ignored. The badge stays hidden until the next "VIDEO_REFRESH_NUMBER"
        // reload brings a positive total.
        getVm().getAvatarLive().setValue(null);
        getBinding().roundButton.setVisibility(View.GONE);
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("SCLLOW_TOP_VIS"))
    public final void scoolwTopVis(@org.jetbrains.annotations.NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // Stores the payload as the keyword so a later setStatus(0) can restore imageSecond. The
        // visibility is applied at once on whichever page is showing, and only an exact "1" shows
        // the image.
        getVm().setKeyword(type);
        if (Intrinsics.areEqual(type,"1") ){
            getBinding().imageSecond.setVisibility(View.VISIBLE);
        }else {
            getBinding().imageSecond.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void listeners() {
        super.listeners();

        // A double tap on the header area posts "SCOLLOW_TOP" with the current page index as a
        // string, for example "1" on the category page, so receivers can tell which page should
        // scroll.
        DoubleTapTouchListener doubleTapTouchListener = new DoubleTapTouchListener(() -> RxBus.get().post("SCOLLOW_TOP",String.valueOf(getCurrentPage()) ));
        getBinding().layoutSecond.setOnTouchListener(doubleTapTouchListener);

        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llPersonal, 200L, (Function1<View, Unit>) view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            String token = MMKV.defaultMMKV().decodeString("token", "");
            // A null or empty token opens a login prompt that can be dismissed by the back key or
            // an outside touch. Any other token opens MineSpActivity directly.
            if (token == null || token.length() == 0){
                ToLoginDialog dialog = new ToLoginDialog(context());
                new XPopup.Builder(context())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show();
                // The confirm callback is set on the same dialog instance that was passed to
                // asCustom. On confirm, it opens LoginActivity.
                dialog.setOnConfirm(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    IntentNavigator.startActivityWithAnim(context(), LoginActivity.class);
                    return Unit.INSTANCE;
                });
            }else {
                IntentNavigator.startActivityWithAnim(context(), MineSpActivity.class);
            }
            return Unit.INSTANCE;
        });

        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llOne, 200L, (Function1<View, Unit>) view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            // setStatus runs before setCurrentItem because ViewPager does not fire onPageSelected
            // when the target page is already shown. In that case, this call is the only styling
            // update.
            setStatus(0);
            getBinding().viewPager.setCurrentItem(0);
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llTwo, 200L,view -> {
            Intrinsics.checkNotNullParameter(view,"it");

            setStatus(1);
            getBinding().viewPager.setCurrentItem(1);
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().imgClose, 200L,view -> {
            Intrinsics.checkNotNullParameter(view,"it");

            // On the category page, the close button steps back to page 0 instead of leaving.
            // onPageSelected then updates currentPage and the header styling.
            if (getCurrentPage() == 1){
                getBinding().viewPager.setCurrentItem(0);
            }else {
                finish();
            }
            return Unit.INSTANCE;
        });
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(@org.jetbrains.annotations.NotNull String type) {

        Intrinsics.checkNotNullParameter(type, "type");

        // The reloaded count reaches the badge through the markNumLive observer set up in init.
        getVm().loadSpMarkNum();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // On page 1, the back key returns to page 0 and consumes the event by returning true.
            // On page 0, it finishes the activity and still passes the event to super.
            if (currentPage == 1 ){
                getBinding().viewPager.setCurrentItem(0);
                return true;
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
