/*
 * Two-page recruitment home screen: a ViewPager holds RecruitHomeFragment at index 0 and
 * CategoryFragment at index 1, and swipes, the two title tabs, the close icon and the back key
 * move between them. currentPage mirrors the selected page. It decides whether close and back
 * return to page 0 or finish the screen, and which index a double tap posts on "SCOLLOW_TOP".
 * setStatus restyles the tab texts and sets the view model's loading flag per page. The view
 * model's mark count drives a numeric badge, and RxBus events re-fetch it, hide it on logout or
 * toggle iconImage.
 */
package com.vallavel.gaogao.activity.recruit;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.githang.statusbar.StatusBarCompat;
import com.vallavel.gaogao.activity.LoginActivity;
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.RecruitHomeBinding;
import com.vallavel.gaogao.catchmsg.CategoryFragment;
import com.vallavel.gaogao.catchmsg.RecruitHomeFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.viewmodel.RecruitHomeVModel;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.IntentNavigator;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 招聘
 */
public final class RecruitHomeActivity extends BaseActivity<RecruitHomeVModel, RecruitHomeBinding> {
    /**
     * Index of the selected pager page, 0 or 1. setCurrentPage is called from the page-change
     * listener, and both the back handling and the double-tap post read this value.
     */
    private int currentPage;
    /**
     * Page fragments in pager order, built in initViewPager and passed to the adapter, so an index
     * here equals a pager position.
     */
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<Fragment> getList() {
        return this.list;
    }

    /**
     * Observer for the view model's mark count. A total_num above zero, e.g. 3, shows "3" on
     * actionButton; zero or less hides it. Nothing changes while context() is null, and it must be
     * non-null because getTotal_num is called on it directly.
     */
    private static final void updateMsgBadge(RecruitHomeActivity activity, MarkNuBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.context() != null) {
            if (it.getTotal_num() > 0) {
                // stringPlus("", n) turns the count into its decimal text.
                activity.getBinding().actionButton.setText(Intrinsics.stringPlus("", Integer.valueOf(it.getTotal_num())));
                activity.getBinding().actionButton.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().actionButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        // Seeds the view model's message value with the stored login token, or "" when no "token"
        // entry exists.
        getVm().getMessage().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        getVm().fetchMarkNum();
        initViewPager();

        // LiveData hands its latest value to an observer when it becomes active, so a count that
        // arrived before this call still reaches the badge.
        getVm().getMarkNum().observe(this, (v) -> updateMsgBadge(this, v));
    }

    public final void initViewPager() {
        list = new ArrayList<>();
        RecruitHomeFragment firstFragment = new RecruitHomeFragment();
        CategoryFragment otherFragment = new CategoryFragment();
        if (list != null) {
            list.add(firstFragment);
        }

        if (list != null) {
            list.add(otherFragment);
        }

        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate the page that is off screen.
        getBinding().pager.setOffscreenPageLimit(2);
        getBinding().pager.setAdapter(adapter);
        getBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with swipes as well as with tab clicks.
                setCurrentPage(position);
                // Tab clicks call setStatus themselves before setCurrentItem. On a click that
                // changes the page, the styling is applied once directly and again here with the
                // same index.
                setStatus(position);
            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Page 0 is selected at start, so its title starts bold to match what setStatus(0) would
        // apply.
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void listeners() {
        super.listeners();
        // The DoubleTapTouchListener callback posts the current page index via postScrollTop.
        getBinding().bottomContainer.setOnTouchListener(new DoubleTapTouchListener(() -> postScrollTop(this)));


        RelativeLayout personalLayout = getBinding().llPersonal;
        Intrinsics.checkNotNullExpressionValue(personalLayout, "binding.llPersonal");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(personalLayout, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
                // A null or empty stored token counts as logged out. The user then gets a login
                // dialog whose confirm opens LoginActivity; otherwise MineRecruitActivity opens at
                // once.
                boolean empty = token == null || token.length() == 0;
                if (empty) {
                    final ToLoginDialog bottomSelectView = new ToLoginDialog(context());
                    new XPopup.Builder(context())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(bottomSelectView)
                            .show();
                    bottomSelectView.setOnConfirm(new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String it) {
                            // The string passed to the confirm callback is ignored; only the
                            // callback itself matters.
                            Intrinsics.checkNotNullParameter(it, "it");
                            IntentNavigator.startActivityWithAnim(context(), LoginActivity.class);
                            return Unit.INSTANCE;
                        }

                    });
                } else {
                    IntentNavigator.startActivityWithAnim(context(), MineRecruitActivity.class);
                }
                return Unit.INSTANCE;
            }


        });


        LinearLayout firstTab = getBinding().llOne;
        Intrinsics.checkNotNullExpressionValue(firstTab, "binding.llOne");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(firstTab, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // setStatus runs directly because setCurrentItem does not fire onPageSelected when
                // the pager is already on page 0.
                setStatus(0);
                getBinding().pager.setCurrentItem(0);
                return Unit.INSTANCE;
            }

        });

        LinearLayout secondTab = getBinding().llTwo;
        Intrinsics.checkNotNullExpressionValue(secondTab, "binding.llTwo");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(secondTab, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same order as the first tab, for page 1.
                setStatus(1);
                getBinding().pager.setCurrentItem(1);
                return Unit.INSTANCE;
            }

        });

        ImageView closeIcon = getBinding().imgClose;
        Intrinsics.checkNotNullExpressionValue(closeIcon, "binding.imgClose");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(closeIcon, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // On page 1 closing returns to page 0 instead of leaving; on page 0 the screen
                // finishes.
                if (currentPage == 1) {
                    getBinding().pager.setCurrentItem(0);
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            }

        });
    }

    @Override
    protected RecruitHomeBinding binding() {
        RecruitHomeBinding inflate = RecruitHomeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return null;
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
    protected Class<RecruitHomeVModel> vmClass() {
        return RecruitHomeVModel.class;
    }

    /**
     * Stores the payload as the view model's pending id, which setStatus(0) reads later. iconImage
     * is shown only for "1"; any other value, e.g. "0", makes it INVISIBLE and it keeps its layout
     * space.
     */
    @Subscribe(tags = {@Tag(value = "SCLLOW_TOP_VIS")})
    public final void scoolwTopVis(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        getVm().setPendingId(type);
        if (Intrinsics.areEqual(type, "1")) {
            getBinding().iconImage.setVisibility(View.VISIBLE);
        } else {
            getBinding().iconImage.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The badge refreshes through the markNum observer registered in init.
        getVm().fetchMarkNum();
    }

    @Subscribe(tags = {@Tag(value = "LOG_OUT_SUCCESS")})
    public final void logOutSuccess(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Clears the stored message value and hides the badge at once rather than waiting for a
        // new count.
        getVm().getMessage().setValue(null);
        getBinding().actionButton.setVisibility(View.GONE);
    }


    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * position is boxed, so null is accepted, and null or any index other than 0 and 1 changes
     * nothing. For 0, the title is bold at 18, the subtitle normal at 16, loading is true, and the
     * icon shows only if the pending id is "1". For 1, the weights and sizes swap, loading is
     * false and the icon always shows.
     */
    public final void setStatus(Integer position) {
        if (position == null || position != 0) {
            if (position != null && position == 1) {
                getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Sizes are in sp, the unit TextView.setTextSize uses by default.
                getBinding().titleText.setTextSize(16);
                getBinding().subtitleText.setTextSize(18);
                getVm().getLoading().setValue(false);
                getBinding().iconImage.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().titleText.setTextSize(18);
            getBinding().subtitleText.setTextSize(16);
            getVm().getLoading().setValue(true);
            getBinding().iconImage.setVisibility(Intrinsics.areEqual(getVm().getPendingId(), "1") ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private static final void postScrollTop(RecruitHomeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The index goes out as text, e.g. "1" while the category page is shown.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.currentPage));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on page 1 is consumed and returns to page 0. On page 0 it calls finish and still
        // falls through to super.onKeyDown, and other keys go straight to super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (currentPage == 1) {
                getBinding().pager.setCurrentItem(0);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
