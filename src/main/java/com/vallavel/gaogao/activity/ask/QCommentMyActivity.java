package com.vallavel.gaogao.activity.ask;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.QCommentMyBinding;
import com.vallavel.gaogao.fragment.ask.PressAnswerFragment;
import com.vallavel.gaogao.fragment.ask.PressProblemFragment;
import com.vallavel.gaogao.viewmodel.CommentMarkViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.hwangjr.rxbus.RxBus;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * 评论我的 (comments on the user's questions and answers). Two pages: index 0 is PressProblemFragment and
 * index 1 is PressAnswerFragment. setStatus, the
 * tab clicks and the "jp_type" jump depend on this order.
 */
public final class QCommentMyActivity extends BaseActivity<CommentMarkViewModel, QCommentMyBinding> {
    private int current = 0;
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

    public final void initViewPager() {
        list = new ArrayList<>();
        PressProblemFragment tab1 = new PressProblemFragment();
        PressAnswerFragment tab2 = new PressAnswerFragment();

        list.add(tab1);
        list.add(tab2);

        adapter = new DemandPagerAdapter(getSupportFragmentManager(), list);
        // With two pages, a limit of 2 keeps both fragments attached across tab switches.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @SuppressLint("MissingSuperCall")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs for both swipes and setCurrentItem, so `current` always holds the page shown.
            @Override
            public void onPageSelected(int position) {
                current = position;
                setStatus(position);
            }
        });
        // The initial page does not trigger onPageSelected, so page 0's label starts bold here.
        getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    protected Class<CommentMarkViewModel> vmClass() {
        return CommentMarkViewModel.class;
    }

    @Override
    protected QCommentMyBinding binding() {
        QCommentMyBinding inflate = QCommentMyBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.initViewPager();
        getVm().loadMarkNumber();
        // Each count drives only its own badge. Zero hides that badge, and any other value shows
        // the number. For example, forum_comment 3 with reply_comment 0 shows tabOne with "3" and
        // hides tabThree.
        getVm().getMarkNumber().observe(this, markNuBean -> {
            if (markNuBean.getForum_comment() == 0) {
                getBinding().tabOne.setVisibility(View.GONE);
            } else {
                getBinding().replyButton.setText(markNuBean.getForum_comment() + "");
                getBinding().tabOne.setVisibility(View.VISIBLE);
            }

            if (markNuBean.getReply_comment() == 0) {
                getBinding().tabThree.setVisibility(View.GONE);
            } else {
                getBinding().deleteButton.setText(markNuBean.getReply_comment() + "");
                getBinding().tabThree.setVisibility(View.VISIBLE);
            }
        });

        // Extras can be null. Any non-empty "jp_type" opens page 1, and the value itself is not
        // checked.
        Bundle extras = getIntent().getExtras();
        String jp_type = null;
        if (extras != null) {
            jp_type = extras.getString("jp_type");
        }

        if (jp_type != null && jp_type.length() != 0) {
            getBinding().viewPager.setCurrentItem(1);
        }

        // Only "1" hides the all-read control. Any other value, including null, shows it.
        // INVISIBLE keeps the control's space in the layout.
        getVm().getOptionValue().observe(this, s1 -> {
            if ("1".equals(s1)) {
                getBinding().llAllRead.setVisibility(View.INVISIBLE);
            } else {
                getBinding().llAllRead.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        // A double tap posts the page index as a string, for example "0", so subscribers can tell
        // which page it is for.
        getBinding().rootLayout.setOnTouchListener(new DoubleTapTouchListener(
                () -> RxBus.get().post("SCOLLOW_TOP", String.valueOf(current))));
        ViewKtKt.onClick(getBinding().llOne, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Applied directly because selecting the page already shown fires no page-change
                // callback.
                setStatus(0);
                getBinding().viewPager.setCurrentItem(0);
                return Unit.INSTANCE;
            }
        });

        ViewKtKt.onClick(getBinding().llTwo, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                setStatus(1);
                getBinding().viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            }
        });

        // Sends the current page index, so the receiver knows which of the two lists the click
        // came from.
        ViewKtKt.onClick(getBinding().llAllRead, 200L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                RxBus.get().post("VIDEO_CATCH_MSG", String.valueOf(current));
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * The payload is ignored, and each post reloads both counts.
     */
    @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
    public final void videoRefreshNumber(String type) {
        getVm().loadMarkNumber();
    }


    /**
     * The payload is ignored. toggleState is reset to false and the all-read control is shown
     * again.
     */
    @Subscribe(tags = {@Tag("CHANGE_GUANLI_STATUS")})
    public final void changeGuanliStatus(String flag) {
        getVm().getVisibleFlag().setValue(false);
        getBinding().llAllRead.setVisibility(View.VISIBLE);
    }

    /**
     * Null, or any value other than 0 or 1, changes nothing. 0 sets enabledState true and bolds
     * titleText. 1 sets it false and bolds contentText.
     */
    public final void setStatus(Integer status) {
        if (status != null && status == 0) {
            getVm().getEnabledFlag().setValue(true);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getBinding().contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (status != null && status == 1) {
            getVm().getEnabledFlag().setValue(false);
            getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            getBinding().contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

}
