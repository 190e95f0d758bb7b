/*
 * Hosts a two-page ViewPager2 with a recommendation page and a list page, switched by two header
 * tabs that restyle the title texts and flip the view model's isLoading flag. init reads the
 * stored token into the view model, requests the badge counts and builds the pager, and the
 * markNum observer turns those counts into a badge on actionButton. currentPage is updated from
 * onPageSelected and drives the close button, the back key and the double-tap scroll event. RxBus
 * subscriptions refresh the counts, toggle iconImage and clear the login state on logout.
 */
package com.vallavel.gaogao.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.adapter.tag.FragmentStateListAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.HomeActivityBinding;
import com.vallavel.gaogao.datalist.DataListFragment;
import com.vallavel.gaogao.datalist.DataRecomFragment;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.viewmodel.DataHomeViewModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

/**
 * @Description: 资料首页
 */
public final class DataHomeActivity extends BaseActivity<DataHomeViewModel, HomeActivityBinding> {
    /**
     * Index of the visible pager page: 0 for recommendations and 1 for the list. It starts at 0,
     * which matches the pager's first item before any page callback has run.
     */
    private int currentPage;
    /**
     * Holds the same fragment list that is handed to the adapter, so its order defines the page
     * indexes.
     */
    private ArrayList<Fragment> list;
    private FragmentStateListAdapter adapter;

    @Override
    protected HomeActivityBinding binding() {
        return HomeActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<DataHomeViewModel> vmClass() {
        return DataHomeViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The alpha byte 00 makes the status bar color fully transparent, so the translucent
        // layout's background shows through it.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        // With "" as the default, a user who is not logged in gets an empty string here rather
        // than null. Only logOutSuccess sets info to null.
        getVm().getInfo().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        getVm().fetchNumber();
        getBinding().bodyLayout.setBackgroundResource(R.drawable.ziliaobg);
        initViewPager();
        getVm().getMarkNum().observe(this, markNuBean -> {
            if (context() != null){
                // The badge shows the sum of the three counts. For example, 2 comments, 1 reply
                // and 0 follows give 3, so the badge reads "3". A sum of 0 or less hides the
                // badge, and nothing happens while context() returns null.
                int size = (markNuBean.getComment_num() + markNuBean.getReply_num() + markNuBean.getFollow_num());
                if (size > 0){
                    getBinding().actionButton.setText(size+"");
                    getBinding().actionButton.setVisibility(View.VISIBLE);
                }else {
                    getBinding().actionButton.setVisibility(View.GONE);
                }
            }
        });
    }

    public void initViewPager() {
        // The order of insertion fixes the page indexes: 0 is DataRecomFragment and 1 is
        // DataListFragment. currentPage, setStatus, the close button and the back key all rely on this
        // order.
        list = new ArrayList<Fragment>();
        Fragment f1 = new DataRecomFragment();
        Fragment f2 = new DataListFragment();
        list.add(f1);
        list.add(f2);
        adapter = new FragmentStateListAdapter(this, list);
        getBinding().pager.setAdapter(adapter);
        getBinding().pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Swipes reach here as well as taps, which keeps currentPage and the title styling in
                // step with the visible page.
                super.onPageSelected(position);
                setCurrentPage(position);
                setStatus(position);
            }
        });
        // Page 0 is selected first, so the title starts bold to match setStatus(0).
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void listeners() {
        super.listeners();
        // A double tap on the tab strip posts the current page index as a string, such as "1" on
        // the list page, under the SCOLLOW_TOP tag.
        getBinding().tabLayout.setOnTouchListener(new DoubleTapTouchListener(() -> {
            RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrentPage()));
        }));
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llPersonal, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // A null or empty token counts as logged out and opens the login prompt, whose
                // confirm action starts LoginActivity. Otherwise MineMeansActivity opens directly.
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("token", ""))) {
                    ToLoginDialog tologinDialog = new ToLoginDialog(context());
                    new XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(tologinDialog).show();
                    tologinDialog.setOnConfirm(it -> {
                        IntentNavigator.startActivityWithAnim(context(), LoginActivity.class);
                        return Unit.INSTANCE;
                    });
                } else {
                    IntentNavigator.startActivityWithAnim(context(), MineMeansActivity.class);
                }
                return Unit.INSTANCE;
            }
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llOne, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // setStatus runs before setCurrentItem so that the styling updates even when the
                // tapped page is already showing, because onPageSelected fires only when the page
                // actually changes.
                setStatus(0);
                getBinding().pager.setCurrentItem(0);
                return Unit.INSTANCE;
            }
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llTwo, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                setStatus(1);
                getBinding().pager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        });

        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().imgClose, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // On the list page the close button returns to the recommendation page. Only on
                // page 0 does it finish the activity.
                if (getCurrentPage() == 1) {
                    getBinding().pager.setCurrentItem(0);
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The payload is ignored; any event with this tag re-requests the counts, and the markNum
     * observer updates the badge.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public void videoRefreshNumber(@NotNull String type) {
        getVm().fetchNumber();
    }

    /**
     * The payload is stored as the view model keyword. "1" shows iconImage, and any other value
     * hides it with INVISIBLE, which keeps its layout space.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("SCLLOW_TOP_VIS"))
    public void scoolwTopVis(@NotNull String type) {
        getVm().setKeyword(type);
        if (Objects.equals(type, "1")) {
            getBinding().iconImage.setVisibility(View.VISIBLE);
        } else {
            getBinding().iconImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clearing info and hiding the badge resets the logged-in state that init set up, without
     * re-reading the token.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("LOG_OUT_SUCCESS"))
    public void logOutSuccess(@NotNull String type) {
        getVm().getInfo().setValue(null);
        getBinding().actionButton.setVisibility(View.GONE);
    }


    @Override
    public String title() {
        return null;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public ArrayList<Fragment> getList() {
        return list;
    }

    public void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * Status 0 makes the title bold at 18sp and the subtitle normal at 16sp, and sets isLoading to
     * true. Status 1 swaps the styles and sets isLoading to false. null or any other value changes
     * nothing.
     */
    public void setStatus(Integer status) {
        if (status != null && status == 0) {
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().titleText.setTextSize(18);
            getBinding().subtitleText.setTextSize(16);
            getVm().isLoading().setValue(true);

        } else if (status != null && status == 1) {
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().titleText.setTextSize(16);
            getBinding().subtitleText.setTextSize(18);
            getVm().isLoading().setValue(false);
        }
    }
    /**
     * Back on the list page switches to page 0 and consumes the key. On page 0 the activity is
     * finished and the event still passes to super. Other keys go straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (currentPage == 1) {
                getBinding().pager.setCurrentItem(0);
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
