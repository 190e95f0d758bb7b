/*
 * Two-page message screen: a ViewPager holds CatchMsgFragment at index 0 and CacheManageFragment
 * at index 1, switched by swipe or by the two title tabs. current mirrors the selected page.
 * Together with the view model's videoOpt flag and videoOptValue string, it decides whether the
 * llAllRead action shows. The view model's mark count drives a follow badge, and RxBus events
 * reload that count or clear videoOpt. A double tap on the root layout posts the page index on
 * "SCOLLOW_TOP", and a click on llAllRead posts "VIDEO_CATCH_MSG" through CatchMsgClick.
 */
package com.vallavel.gaogao.activity.recruit;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.RtCatchBinding;
import com.vallavel.gaogao.catchmsg.CacheManageFragment;
import com.vallavel.gaogao.catchmsg.CatchMsgFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.RtCatchViewModel;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 消息菜单
 */
public final class RtCatchActivity extends BaseActivity<RtCatchViewModel, RtCatchBinding> {
    /**
     * Index of the selected page, 0 or 1, set through setCurrent by the page-change listener and
     * read by the llAllRead visibility code and the double-tap post.
     */
    private int current;
    private ArrayList<Fragment> list;
    private DemandPagerAdapter adapter;

    public final int getCurrent() {
        return this.current;
    }

    public final ArrayList<Fragment> getList() {
        return this.list;
    }

    /**
     * A follow_num of 0 hides the whole leftLayout. Any other value, e.g. 5, writes "5" into
     * actionButton and shows leftLayout.
     */
    private static final void updateFollowBadge(RtCatchActivity activity, MarkNuBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (it.getFollow_num() == 0) {
            activity.getBinding().leftLayout.setVisibility(View.GONE);
        } else {
            activity.getBinding().actionButton.setText(Intrinsics.stringPlus("", Integer.valueOf(it.getFollow_num())));
            activity.getBinding().leftLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Observer for videoOptValue: "1" always hides llAllRead. Any other value shows it on page 0
     * and hides it on page 1, using INVISIBLE so its space stays reserved.
     */
    private static final void updateBadgeVisibility(RtCatchActivity activity, String it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual(it, "1")) {
            activity.getBinding().llAllRead.setVisibility(View.INVISIBLE);
        } else {
            if (activity.getCurrent() == 0) {
                activity.getBinding().llAllRead.setVisibility(View.VISIBLE);
            } else {
                activity.getBinding().llAllRead.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The pager and its listener exist before the extras are read, so the switch to page 1
        // below runs onPageSelected and updates current and the tab styles.
        initViewPager();
        getVm().loadFollowNum();

        getVm().getMarkNum().observe(this, (v) -> updateFollowBadge(this, v));
        Bundle extras = getIntent().getExtras();
        String jpType = extras == null ? null : extras.getString("jp_type");
        // Any non-empty "jp_type" extra opens the screen on page 1; its value is not otherwise
        // used.
        if (jpType != null && jpType.length() != 0) {
            getBinding().pager.setCurrentItem(1);
        }
        getVm().getVideoOptValue().observe(this, s -> updateBadgeVisibility(this, s));

    }

    public final void initViewPager() {
        list = new ArrayList<>();

        CatchMsgFragment firstFragment = new CatchMsgFragment();

        CacheManageFragment otherFragment = new CacheManageFragment();
        if (list != null) {
            list.add(firstFragment);
        }

        if (list != null) {
            list.add(otherFragment);
        }

        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        getBinding().pager.setOffscreenPageLimit(2);
        getBinding().pager.setAdapter(adapter);
        getBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
                setStatus(position);
                // While videoOpt is false, llAllRead is shown on page 0 and hidden on page 1;
                // while it is true, visibility is left as it was. videoOpt must already hold a
                // value, because checkNotNull throws on null.
                if (position == 0) {
                    Boolean e = getVm().getVideoOpt().getValue();
                    Intrinsics.checkNotNull(e);
                    if (!e) {
                        getBinding().llAllRead.setVisibility(View.VISIBLE);
                    }
                } else {
                    Boolean value = getVm().getVideoOpt().getValue();
                    Intrinsics.checkNotNull(value);
                    if (!value) {
                        getBinding().llAllRead.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void listeners() {
        super.listeners();
        ViewGroup viewGroup = getBinding().rootLayout;
        if (viewGroup != null) {
            // The DoubleTapTouchListener callback posts the current page index via postScrollTop.
            viewGroup.setOnTouchListener(new DoubleTapTouchListener(() -> postScrollTop(this)));
        }

        LinearLayout firstTab = getBinding().llOne;
        Intrinsics.checkNotNullExpressionValue(firstTab, "binding.llOne");
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(firstTab, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // setStatus runs directly because onPageSelected does not fire when the pager is
                // already on the requested page. Such a click therefore restyles the tabs but
                // leaves llAllRead untouched.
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
                setStatus(1);
                getBinding().pager.setCurrentItem(1);
                return Unit.INSTANCE;
            }

        });


        QMUIRoundLinearLayout allReadLayout = getBinding().llAllRead;
        Intrinsics.checkNotNullExpressionValue(allReadLayout, "binding.llAllRead");
        // The shared CatchMsgClick singleton posts "VIDEO_CATCH_MSG" with an empty payload for
        // each click the helper passes on.
        com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(allReadLayout, 200L, CatchMsgClick.INSTANCE);
    }

    @Override
    protected RtCatchBinding binding() {
        RtCatchBinding inflate = RtCatchBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected Class<RtCatchViewModel> vmClass() {
        return RtCatchViewModel.class;
    }

    @Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The badge refreshes through the markNum observer registered in init.
        getVm().loadFollowNumTo();
    }

    @Subscribe(tags = {@Tag(value = "CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        // Clears videoOpt, then sets llAllRead from current: shown on page 0, hidden on page 1.
        // The flag payload is ignored after its null check.
        Intrinsics.checkNotNullParameter(flag, "flag");
        getVm().getVideoOpt().setValue(false);
        if (current == 1) {
            getBinding().llAllRead.setVisibility(View.INVISIBLE);
        } else {
            getBinding().llAllRead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void setList(ArrayList<Fragment> list) {
        this.list = list;
    }

    /**
     * Boxed index: for page 0, loading is true and titleText is bold; for page 1, loading is false
     * and captionText is bold. Null or any other index changes nothing, and text sizes are never
     * touched here.
     */
    public final void setStatus(Integer position) {
        if (position == null || position != 0) {
            if (position != null && position == 1) {
                getVm().getLoading().setValue(false);
                getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                getBinding().captionText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            getVm().getLoading().setValue(true);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().captionText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private static final void postScrollTop(RtCatchActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Sends current as text, e.g. "0" while the message page is shown.
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.current));
    }
}
