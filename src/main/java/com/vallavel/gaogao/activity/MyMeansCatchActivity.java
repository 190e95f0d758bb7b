/*
 * Runs a two-page screen: the fragment at index 0 lists messages and the one at index 1 lists
 * catches, with the two header tabs llOne and llTwo switching between them. The selected page
 * index lives in `current` and drives three things: which header label is bold, the view model's
 * enable flag, and whether the llAllRead button shows. That button also depends on the view
 * model's manage-mode toggle and on its video flag. A follow count from the view model appears as
 * a badge in layoutLeft, and two RxBus tags let other screens leave manage mode or ask for the
 * count to be reloaded.
 */
package com.vallavel.gaogao.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityMyMeansCatchBinding;
import com.vallavel.gaogao.fragment.MeansCatchFragment;
import com.vallavel.gaogao.fragment.MeansCatchMsgFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.MyMeansCatchViewModel;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MyMeansCatchActivity extends BaseActivity<MyMeansCatchViewModel, ActivityMyMeansCatchBinding> {
    /**
     * Holds the pager's fragments in page order (message page at 0, catch page at 1); built by
     * initViewPager and handed to the adapter.
     */
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;
    /**
     * Index of the selected page, written only by onPageSelected; it starts at 0, which matches
     * the pager's first page before any selection event.
     */
    private int current;

    public final ArrayList<Fragment> getList() {
        return list;
    }

    public final void setList(ArrayList<Fragment> arrayList) {
        this.list = arrayList;
    }

    public final int getCurrent() {
        return this.current;
    }

    private static final void sendScrollTop(MyMeansCatchActivity myMeansCatchActivity) {
        Intrinsics.checkNotNullParameter(myMeansCatchActivity, "this$0");
        // The payload is the page index as text, e.g. "1" while the second page is showing.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(myMeansCatchActivity.getCurrent()));
    }

    @Override
    public void listeners() {
        super.listeners();
        final MyMeansCatchActivity mMeansCatchActivity = this;
        // A double tap anywhere on the root layout asks the visible list to scroll back to the
        // top.
        getBinding().layoutRoot.setOnTouchListener(new DoubleTapTouchListener(new DoubleTapTouchListener.OnDoubleTapListener() {
            @Override
            public final void onDoubleTap() {
                MyMeansCatchActivity.sendScrollTop(mMeansCatchActivity);
            }
        }));
        LinearLayout linearLayout = getBinding().llOne;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llOne");
        // The 200 ms value is the click interval passed to QMUI's onClick for this tab.
        ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // setStatus is called directly as well as through onPageSelected because
                // setCurrentItem on the page already shown fires no selection event.
                MyMeansCatchActivity.this.setStatus(0);
                MyMeansCatchActivity.this.getBinding().viewPager.setCurrentItem(0);
            }
        });
        LinearLayout linearLayout2 = getBinding().llTwo;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llTwo");
        ViewKtKt.onClick(linearLayout2, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                MyMeansCatchActivity.this.setStatus(1);
                MyMeansCatchActivity.this.getBinding().viewPager.setCurrentItem(1);
            }
        });
        QMUIRoundLinearLayout qMUIRoundLinearLayout = getBinding().llAllRead;
        Intrinsics.checkNotNullExpressionValue(qMUIRoundLinearLayout, "binding.llAllRead");
        ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                handleClick(view);
                return Unit.INSTANCE;
            }

            public final void handleClick(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // This activity changes nothing itself here; it only posts on the VIDEO_CATCH_MSG
                // tag.
                RxBus.get().post("VIDEO_CATCH_MSG", "");
            }
        });
    }

    /**
     * Shows the follow count from the view model as a badge, e.g. follow_num 12 sets the text "12"
     * and makes layoutLeft visible.
     */
    private static final void onMarkNumberChanged(MyMeansCatchActivity myMeansCatchActivity, MarkNuBean markNuBean) {
        Intrinsics.checkNotNullParameter(myMeansCatchActivity, "this$0");
        // A count of 0 only hides the badge and leaves its old text in place, so a later non-zero
        // count overwrites it.
        if (markNuBean.getFollow_num() == 0) {
            myMeansCatchActivity.getBinding().layoutLeft.setVisibility(View.GONE);
            return;
        }
        myMeansCatchActivity.getBinding().submitButton.setText(Intrinsics.stringPlus("", Integer.valueOf(markNuBean.getFollow_num())));
        myMeansCatchActivity.getBinding().layoutLeft.setVisibility(View.VISIBLE);
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Must run before any setCurrentItem call, since the pager has no adapter until this method
     * sets one.
     */
    public final void initViewPager() {
        this.list = new ArrayList<>();
        MeansCatchMsgFragment meansCatchMsgFragment = new MeansCatchMsgFragment();
        MeansCatchFragment meansCatchFragment = new MeansCatchFragment();
        ArrayList<Fragment> arrayList = this.list;
        if (arrayList != null) {
            arrayList.add(meansCatchMsgFragment);
        }
        ArrayList<Fragment> arrayList2 = this.list;
        if (arrayList2 != null) {
            arrayList2.add(meansCatchFragment);
        }
        this.adapter = new DemandPagerAdapter(getSupportFragmentManager(), this.list);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(this.adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @SuppressLint({"MissingSuperCall"})
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page first, because the scroll-top post, changeGuanliStatus and
                // onVideoFlagChanged all read `current`.
                MyMeansCatchActivity.this.setCurrent(position);
                MyMeansCatchActivity.this.setStatus(position);
                // In manage mode (toggle true) llAllRead is left alone. Outside it, the button is
                // shown on page 0 and set INVISIBLE, which keeps its space in the layout, on any
                // other page.
                if (position == 0) {
                    Boolean manageMode = MyMeansCatchActivity.this.getVm().getToggle().getValue();
                    // The toggle must already hold a value; if the LiveData was never set,
                    // checkNotNull throws on the first page change.
                    Intrinsics.checkNotNull(manageMode);
                    if (!manageMode.booleanValue()) {
                        MyMeansCatchActivity.this.getBinding().llAllRead.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                Boolean otherManageMode = MyMeansCatchActivity.this.getVm().getToggle().getValue();
                Intrinsics.checkNotNull(otherManageMode);
                if (!otherManageMode.booleanValue()) {
                    MyMeansCatchActivity.this.getBinding().llAllRead.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Page 0 is shown first without a selection event, so its label is bolded here instead of
        // through setStatus.
        getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Subscribe(tags = {@Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        // Leaves manage mode by setting the toggle to false, then restores llAllRead the same way
        // onPageSelected does: hidden on page 1, shown otherwise.
        Intrinsics.checkNotNullParameter(flag, "flag");
        getVm().getToggle().setValue(Boolean.FALSE);
        if (this.current == 1) {
            getBinding().llAllRead.setVisibility(View.INVISIBLE);
        } else {
            getBinding().llAllRead.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        // The tag's string argument is only null-checked; any post on this tag triggers a reload.
        Intrinsics.checkNotNullParameter(type, "type");
        getVm().loadFollowNumTo();
    }

    @Override
    protected Class<MyMeansCatchViewModel> vmClass() {
        return MyMeansCatchViewModel.class;
    }

    @Override
    protected ActivityMyMeansCatchBinding binding() {
        ActivityMyMeansCatchBinding inflate = ActivityMyMeansCatchBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    protected void init(Bundle bundle) {
        // initViewPager comes first so the pager has its adapter and page listener. A later
        // setCurrentItem(1) then fires onPageSelected, which updates `current` and the header.
        super.init(bundle);
        initViewPager();
        getVm().loadFollowNum();
        getVm().getMarkNumber().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                MyMeansCatchActivity.onMarkNumberChanged(MyMeansCatchActivity.this, (MarkNuBean) obj);
            }
        });
        Bundle extras = getIntent().getExtras();
        String jpType = extras == null ? null : extras.getString("jp_type");
        // Any non-empty jp_type opens the second page, whatever its value; a missing or empty
        // extra keeps page 0.
        if (!(jpType == null || jpType.length() == 0)) {
            getBinding().viewPager.setCurrentItem(1);
        }
        getVm().getVideoFlag().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                MyMeansCatchActivity.onVideoFlagChanged(MyMeansCatchActivity.this, (String) obj);
            }
        });
    }

    private static final void onVideoFlagChanged(MyMeansCatchActivity myMeansCatchActivity, String str) {
        Intrinsics.checkNotNullParameter(myMeansCatchActivity, "this$0");
        // A flag of "1" always hides llAllRead. Any other value, including null, shows it only on
        // page 0, e.g. "0" while on page 1 hides it.
        if (Intrinsics.areEqual(str, "1")) {
            myMeansCatchActivity.getBinding().llAllRead.setVisibility(View.INVISIBLE);
        } else if (myMeansCatchActivity.getCurrent() == 0) {
            myMeansCatchActivity.getBinding().llAllRead.setVisibility(View.VISIBLE);
        } else {
            myMeansCatchActivity.getBinding().llAllRead.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    public String title() {
        return null;
    }

    /**
     * 0 sets enable to true and bolds the left label, and 1 sets enable to false and bolds the
     * right label. Null or any other number leaves both the labels and the flag unchanged.
     */
    public final void setStatus(Integer num) {
        if (num != null && num.intValue() == 0) {
            getVm().getEnable().setValue(Boolean.TRUE);
            getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().textRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (num != null && num.intValue() == 1) {
            getVm().getEnable().setValue(Boolean.FALSE);
            getBinding().textLeft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().textRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
}
