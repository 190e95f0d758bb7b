/*
 * Hosts a two-tab ViewPager, with CatchMsgFragment at index 0 and VCatchFragment at index 1, and
 * keeps the header in step with the selected tab. The current field holds the tab index.
 * onPageSelected and the two header clicks update it and call setStatus, which bolds the matching
 * label and sets the view model's visible flag. The view model's markNum and optionValue observers
 * drive the follow counter and the llAllRead button. RxBus events reset optionOn and reload the
 * follow count. init must run initViewPager before any setCurrentItem, since the pager has no
 * adapter or listener until then.
 */
package com.vallavel.gaogao.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.MyCatchBinding;
import com.vallavel.gaogao.fragment.CatchMsgFragment;
import com.vallavel.gaogao.fragment.VCatchFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.MyCatchViewModel;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MyCatchActivity extends BaseActivity<MyCatchViewModel, MyCatchBinding> {
  private DemandPagerAdapter adapter;
  private ArrayList<Fragment> list;
  /**
   * Index of the selected tab, 0 or 1; read by sendScrollTop and by the llAllRead visibility
   * rules.
   */
  private int current;

  public final int getCurrent() {
    return this.current;
  }

  public final void setCurrent(int current) {
    this.current = current;
  }


  /**
   * Hides leftLayout when follow_num is 0; otherwise shows the count as text, so follow_num 5
   * shows "5".
   */
  private static final void updateFollowCount(MyCatchActivity myCatchActivity, MarkNuBean it) {
    if (it.getFollow_num() == 0) {
      myCatchActivity.getBinding().leftLayout.setVisibility(View.GONE);
    } else {
      myCatchActivity.getBinding().actionButton.setText("" + it.getFollow_num());
      myCatchActivity.getBinding().leftLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * An optionValue of "1" always hides llAllRead; any other value shows it only while the first
   * tab (current 0) is selected.
   */
  private static final void updateUnreadBadge(MyCatchActivity myCatchActivity, String it) {
    if ("1".equals(it)) {
      myCatchActivity.getBinding().llAllRead.setVisibility(View.INVISIBLE);
    } else if (myCatchActivity.getCurrent() == 0) {
      myCatchActivity.getBinding().llAllRead.setVisibility(View.VISIBLE);
    } else {
      myCatchActivity.getBinding().llAllRead.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Posts the current tab index as a string, e.g. "1" while the video tab is shown, so the payload
   * names the tab to scroll.
   */
  private static final void sendScrollTop(MyCatchActivity activity) {
    RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrent()));
  }

  /**
   * Clears optionOn, then shows llAllRead on every tab except tab 1.
   */
  @Subscribe(tags = {@Tag("CHANGE_GUANLI_STATUS")})
  public final void changeGuanliStatus(final String flag) {
    getVm().getOptionOn().setValue(false);
    if (current == 1){
      getBinding().llAllRead.setVisibility(View.INVISIBLE);
    }else {
      getBinding().llAllRead.setVisibility(View.VISIBLE);
    }
  }


  @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
  public final void videoRefreshNumber(String type) {
    getVm().loadFollowNum();
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    // The pager and its page listener must exist before the jump below, because setCurrentItem(1)
    // fires onPageSelected, which updates current and the header.
    initViewPager();
    getVm().loadFollowNumTo();

    // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
    getVm().getMarkNum().observe(this, bean -> updateFollowCount(MyCatchActivity.this, bean));
    Bundle extras = this.getIntent().getExtras();
    // Missing extras or a missing jp_type key both give null, so the pager stays on tab 0.
    CharSequence jpType = extras == null ? null : extras.getString("jp_type");

    // a non-empty jump type opens the second tab
    if (jpType != null && jpType.length() != 0) {
      this.getBinding().pager.setCurrentItem(1);
    }
    getVm().getOptionValue().observe(this, status -> updateUnreadBadge(MyCatchActivity.this, status));
  }


  public final void initViewPager() {
    this.list = new ArrayList<>();
    CatchMsgFragment demanFragment = new CatchMsgFragment();
    VCatchFragment videoFragment = new VCatchFragment();
    ArrayList<Fragment> fragments = this.list;
    if (fragments != null) {
      fragments.add(demanFragment);
    }

    fragments = this.list;
    if (fragments != null) {
      fragments.add(videoFragment);
    }

    this.adapter = new DemandPagerAdapter(this.getSupportFragmentManager(), this.list);
    // A limit of 2 keeps both fragments alive while switching, so neither page is rebuilt.
    this.getBinding().pager.setOffscreenPageLimit(2);
    this.getBinding().pager.setAdapter(this.adapter);
    this.getBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      @SuppressLint({"MissingSuperCall"})
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(final int position) {
        MyCatchActivity.this.setCurrent(position);
        MyCatchActivity.this.setStatus(position);
        if (position == 0) {
          // While optionOn is true, llAllRead keeps its visibility; otherwise it is shown on tab 0
          // and hidden on tab 1.
          Boolean isTypeFace = MyCatchActivity.this.getVm().getOptionOn().getValue();
          if (!isTypeFace) {
            MyCatchActivity.this.getBinding().llAllRead.setVisibility(View.VISIBLE);
          }
        } else {
          Boolean isTypeFace = MyCatchActivity.this.getVm().getOptionOn().getValue();
          if (!isTypeFace) {
            MyCatchActivity.this.getBinding().llAllRead.setVisibility(View.INVISIBLE);
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // Tab 0 is selected first, so its title label starts bold.
    this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
  }

  @Override
  public void listeners() {
    super.listeners();
    // A double tap anywhere on the root asks the shown list to scroll to the top via
    // sendScrollTop.
    this.getBinding().rootLayout
            .setOnTouchListener(new DoubleTapTouchListener(() -> sendScrollTop(MyCatchActivity.this)));
    LinearLayout llOne = this.getBinding().llOne;
    // The Object overload satisfies Function1 and forwards to the typed overload, returning Unit
    // for Kotlin callers. setStatus(0) runs even when the pager is already on tab 0, where no
    // onPageSelected would fire.
    ViewKtKt.onClick(llOne, 200L, new Function1() {
      @Override
      public Object invoke(Object arg) {
        this.invoke((View) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(View it) {
        MyCatchActivity.this.setStatus(0);
        MyCatchActivity.this.getBinding().pager.setCurrentItem(0);
      }
    });
    LinearLayout llTwo = this.getBinding().llTwo;
    ViewKtKt.onClick(llTwo, 200L, new Function1() {
      @Override
      public Object invoke(Object arg) {
        this.invoke((View) arg);
        return Unit.INSTANCE;
      }

      public final void invoke(View it) {
        MyCatchActivity.this.setStatus(1);
        MyCatchActivity.this.getBinding().pager.setCurrentItem(1);
      }
    });

    QMUIRoundLinearLayout llAllRead = this.getBinding().llAllRead;
    // The shared VideoCatchMsgClick instance posts a VIDEO_CATCH_MSG event.
    ViewKtKt.onClick(llAllRead, 200L, VideoCatchMsgClick.INSTANCE);
  }
  /**
   * Null, or any value other than 0 or 1, changes nothing; 0 sets visible true and bolds
   * titleText, and 1 sets it false and bolds captionText.
   */
  public final void setStatus(Integer status) {
    if (status == null) {
      return;
    } else {
      if (status == 0){
        getVm().getVisible().setValue(true);
        this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.getBinding().captionText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      }else if (status == 1){
        getVm().getVisible().setValue(false);
        this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.getBinding().captionText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      }
    }
  }
  @Override
  public boolean isRxbus() {
    return true;
  }

  @Override
  protected MyCatchBinding binding() {
    MyCatchBinding inflate = MyCatchBinding.inflate(getLayoutInflater());
    return inflate;
  }

  @Override
  protected Class<MyCatchViewModel> vmClass() {
    return MyCatchViewModel.class;
  }

  @Override
  public String title() {
    return null;
  }

  public final ArrayList<Fragment> getList() {
    return this.list;
  }

  public final void setList(ArrayList<Fragment> list) {
    this.list = list;
  }

}
