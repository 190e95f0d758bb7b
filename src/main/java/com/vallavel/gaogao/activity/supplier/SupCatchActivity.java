/*
 * Supplier follow screen with two pages in a ViewPager: a message page at index 0 and a
 * follow-list page at index 1. The view model's follow count drives a badge. videoOptaLive and
 * videoToggleLive together with the current page decide whether the "all read" control is visible.
 * setStatus swaps the header fonts and the followingLive flag, and current, set on each page
 * selection, feeds the visibility rules and the double-tap scroll-to-top event. RxBus events
 * reload the count and reset the toggle.
 */
package com.vallavel.gaogao.activity.supplier;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.category.SupCatchFragment;
import com.vallavel.gaogao.category.SupCatchMsgFragment;
import com.vallavel.gaogao.databinding.SupCatchBinding;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.SupCatchViewModel;

import com.hwangjr.rxbus.RxBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 供应商关注页面
 */
public final class SupCatchActivity extends BaseActivity<SupCatchViewModel, SupCatchBinding> {

    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;

    public final ArrayList<Fragment> getList() {
        return list;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * Index of the selected page: 0 is the message page and 1 is the follow list.
     */
    private int current;

    public final int getCurrent() {
        return current;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    @Nullable
    @Override
    public String title() {
        return null;
    }

    @NotNull
    @Override
    protected SupCatchBinding binding() {
        return SupCatchBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    protected Class<SupCatchViewModel> vmClass() {
        return SupCatchViewModel.class;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);

        initViewPager();

        getVm().loadFollowNum();

        getVm().getMarkNumLive().observe(this, markNuBean -> {

            // A count of zero hides the whole catch layout. Any other value, for example 5, writes
            // "5" into actionButton and shows the layout.
            if (markNuBean.getFollow_num() == 0) {
                getBinding().catchLayout.setVisibility(View.GONE);
            } else {
                getBinding().actionButton.setText("" + markNuBean.getFollow_num());
                getBinding().catchLayout.setVisibility(View.VISIBLE);
            }
        });

        Bundle extras = getIntent().getExtras();
        String valueOf = extras == null ? null : extras.getString("jp_type");
        // Any non-empty "jp_type" extra opens the screen on page 1, whatever its value; a missing
        // or empty one stays on page 0. The adapter was already set in initViewPager, so there is
        // a page to move to.
        if (!(valueOf == null || valueOf.length() == 0)) {
            getBinding().viewPager.setCurrentItem(1);
        }

        getVm().getVideoOptaLive().observe(this, status -> {

            // Status "1" hides the all-read control on both pages. Any other status shows it only
            // while page 0 is current.
            if (Intrinsics.areEqual(status, "1")) {
                getBinding().llAllRead.setVisibility(View.INVISIBLE);
            } else {
                if (getCurrent() == 0) {
                    getBinding().llAllRead.setVisibility(View.VISIBLE);
                } else {
                    getBinding().llAllRead.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    public final void initViewPager() {
        list = new ArrayList<>();
        SupCatchMsgFragment fragmentOne = new SupCatchMsgFragment();
        SupCatchFragment fragmentTwo = new SupCatchFragment();
        list.add(fragmentOne);
        list.add(fragmentTwo);
        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // With two pages and a limit of 2, both fragments stay alive across switches.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            @SuppressLint("MissingSuperCall")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // current is stored before the visibility checks below, and changeGuanliStatus and
                // the status observer both read it.
                setCurrent(position);
                setStatus(position);
                if (position == 0) {
                    // When the toggle is false, page 0 shows the all-read control and page 1 hides
                    // it. When the toggle is true, the control keeps whatever visibility it had.
                    if (!(getVm().getVideoToggleLive().getValue()).booleanValue()) {
                        getBinding().llAllRead.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!(getVm().getVideoToggleLive().getValue()).booleanValue()) {
                        getBinding().llAllRead.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Bolds the first header to match page 0, which is shown before any selection event fires.
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public final void setStatus(@org.jetbrains.annotations.Nullable Integer position) {
        // Only 0 and 1 act. 0 sets followingLive to true and bolds titleText; 1 sets it to false
        // and bolds emptyText. Null or other values change nothing, and the all-read control is
        // never touched here.
        if (position == null || position != 0) {
            if (position != null && position == 1) {
                getVm().getFollowingLive().setValue(false);
                getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                getBinding().emptyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            getVm().getFollowingLive().setValue(true);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().emptyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public void listeners() {
        super.listeners();

        ViewGroup it = getBinding().rootLayout;

        if (it != null) {
            DoubleTapTouchListener doubleTapTouchListener = new DoubleTapTouchListener(() -> {
                // Uses the same "SCOLLOW_TOP" tag as the home screen, with the current page index
                // as the payload.
                RxBus.get().post("SCOLLOW_TOP", String.valueOf(getCurrent()));
            });
            it.setOnTouchListener(doubleTapTouchListener);
        }

        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llOne, 200L, (Function1<View, Unit>) view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            setStatus(0);
            getBinding().viewPager.setCurrentItem(0);
            return Unit.INSTANCE;
        });


        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llTwo, 200L, (Function1<View, Unit>) view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            setStatus(1);
            getBinding().viewPager.setCurrentItem(1);
            return Unit.INSTANCE;
        });
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(getBinding().llAllRead, 200L, (Function1<View, Unit>) view -> {

            Intrinsics.checkNotNullParameter(view, "it");

            // Posts an empty-string payload under "VIDEO_CATCH_MSG". This screen only sends the
            // event and changes nothing locally.
            RxBus.get().post("VIDEO_CATCH_MSG", "");
            return Unit.INSTANCE;
        });

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(@org.jetbrains.annotations.NotNull String type) {

        Intrinsics.checkNotNullParameter(type, "type");

        // The reloaded count reaches the badge through the markNumLive observer in init.
        getVm().loadFollowNumTo();

    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("CHANGE_GUANLI_STATUS"))
    public final void changeGuanliStatus(@org.jetbrains.annotations.NotNull String flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");

        // Setting the toggle to false lets onPageSelected manage the all-read control again. The
        // lines below apply the page rule right away for the current page.
        getVm().getVideoToggleLive().setValue(false);

        if (current == 1) {
            getBinding().llAllRead.setVisibility(View.INVISIBLE);
        } else {
            getBinding().llAllRead.setVisibility(View.VISIBLE);
        }

    }

}
