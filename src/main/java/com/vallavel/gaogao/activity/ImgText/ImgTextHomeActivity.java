/*
 * Hosts a two-page pager, recommendations then categories, switched by custom header labels, with
 * a badge showing a combined message count. On init it copies the stored token into the view
 * model, asks for the mark counts, builds the pager and observes the counts to show or hide
 * submitButton. setStatus restyles the two labels and sets view-model flags whenever the page
 * changes, whether by swipe, label click or close button. Bus subscriptions reload the counts,
 * hide the badge on logout and track the category that controls imageRight. Both back and close
 * return from page 1 to page 0 before finishing.
 */
package com.vallavel.gaogao.activity.ImgText;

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

import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityImgTextHomeBinding;
import com.vallavel.gaogao.fragment.CategoryFragment;
import com.vallavel.gaogao.fragment.ImgTextRecomFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.ImgTextHomeVModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImgTextHomeActivity extends BaseActivity<ImgTextHomeVModel, ActivityImgTextHomeBinding> {


    /**
     * Pager fragments in index order. initViewPager replaces this list on each call.
     */
    private ArrayList<Fragment> list;
    private PagerFragmentAdapter adapter;

    @Override
    protected ActivityImgTextHomeBinding binding() {
        return ActivityImgTextHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<ImgTextHomeVModel> vmClass() {
        return ImgTextHomeVModel.class;
    }


    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    @Override public boolean transluent() {
        return true;
    }

    private int currentPage;

    /**
     * Sums the three counts for the badge. For example, 2 comments, 1 reply and 0 follows shows
     * "3", and a total of 0 hides the badge. The update is skipped when context() returns null.
     */
    private static final void updateBadge(ImgTextHomeActivity activity, MarkNuBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (null == activity.context()) return;
        int total = it.getComment_num() + it.getReply_num() + it.getFollow_num();
        if (total > 0) {
            activity.getBinding().submitButton.setText("" + total);
            activity.getBinding().submitButton.setVisibility(View.VISIBLE);

        } else {
            activity.getBinding().submitButton.setVisibility(View.GONE);

        }
    }

    private static final void notifyScrollTop(ImgTextHomeActivity activity) {
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.currentPage));
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final ArrayList<Fragment> getList() {
        return list;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    @Override

    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The colour has alpha 00, so the status bar is fully transparent.
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        // An empty string is stored when no token has been saved.
        getVm().getMessage().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        getVm().loadMarkNumber();

        initViewPager();

        getVm().getMarkNumber().observe(this, it -> updateBadge(this, it));

    }

    public final void initViewPager() {
        // The null checks that follow always pass, because list was assigned on this line.
        list = new ArrayList<>();
        Fragment one = new ImgTextRecomFragment();
        Fragment two = new CategoryFragment();


        ArrayList<Fragment> fragments = list;
        if (fragments != null) {
            fragments.add(one);
        }
        fragments = list;
        if (fragments != null) {
            fragments.add(two);
        }

        // Index 0 is the recommendations page and index 1 the category page. setStatus, the close
        // button and onKeyDown all rely on this order.
        adapter = new PagerFragmentAdapter(getSupportFragmentManager(), list);

        getBinding().viewPager.setOffscreenPageLimit(2);

        getBinding().viewPager.setAdapter(adapter);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setCurrentPage(position);
                // Keeps the header styling in step when the user swipes instead of tapping a
                // label.
                setStatus(position);
            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Bolds the left label up front to match page 0 before any page is selected.
        getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void listeners() {

        super.listeners();

        // A double tap on the left header posts the current page index under the scroll-to-top
        // tag.
        getBinding().layoutLeft.setOnTouchListener(new DoubleTapTouchListener(() -> notifyScrollTop(this)));

        RelativeLayout button = getBinding().layoutHeader;
        Intrinsics.checkNotNullExpressionValue(button, "binding.llPersonal");
        // Opens the personal page when logged in, otherwise asks the user to log in
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(button, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The token is read again at click time, so a login or logout since init is taken
                // into account.
                String token1 = MMKV.defaultMMKV().decodeString("token", "");
                boolean isEmpty;
                if (token1 != null && token1.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {
                    ToLoginDialog loginDialog = new ToLoginDialog(context());

                    new com.lxj.xpopup.XPopup.Builder(context())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(loginDialog)
                            .show();

                    // Once the dialog is confirmed, the listener opens the login screen.
                    loginDialog.setOnConfirm(new LoginRedirectListener(ImgTextHomeActivity.this));
                } else {
                    IntentNavigator.startActivityWithAnim(context(), MineImgTextActivity.class);
                }

                return Unit.INSTANCE;
            }
        });


        LinearLayout one = getBinding().layoutTabs;
        Intrinsics.checkNotNullExpressionValue(one, "binding.llOne");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(one, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The direct call restyles the header at once. onPageSelected runs setStatus again
                // when the page actually changes.
                setStatus(0);
                getBinding().viewPager.setCurrentItem(0);
                return Unit.INSTANCE;
            }
        });

        LinearLayout two = getBinding().layoutRight;
        Intrinsics.checkNotNullExpressionValue(two, "binding.llTwo");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(two, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                setStatus(1);
                getBinding().viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        });

        ImageView close = getBinding().imageLeft;
        Intrinsics.checkNotNullExpressionValue(close, "binding.imgClose");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(close, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // On the category page, close goes back to page 0 instead of finishing.
                if (getCurrentPage() == 1) {
                    getBinding().viewPager.setCurrentItem(0);
                } else {
                    finish();
                }


                return Unit.INSTANCE;
            }
        });

    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Any post under this tag reloads the counts, and the observer set in init then refreshes
        // the badge.
        getVm().loadMarkNumber();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("LOG_OUT_SUCCESS"))
    public final void logOutSuccess(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Clears the view model's token copy and hides the badge without reloading the counts.
        getVm().getMessage().setValue(null);
        getBinding().submitButton.setVisibility(View.GONE);
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on page 1 is consumed and moves to page 0. On page 0 the activity finishes and the
        // event still goes on to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (currentPage == 1) {
                getBinding().viewPager.setCurrentItem(0);
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("SCLLOW_TOP_VIS"))
    public final void scoolwTopVis(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        getVm().setCategory(type);
        if (Intrinsics.areEqual(type, "1")) {
            getBinding().imageRight.setVisibility(View.VISIBLE);
        } else {
            getBinding().imageRight.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * For 0, the left label is bold at 18 and the right is normal at 16, unread is false, loading
     * is true, and imageRight follows the stored category. For 1, the styles are mirrored, unread
     * is true, loading is false and imageRight is always visible. Null or any other value changes
     * nothing.
     */
    public final void setStatus(Integer integer) {
        if (integer != null && integer == 0) {
            getVm().getUnread().setValue(false);
            getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().textRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().textLeft.setTextSize(18F);
            getBinding().textRight.setTextSize(16F);
            getVm().getLoading().setValue(true);
            if (Intrinsics.areEqual(getVm().getCategory(), "1")) {
                getBinding().imageRight.setVisibility(View.VISIBLE);
            } else {
                getBinding().imageRight.setVisibility(View.INVISIBLE);
            }
        } else if (integer != null && integer == 1) {
            getVm().getUnread().setValue(true);
            getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().textRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().textLeft.setTextSize(16F);
            getBinding().textRight.setTextSize(18F);
            getVm().getLoading().setValue(false);
            getBinding().imageRight.setVisibility(View.VISIBLE);
        }

    }
}
