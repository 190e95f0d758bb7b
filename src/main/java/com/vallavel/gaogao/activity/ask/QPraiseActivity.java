/*
 * Shows three praise lists in a ViewPager with custom header tabs, plus red dots on two tabs
 * driven by counts from the view model. init builds the pager, asks the view model to load counts
 * and observes them; a dot with a non-zero count is shown and its flag is set. Header taps and
 * page swipes both go through setStatus, which updates three view-model state values and bolds the
 * matching label. On a visit to a flagged tab, setStatus also hides its dot and posts
 * ZAN_MSG_CLEAR. current tracks the selected page for the SCOLLOW_TOP event, and
 * VIDEO_REFRESH_NUMBER reloads the counts.
 */
package com.vallavel.gaogao.activity.ask;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.adapter.tag.DemandPagerAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityQPraiseBinding;
import com.vallavel.gaogao.fragment.ask.PraiseAnswerFragment;
import com.vallavel.gaogao.fragment.ask.PraisePostFragment;
import com.vallavel.gaogao.fragment.ask.PraiseProblemFragment;
import com.vallavel.gaogao.viewmodel.PraiseViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/*
* 点赞
* */
public final class QPraiseActivity extends BaseActivity<PraiseViewModel, ActivityQPraiseBinding> {
  /**
   * Selected page index, set in onPageSelected and read by postScrollTop.
   */
  private int current;
  /**
   * Pager pages in order (question, answer, post), handed to DemandPagerAdapter.
   */
  private ArrayList<Fragment> list;
  private DemandPagerAdapter adapter;
  /**
   * answerDotShown and commentDotShown stay true while the answer-tab dot (layoutFourth) or the comment-tab
   * dot (layoutThird) is showing and not yet cleared. setStatus uses them so that ZAN_MSG_CLEAR is
   * posted once per dot.
   */
  private boolean answerDotShown;
  private boolean commentDotShown;


  @Override
  public boolean isRxbus() {
    return true;
  }

  @Override
  protected void init(final Bundle savedInstanceState) {
    super.init(savedInstanceState);

    initViewPager();

    getVm().loadNumber();

    // On each count update, praise_reply drives layoutFourth and answerDotShown, and
    // praise_comment drives layoutThird and commentDotShown. A zero count hides the dot but leaves
    // its flag as it was. A non-zero count sets the flag again even after setStatus cleared it, so
    // the next visit to that tab posts ZAN_MSG_CLEAR again.
    getVm().getMarkNumLiveData().observe(this, tmp -> {
      if (tmp.getPraise_reply() == 0) {
        //消除红点
        getBinding().layoutFourth.setVisibility(View.GONE);
      } else {
        //显示红点
        getBinding().layoutFourth.setVisibility(View.VISIBLE);
        setAnswerDotShown(true);
      }

      if (tmp.getPraise_comment() == 0) {
        //消除红点
        getBinding().layoutThird.setVisibility(View.GONE);
      } else {
        //显示红点
        getBinding().layoutThird.setVisibility(View.VISIBLE);
        setCommentDotShown(true);
      }
    });

    //判断回复页面跳转
    Bundle extras = getIntent().getExtras();
    // Any non-empty jp_type extra opens page 1; a missing extras bundle, a missing key or an empty
    // string keeps page 0.
    CharSequence jp_type = extras == null ? null : extras.getString("jp_type");
    boolean isEmpty = jp_type == null || jp_type.length() == 0;
    if (!isEmpty) {
      //评论(回复的页面)
      getBinding().viewPager.setCurrentItem(1);
    }
  }


  @Subscribe(tags = {@Tag("CHANGE_GUANLI_STATUS")})
  public final void changeGuanliStatus(String flag) {
    // The flag is ignored; this only resets optionAState to false.
    getVm().getOptionAState().setValue(false);
  }

  @Subscribe(tags = {@Tag("VIDEO_REFRESH_NUMBER")})
  public final void videoRefreshNumber(String type) {
    // Reloads the red-dot counts through loadNumberTo when the event arrives.
    getVm().loadNumberTo();
  }

  public final void initViewPager() {
    list = new ArrayList<Fragment>();
    PraiseProblemFragment proFragment = new PraiseProblemFragment();
    PraiseAnswerFragment answerFragment = new PraiseAnswerFragment();
    PraisePostFragment controlFragment = new PraisePostFragment();

    // list was just assigned, so each add runs; the order here fixes pages 0, 1 and 2.
    if (list != null) {
      list.add(proFragment);
    }
    if (list != null) {
      list.add(answerFragment);
    }
    if (list != null) {
      list.add(controlFragment);
    }

    adapter = new DemandPagerAdapter(this.getSupportFragmentManager(), list);
    // A limit of 3 covers all three pages, so none of the fragments is destroyed while swiping.
    getBinding().viewPager.setOffscreenPageLimit(3);
    getBinding().viewPager.setAdapter(adapter);
    getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(final int state) {

      }

      @SuppressLint("MissingSuperCall")
      @Override
      public void onPageScrolled(final int position, final float positionOffset,
                                 final int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(final int position) {
        // Both swipes and setCurrentItem calls land here, so current and the header labels follow
        // the pager.
        setCurrent(position);
        setStatus(position);
      }
    });

    // Page 0 is shown first, so its label starts bold to match.
    getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
  }


  @Override
  public void listeners() {
    super.listeners();
    getBinding().constraintLayout.setOnTouchListener(new DoubleTapTouchListener(() -> postScrollTop(this)));

    LinearLayout layoutOne = getBinding().llOne;
    ViewKtKt.onClick(layoutOne, 200L, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(final View it) {
        // setStatus runs here and runs again from onPageSelected when the page changes. The dot
        // flags keep ZAN_MSG_CLEAR to one post per shown dot. For example, tapping llTwo with
        // answerDotShown true posts "7" and clears the flag, so the second call skips the post.
        setStatus(0);
        getBinding().viewPager.setCurrentItem(0);
        return Unit.INSTANCE;
      }
    });

    LinearLayout layoutTwo = getBinding().llTwo;
    ViewKtKt.onClick(layoutTwo, 200L, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(final View it) {
        setStatus(1);
        getBinding().viewPager.setCurrentItem(1);
        return Unit.INSTANCE;
      }
    });

    LinearLayout layoutThree = getBinding().llThree;
    ViewKtKt.onClick(layoutThree, 200L, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(final View it) {
        setStatus(2);
        getBinding().viewPager.setCurrentItem(2);
        return Unit.INSTANCE;
      }
    });
  }

  /*
  切换选中的标签
  * */
  public final void setStatus(Integer status) {
    // Only 0, 1 and 2 do anything; null or any other value leaves everything unchanged. Exactly
    // one of enabledState, notifyState and commentState becomes true: enabled for page 0, notify
    // for page 1 and comment for page 2.
    if (status != null && status == 0) {
      getVm().getEnabledState().setValue(true);
      getVm().getNotifyState().setValue(false);
      getVm().getCommentState().setValue(false);

      getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      getBinding().textThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      getBinding().textSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    } else if (status != null && status == 1) {
      getVm().getEnabledState().setValue(false);
      getVm().getNotifyState().setValue(true);
      getVm().getCommentState().setValue(false);

      //消除回答红点
      if (answerDotShown) {
        RxBus.get().post("ZAN_MSG_CLEAR", "7");
        getBinding().layoutFourth.setVisibility(View.GONE);
        answerDotShown = false;
      }
      getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      // For page 1 the bold label is textThird; for page 2 it is textSecond.
      getBinding().textThird.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      getBinding().textSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    } else if (status != null && status == 2) {
      getVm().getEnabledState().setValue(false);
      getVm().getNotifyState().setValue(false);
      getVm().getCommentState().setValue(true);
      //消除评论红点
      if (commentDotShown) {
        RxBus.get().post("ZAN_MSG_CLEAR", "8");
        getBinding().layoutThird.setVisibility(View.GONE);
        commentDotShown = false;
      }
      getBinding().textFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      getBinding().textThird.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      getBinding().textSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
  }


  private static void postScrollTop(QPraiseActivity activity) {
    // Posts the selected index as text, for example "2" on the post page.
    RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrent()));
  }

  @Override
  protected ActivityQPraiseBinding binding() {
    ActivityQPraiseBinding inflate = ActivityQPraiseBinding.inflate(getLayoutInflater());
    return inflate;
  }

  @Override
  protected Class<PraiseViewModel> vmClass() {
    return PraiseViewModel.class;
  }

  @Override
  public String title() {
    return null;
  }

  public final int getCurrent() {
    return current;
  }

  public final void setCurrent(final int current) {
    this.current = current;
  }

  public final ArrayList<Fragment> getList() {
    return list;
  }

  public final void setList(final ArrayList<Fragment> list) {
    this.list = list;
  }

  public final boolean getCommentDotShown() {
    return commentDotShown;
  }

  public final void setCommentDotShown(final boolean commentDotShown) {
    this.commentDotShown = commentDotShown;
  }

  public final boolean getAnswerDotShown() {
    return answerDotShown;
  }

  public final void setAnswerDotShown(final boolean answerDotShown) {
    this.answerDotShown = answerDotShown;
  }
}
