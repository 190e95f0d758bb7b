/*
 * Hosts a two-page swipeable screen, CatchMsgFragment then TibCatchFragment, whose two header
 * typefaces follow the selected page, and shows a follow count fetched by the view model. init
 * builds the pager first, then starts the count fetch and observes its result. It jumps to page 1
 * when the launching intent carries a non-empty jp_type extra. The current field mirrors the
 * selected page index: the page listener writes it, and the double-tap handler posts it on the
 * RxBus tag SCOLLOW_TOP. Bus subscriptions re-fetch the count and reset the enabled flag held by
 * the view model.
 */
package com.vallavel.gaogao.activity.ask;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityQRegardBinding;
import com.vallavel.gaogao.fragment.ask.CatchMsgFragment;
import com.vallavel.gaogao.fragment.ask.TibCatchFragment;
import com.vallavel.gaogao.viewmodel.QRegardViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.hwangjr.rxbus.RxBus;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class QRegardActivity extends BaseActivity<QRegardViewModel, ActivityQRegardBinding> {
    /**
     * Selected page index, 0 or 1. It starts at 0 because the pager opens on its first page, and
     * after that only the page listener or the setter changes it.
     */
    private int current = 0;
    /**
     * Fragments handed to the adapter, in page order. Each initViewPager call replaces the list
     * with a new one.
     */
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;

    public final int getCurrent() {
        return current;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final ArrayList<Fragment> getList() {
        return list;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * Creates both page fragments and hands them to a DemandPagerAdapter on the activity's
     * fragment manager, then registers the page listener. init calls this before the jp_type
     * check, so the jump to page 1 has an adapter to act on. With only two pages, an offscreen
     * limit of 2 keeps every page retained.
     */
    public final void initViewPager() {
        list = new ArrayList<>();
        CatchMsgFragment tab1 = new CatchMsgFragment();
        TibCatchFragment tab2 = new TibCatchFragment();

        list.add(tab1);
        list.add(tab2);

        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        getBinding().pager.setOffscreenPageLimit(2);
        getBinding().pager.setAdapter(adapter);
        getBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps current in step for the double-tap post, then restyles the headers so that
                // swiping and tapping a header end in the same state.
                current = position;
                setStatus(position);
                if (position == 0) {
                    if (!getVm().getEnabledLive().getValue()) {
                        getBinding().llAllRead.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (!getVm().getEnabledLive().getValue()) {
                        getBinding().llAllRead.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // Page 0 is shown first, so its header starts bold. setStatus is not called here, so the
        // loading flag stays untouched until the first selection or tap.
        getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected Class<QRegardViewModel> vmClass() {
        return QRegardViewModel.class;
    }

    @Override
    protected ActivityQRegardBinding binding() {
        ActivityQRegardBinding inflate = ActivityQRegardBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Must run before the jp_type check below, because setCurrentItem needs the adapter in
        // place.
        this.initViewPager();
        // Starts the follow-count fetch, whose result reaches the observer below through
        // markNumLive. A VIDEO_REFRESH_NUMBER post repeats the fetch later.
        getVm().fetchFollowNum();
        getVm().getMarkNumLive().observe(this, markNuBean -> {
            // A count of zero hides the whole linearFirst badge instead of showing 0. Any other
            // count, e.g. 5, is written as the text "5" and the badge is shown.
            if (markNuBean.getFollow_num() == 0) {
                getBinding().linearFirst.setVisibility(View.GONE);
            } else {
                getBinding().textCount.setText(markNuBean.getFollow_num() + "");
                getBinding().linearFirst.setVisibility(View.VISIBLE);
            }
        });

        // Extras may be absent, in which case jp_type stays null. Only a non-null, non-empty value
        // switches to page 1, and its content is not otherwise inspected.
        Bundle extras = getIntent().getExtras();
        String jp_type = null;
        if (extras != null) {
            jp_type = extras.getString("jp_type");
        }

        if (jp_type != null && jp_type.length() != 0) {
            getBinding().pager.setCurrentItem(1);
        }

        getVm().getOptionLive().observe(this, s1 -> {
            if ("1".equals(s1)) {
                getBinding().llAllRead.setVisibility(View.INVISIBLE);
            } else {
                if (current == 0) {
                    getBinding().llAllRead.setVisibility(View.INVISIBLE);
                } else {
                    getBinding().llAllRead.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        // A double tap on the container posts the current index as a string, "0" or "1", on
        // SCOLLOW_TOP, so subscribers can tell which page is active.
        getBinding().container.setOnTouchListener(new DoubleTapTouchListener(
                () -> RxBus.get().post("SCOLLOW_TOP", String.valueOf(current))));
        // Each header tap calls setStatus before setCurrentItem. If the page really changes,
        // onPageSelected calls setStatus again with the same index, which only re-applies the same
        // fixed values.
        ViewKtKt.onClick(getBinding().llOne, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                setStatus(0);
                getBinding().pager.setCurrentItem(0);
                return Unit.INSTANCE;
            }
        });

        ViewKtKt.onClick(getBinding().llTwo, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                setStatus(1);
                getBinding().pager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        });

        // The all-read button posts an empty string on VIDEO_CATCH_MSG through the shared listener
        // instance. QReplyActivity instead posts its current index there.
        ViewKtKt.onClick(getBinding().llAllRead, 200L, VideoCatchClickListener.INSTANCE);

    }


    /**
     * Status 0 sets the view model's loading flag to true and bolds textFirst. Status 1 sets the
     * flag to false and bolds textThird. Null or any other value changes nothing. The Integer
     * parameter lets the int position from onPageSelected be boxed automatically.
     */
    public final void setStatus(Integer status) {
        if (status != null && status == 0) {
            getVm().getLoadingLive().setValue(true);
            getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().textThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (status != null && status == 1) {
            getVm().getLoadingLive().setValue(false);
            getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().textThird.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }


    /**
     * Re-fetches the follow count on every VIDEO_REFRESH_NUMBER post; the payload is ignored.
     */
    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        getVm().fetchFollowNum();
    }


    @Subscribe(tags = {@Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        // Turns enabledLive off on CHANGE_GUANLI_STATUS, whatever the flag payload is.
        getVm().getEnabledLive().setValue(false);
        if (current == 1) {
            getBinding().llAllRead.setVisibility(View.INVISIBLE);
        } else {
            getBinding().llAllRead.setVisibility(View.INVISIBLE);
        }
    }
}
