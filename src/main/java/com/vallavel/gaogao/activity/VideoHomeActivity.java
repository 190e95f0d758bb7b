/*
 * Home screen that pages between a recommended-video fragment and a category fragment, with two
 * header tabs whose styling follows the selected page. The view model supplies a stored token, the
 * comment, reply and follow numbers shown as a badge, and a keyword flag that controls the
 * right-hand image. RxBus events update that flag, clear state on logout and refresh the numbers.
 * The personal entry opens the user's video screen when a token is stored and a login dialog
 * otherwise, and both the close icon and the back key return from page 1 to page 0 before leaving.
 */
package com.vallavel.gaogao.activity;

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
import com.vallavel.gaogao.databinding.ActivityVideoHomeBinding;
import com.vallavel.gaogao.fragment.VideoCategoryFragment;
import com.vallavel.gaogao.fragment.VideoRecomFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.viewmodel.VideoHomeVModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;

public final class VideoHomeActivity extends BaseActivity<VideoHomeVModel, ActivityVideoHomeBinding> {
    private DemandPagerAdapter adapter;
    /**
     * Selected page index, 0 or 1, set from the pager listener and read by close, back and
     * scroll-to-top handling.
     */
    private int currentPage;
    private ArrayList<Fragment> list;

    @Override
    protected Class<VideoHomeVModel> vmClass() {
        return VideoHomeVModel.class;
    }

    private static final void updateMarkBadge(VideoHomeActivity activity, MarkNuBean bean) {
        // Skipped once the activity no longer has a context.
        if (activity.context() != null) {
            // The badge shows the sum of the three counts; e.g. 2 comments, 1 reply and 0 follows
            // give "3", and a sum of 0 hides it. The "" + turns the int into text, since setText
            // with an int would be read as a string resource id.
            int pinggeTotal = bean.getComment_num() + bean.getReply_num() + bean.getFollow_num();
            if (pinggeTotal > 0) {
                activity.getBinding().backButton.setText("" + pinggeTotal);
                activity.getBinding().backButton.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().backButton.setVisibility(View.GONE);
            }
        }
    }

    private static final void broadcastScrollTop(VideoHomeActivity activity) {
        // Sends the current page index so subscribers can tell which page the double tap was on.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrentPage()));
    }

    @Override
    protected ActivityVideoHomeBinding binding() {
        ActivityVideoHomeBinding inflate = ActivityVideoHomeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<Fragment> getList() {
        return this.list;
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
    protected void init(Bundle bundle) {
        super.init(bundle);
        // A colour with alpha 00 is fully transparent, so content shows through the status bar.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
        // The stored token, or an empty string when none is saved, goes into messageText;
        // logOutSuccess later sets it to null.
        getVm().getMessageText().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        // Starts loading the counts; the result reaches updateMarkBadge through the markNumber
        // observer registered below.
        getVm().getNmberInfo();
        initViewPager();
        // Observing with this activity as lifecycle owner delivers updates only while it is active
        // and stops them when it is destroyed.
        getVm().getMarkNumber().observe(this, bean -> updateMarkBadge(this, bean));
    }

    public final void initViewPager() {
        this.list = new ArrayList<>();
        VideoRecomFragment fRecommend = new VideoRecomFragment();
        VideoCategoryFragment fCategory = new VideoCategoryFragment();
        ArrayList<Fragment> arrayList = this.list;
        if (arrayList != null) {
            // The order of adding sets page order: index 0 is recommended and index 1 is category.
            arrayList.add(fRecommend);
        }
        ArrayList<Fragment> arrayList2 = this.list;
        if (arrayList2 != null) {
            arrayList2.add(fCategory);
        }
        DemandPagerAdapter demandPagerAdapter = new DemandPagerAdapter(getSupportFragmentManager(), this.list);
        this.adapter = demandPagerAdapter;
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(demandPagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            @SuppressLint({"MissingSuperCall"})
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                VideoHomeActivity.this.setCurrentPage(position);
                // Restyling here means a swipe updates the tabs the same way a tab tap does.
                setStatus(position);
            }
        });
        // Starts with the first tab bold, matching page 0 before any page-change event.
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    public final void setList(ArrayList<Fragment> arrayList) {
        this.list = arrayList;
    }

    @Override
    public void listeners() {
        super.listeners();
        // A double tap on the content layout asks the current page to scroll to the top.
        getBinding().contentLayout.setOnTouchListener(new DoubleTapTouchListener(() -> broadcastScrollTop(this)));

        LinearLayout linearLayout = getBinding().llOne;
        // Each tab click sets its style at once and then moves the pager; when the page changes,
        // onPageSelected calls setStatus again with the same index and repeats the same settings.
        ViewKtKt.onClick(linearLayout, 200L, new TabOneClick());
        LinearLayout linearLayout2 = getBinding().llTwo;
        ViewKtKt.onClick(linearLayout2, 200L, new TabTwoClick());
        RelativeLayout relativeLayout = getBinding().llPersonal;
        ViewKtKt.onClick(relativeLayout, 200L, new PersonalClick());
        ImageView imageView = getBinding().imgClose;
        ViewKtKt.onClick(imageView, 200L, new CloseClick());
    }

    private final class TabOneClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        TabOneClick() {
            super(1);
        }

        public final void invoke(View it) {
            VideoHomeActivity.this.setStatus(0);
            VideoHomeActivity.this.getBinding().viewPager.setCurrentItem(0);
        }
    }

    private final class TabTwoClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        TabTwoClick() {
            super(1);
        }

        public final void invoke(View it) {
            VideoHomeActivity.this.setStatus(1);
            VideoHomeActivity.this.getBinding().viewPager.setCurrentItem(1);
        }
    }

    private final class PersonalClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        PersonalClick() {
            super(1);
        }

        public final void invoke(View it) {
            {
                // The token is read again on each tap, so a login or logout since startup is
                // reflected.
                CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
                // noToken is true when the stored token is null or empty. Only then is the login
                // dialog shown; otherwise MineVideoActivity opens.
                final boolean noToken = token == null || token.length() == 0;
                if (noToken) {
                    ToLoginDialog dialog = new ToLoginDialog(VideoHomeActivity.this.context());
                    new XPopup.Builder(VideoHomeActivity.this.context())
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(dialog)
                            .show();
                    // The confirm action is attached after show(); it opens LoginActivity through
                    // LoginRedirectCallback.
                    dialog.setOnConfirm(new LoginRedirectCallback(VideoHomeActivity.this));
                } else {
                    IntentNavigator.startActivityWithAnim(VideoHomeActivity.this.context(), MineVideoActivity.class);
                }
            }
        }
    }

    private final class CloseClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        CloseClick() {
            super(1);
        }

        public final void invoke(View it) {
            // Same rule as the back key: from the category page go to the first page, and from the
            // first page close the screen.
            if (VideoHomeActivity.this.getCurrentPage() == 1) {
                VideoHomeActivity.this.getBinding().viewPager.setCurrentItem(0);
            } else {
                VideoHomeActivity.this.finish();
            }
        }
    }

    /**
     * Bus handler for the right-image flag. While page 1 is shown the event is dropped entirely,
     * so the stored keyword is not updated either.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("SCLLOW_TOP_VIS"))
    public final void scoolwTopVis(String type) {
        if (this.currentPage == 1) {
            return;
        }
        // Stored so setStatus(0) can restore the matching visibility; e.g. "1" arrives on page 0,
        // the image shows, and after a visit to page 1 it shows again on return.
        getVm().setKeyword(type);
        if ("1".equals(type)) {
            getBinding().rightImage.setVisibility(View.VISIBLE);
            return;
        }
        getBinding().rightImage.setVisibility(View.INVISIBLE);
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Applies the look for one page: the selected tab's text is bold at 18sp and the other's is
     * normal at 16sp. Null or any index other than 0 and 1 changes nothing.
     */
    public final void setStatus(Integer tag) {
        if (tag != null && tag.intValue() == 0) {
            getVm().getFlagVisible().setValue(false);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().titleText.setTextSize(18.0f);
            getBinding().subtitleText.setTextSize(16.0f);
            getVm().getEnabled().setValue(true);
            // On page 0 the right image follows the stored keyword; any value but "1", including
            // null, hides it.
            if ("1".equals(getVm().getKeyword())) {
                getBinding().rightImage.setVisibility(View.VISIBLE);
            } else {
                getBinding().rightImage.setVisibility(View.INVISIBLE);
            }
        } else if (tag != null && tag.intValue() == 1) {
            getVm().getFlagVisible().setValue(true);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().titleText.setTextSize(16.0f);
            getBinding().subtitleText.setTextSize(18.0f);
            getVm().getEnabled().setValue(false);
            // On page 1 the right image is always shown, whatever the keyword.
            getBinding().rightImage.setVisibility(View.VISIBLE);
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("LOG_OUT_SUCCESS"))
    public final void logOutSuccess(String type) {
        // Clears the token and hides the badge, so the old count does not stay visible after
        // logout.
        getVm().getMessageText().setValue(null);
        getBinding().backButton.setVisibility(View.GONE);
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("VIDEO_REFRESH_NUMBER"))
    public final void videoRefreshNumber(String type) {
        // Re-fetches the counts; the badge updates through the markNumber observer.
        getVm().getNmberInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back on page 1 is consumed and returns to page 0; on page 0 the screen finishes and
            // the key still goes to the base class.
            if (this.currentPage == 1) {
                getBinding().viewPager.setCurrentItem(0);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
