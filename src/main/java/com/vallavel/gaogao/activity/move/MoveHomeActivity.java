/*
 * Hosts a two-page ViewPager with tab headers, a badge for pending counts and a personal entry.
 * init stores the saved token as the view model's name text, requests the mark numbers and builds
 * the pager. An observer on the mark-number LiveData then shows or hides the badge. Swipes, tab
 * taps, the close image and the back key move the pager; onPageSelected then records currentPage
 * and restyles the tabs through setStatus. RxBus events for login, logout, count refresh and the
 * user tag update the view model or these views.
 */
package com.vallavel.gaogao.activity.move;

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
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityMoveHomeBinding;
import com.vallavel.gaogao.order.OrderStatusFragment;
import com.vallavel.gaogao.order.RecomVideoFragment;
import com.vallavel.gaogao.viewmodel.MoveHomeViewModel;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Two-page home. Page 0 is RecomVideoFragment and page 1 is OrderStatusFragment. currentPage,
 * setStatus, the tab clicks, the close image and the back key all depend on that order.
 */
public final class MoveHomeActivity extends BaseActivity<MoveHomeViewModel, ActivityMoveHomeBinding> {
    private DemandPagerAdapter adapter;
    /**
     * Index of the last page reported by onPageSelected. It starts at 0, which matches the pager's
     * first page, and it decides whether the close image and back key go back a page or finish.
     */
    private int currentPage;
    /**
     * Created in initViewPager and handed to DemandPagerAdapter. It is null before that, and
     * getList returns it as it is.
     */
    private ArrayList<Fragment> list;

    /**
     * Does nothing when context() is null. The badge shows only when order, apply and message
     * counts sum above zero, yet the text is total_num. With counts 2, 0, 1 and total_num 3 the
     * button reads "3"; a sum of 0 hides the button.
     */
    private static final void updateMarkNumber(MoveHomeActivity activity, MarkNuBean markNuBean) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.context() != null) {
            if (markNuBean.getOrder_num() + markNuBean.getApply_num() + markNuBean.getMessage_num() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // Appending to an empty builder turns the numeric total into text for setText.
                stringBuilder.append("");
                stringBuilder.append(markNuBean.getTotal_num());
                activity.getBinding().submitButton.setText(stringBuilder.toString());
                activity.getBinding().submitButton.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().submitButton.setVisibility(View.GONE);
            }
        }
    }

    private static final void scrollToTop(MoveHomeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Ask the current page to scroll back to the top
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.currentPage));
    }

    @Subscribe(tags = {@Tag(value = "DIALOG_LOGIN_SUCCESS")})
    public final void dialogLoginSuccess(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only reloads user info; the badge and name text are not touched here.
        this.getVm().loadUserInfo();
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<Fragment> getList() {
        return this.list;
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        // With no saved token the name text becomes an empty string, not null. logOutSuccess later
        // sets it to null.
        this.getVm().getNameText().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        this.getVm().loadMarkNumber();
        this.initViewPager();
        final MoveHomeActivity moveHomeActivity = this;
        this.getVm().getMarkNumber().observe(this, markNuBean -> MoveHomeActivity.updateMarkNumber(moveHomeActivity, markNuBean));
    }

    public final void initViewPager() {
        // A new list, adapter and fragments are made on each call. Each call also adds one more
        // page-change listener to the same pager.
        this.list = new ArrayList<>();
        RecomVideoFragment recomVideoFragment = new RecomVideoFragment();
        Fragment fragment = new OrderStatusFragment();
        ArrayList<Fragment> arrayList = this.list;
        if (arrayList != null) {
            arrayList.add(recomVideoFragment);
        }
        if ((arrayList = this.list) != null) {
            arrayList.add(fragment);
        }
        this.adapter = new DemandPagerAdapter(this.getSupportFragmentManager(), this.list);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        this.getBinding().viewPager.setOffscreenPageLimit(2);
        this.getBinding().viewPager.setAdapter(this.adapter);
        this.getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            @SuppressLint("MissingSuperCall")
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPage is set before setStatus. This runs for swipes and for setCurrentItem
                // calls that change the page, but not when the requested page is already shown.
                MoveHomeActivity.this.setCurrentPage(position);
                MoveHomeActivity.this.setStatus(position);
            }
        });
        // Before setStatus first runs, only the left tab's typeface is set. Sizes and the right
        // tab keep their layout values.
        this.getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void listeners() {
        super.listeners();
        MoveHomeActivity moveHomeActivity = this;
        this.getBinding().layoutLeft.setOnTouchListener(new DoubleTapTouchListener(() -> MoveHomeActivity.scrollToTop(moveHomeActivity)));
        RelativeLayout layoutHeader = this.getBinding().layoutHeader;
        Intrinsics.checkNotNullExpressionValue(layoutHeader, "binding.llPersonal");
        Function1<View, Unit> onPersonalClick = new Function1<View, Unit>(){

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // A null or empty token means no login. The dialog then offers login through
                // OpenLoginAction; otherwise the personal page opens.
                CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
                if (token == null || token.length() == 0) {
                    ToLoginDialog toLoginDialog = new ToLoginDialog(MoveHomeActivity.this.context());
                    new XPopup.Builder(MoveHomeActivity.this.context()).dismissOnBackPressed(Boolean.TRUE).dismissOnTouchOutside(Boolean.TRUE).asCustom(toLoginDialog).show();
                    toLoginDialog.setOnConfirm(new OpenLoginAction(MoveHomeActivity.this));
                } else {
                    IntentNavigator.startActivityWithAnim(MoveHomeActivity.this.context(), MineMoveActivity.class);
                }
                return Unit.INSTANCE;
            }
        };
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(layoutHeader, 200L, onPersonalClick);
        LinearLayout layoutTabs = this.getBinding().layoutTabs;
        Intrinsics.checkNotNullExpressionValue(layoutTabs, "binding.llOne");
        Function1<View, Unit> onFirstTabClick = new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // setStatus is called here as well because onPageSelected fires only when the page
                // changes. Tapping the tab already shown still reapplies its styling.
                MoveHomeActivity.this.setStatus(0);
                MoveHomeActivity.this.getBinding().viewPager.setCurrentItem(0);
                return Unit.INSTANCE;
            }
        };
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(layoutTabs, 200L, onFirstTabClick);
        LinearLayout layoutRight = this.getBinding().layoutRight;
        Intrinsics.checkNotNullExpressionValue(layoutRight, "binding.llTwo");
        Function1<View, Unit> onSecondTabClick = new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Same pattern as the first tab, for page 1.
                MoveHomeActivity.this.setStatus(1);
                MoveHomeActivity.this.getBinding().viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        };
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(layoutRight, 200L, onSecondTabClick);
        ImageView imageLeft = this.getBinding().imageLeft;
        Intrinsics.checkNotNullExpressionValue(imageLeft, "binding.imgClose");
        Function1<View, Unit> onCloseClick = new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // On page 1 this returns to page 0, and onPageSelected then resets currentPage. On
                // page 0 it finishes the activity.
                if (MoveHomeActivity.this.getCurrentPage() == 1) {
                    MoveHomeActivity.this.getBinding().viewPager.setCurrentItem(0);
                } else {
                    MoveHomeActivity.this.finish();
                }
                return Unit.INSTANCE;
            }
        };
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(imageLeft, 200L, onCloseClick);
    }

    @Subscribe(tags = {@Tag(value = "LOG_OUT_SUCCESS")})
    public final void logOutSuccess(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only the name text and badge are cleared. The mark-number LiveData keeps its value, so
        // the badge reappears only when a new value is observed.
        this.getVm().getNameText().setValue(null);
        this.getBinding().submitButton.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back on the second page returns to the first one
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (this.currentPage == 1) {
                this.getBinding().viewPager.setCurrentItem(0);
                return true;
            }
            // On page 0 the activity finishes, and the key event still falls through to
            // super.onKeyDown.
            this.finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Subscribe(tags = {@Tag(value = "SCLLOW_TOP_VIS")})
    public final void scoolwTopVis(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The tag is stored so setStatus(0) can reapply the same rule later. "1" shows imageRight;
        // anything else makes it INVISIBLE, which keeps its layout space.
        this.getVm().setUserTag(type);
        if (Intrinsics.areEqual(type, "1")) {
            this.getBinding().imageRight.setVisibility(View.VISIBLE);
        } else {
            this.getBinding().imageRight.setVisibility(View.INVISIBLE);
        }
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * Takes an Integer, so null or any value other than 0 and 1 changes nothing. Page 0 bolds the
     * left tab at 18sp, sets loadingVisible true and shows imageRight only for user tag "1". Page
     * 1 bolds the right tab, sets loadingVisible false and always shows imageRight.
     */
    public final void setStatus(Integer status) {
        if (status != null && status == 0) {
            this.getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.getBinding().textRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            this.getBinding().textLeft.setTextSize(18.0f);
            this.getBinding().textRight.setTextSize(16.0f);
            this.getVm().getLoadingVisible().setValue(Boolean.TRUE);
            if (Intrinsics.areEqual(this.getVm().getUserTag(), "1")) {
                this.getBinding().imageRight.setVisibility(View.VISIBLE);
            } else {
                this.getBinding().imageRight.setVisibility(View.INVISIBLE);
            }
        } else if (status != null && status == 1) {
            this.getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            this.getBinding().textRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.getBinding().textLeft.setTextSize(16.0f);
            this.getBinding().textRight.setTextSize(18.0f);
            this.getVm().getLoadingVisible().setValue(Boolean.FALSE);
            this.getBinding().imageRight.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Reloads the counts; the observer added in init then redraws the badge.
        this.getVm().loadMarkNumber();
    }

    @Override
    protected ActivityMoveHomeBinding binding() {
        ActivityMoveHomeBinding it = ActivityMoveHomeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
        return it;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean transluent() {
        return true;
    }

    @Override
    protected Class<MoveHomeViewModel> vmClass() {
        return MoveHomeViewModel.class;
    }

}
