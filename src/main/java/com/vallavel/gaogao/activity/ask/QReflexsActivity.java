/*
 * Shows the user's replies on two pages, questions and answers, with a title-bar toggle for manage
 * mode. The base tab activity builds the pager from getPageCount, getPageItem and createTabs. init
 * then styles the right title-bar text, and listeners wires the pager, a title-bar touch listener
 * and the toggle. The view model's manage-mode value and the label stay paired: the toggle flips
 * both and posts "0" or "1" on VIDEO_CHANGE_OPTA, and CHANGE_GUANLI_STATUS resets both.
 * currentPage follows page selection and is sent on SCOLLOW_TOP.
 */
package com.vallavel.gaogao.activity.ask;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.vallavel.gaogao.base.BaseAppTabActivity;
import com.vallavel.gaogao.databinding.ActivityMeansPraiseBinding;
import com.vallavel.gaogao.fragment.ask.ReflexAnswerFragment;
import com.vallavel.gaogao.fragment.ask.ReflexProblemFragment;
import com.vallavel.gaogao.viewmodel.MeansPraiseViewModel;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.torverio.base.widget.TitleBar;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
* 回复
* */
public final class QReflexsActivity extends BaseAppTabActivity<MeansPraiseViewModel, ActivityMeansPraiseBinding> {
  /**
   * Selected page, written only by onPageSelected and read by postScrollTop; it stays 0 until a
   * page change.
   */
  private int currentPage;

  @Override
  public boolean isRxbus() {
    // Marks the activity as an RxBus user, which the @Subscribe handler needs.
    return true;
  }

  @Subscribe(tags = { @Tag("CHANGE_GUANLI_STATUS") })
  public final void changeGuanliStatus(String flag) {
    getVm().getManageMode().setValue(false);
    TitleBar titleBar = titleBar();
    TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
    if (tvRight != null) {
      tvRight.setText("管理");
    }
  }

  @Override
  protected ActivityMeansPraiseBinding binding() {
    ActivityMeansPraiseBinding inflate = ActivityMeansPraiseBinding.inflate(getLayoutInflater());
    return inflate;
  }

  @Override
  protected Class<MeansPraiseViewModel> vmClass() {
    return MeansPraiseViewModel.class;
  }


  @Override
  public int getPageCount() {
    // Two pages, matching the two cases in getPageItem and the two tabs in createTabs.
    return 2;
  }

  @Override
  public String title() {
    return "我的回复";
  }

  @Override
  public Fragment getPageItem(int position) {

    // case 0 shares its branch with default, so any position other than 1 yields
    // ReflexProblemFragment.
    switch (position) {
      case 0:
      default:
        return new ReflexProblemFragment();
      case 1:
        return new ReflexAnswerFragment();
    }
  }

  @Override
  public QMUITab[] createTabs(QMUITabBuilder tabBuilder) {
    // The builder is reused, so each setText sets the label for the next build; tab order matches
    // page order.
    QMUITab tabOrder = tabBuilder.setText("问题").build(context());
    QMUITab tabPackage = tabBuilder.setText("答案").build(context());
    return new QMUITab[]{tabOrder, tabPackage};
  }

  @Override
  protected void init(final Bundle savedInstanceState) {
    super.init(savedInstanceState);
    // Applied once super.init has run. With two pages, a limit of 2 keeps both fragments alive.
    getBinding().viewPager.setOffscreenPageLimit(2);
    // The right text is set to "管理", made visible and sized 14sp. Each step skips its work for a
    // null title bar or text view.
    TitleBar titleBar = titleBar();
    TextView tvRight = titleBar == null ? null : titleBar.getTvRight();
    if (tvRight != null) {
      tvRight.setText("管理");
    }
    TitleBar titleBar1 = titleBar();
    TextView tvRight1 = titleBar1 == null ? null : titleBar1.getTvRight();
    if (tvRight1 != null) {
      tvRight1.setVisibility(View.VISIBLE);
    }
    TitleBar titleBar2 = titleBar();
    TextView tvRight2 = titleBar2 == null ? null : titleBar2.getTvRight();
    if (tvRight2 != null) {
      tvRight2.setTextSize(14F);
    }
  }


  @Override
  public void listeners() {
    super.listeners();
    TitleBar titleBar = titleBar();
    if (titleBar != null) {
      // Its callback posts the selected page index through postScrollTop.
      titleBar.setOnTouchListener(new DoubleTapTouchListener(() -> postScrollTop(this)));
    }
    getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(final int position, final float positionOffset,
                                 final int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(final int position) {
        setCurrentPage(position);
      }

      @Override
      public void onPageScrollStateChanged(final int state) {

      }
    });

    //获取TextView
    TitleBar titleBar1 = titleBar();
    TextView tvRight = titleBar1 == null ? null : titleBar1.getTvRight();
    if (tvRight != null) {
      ViewKtKt.onClick(tvRight, 200L, new Function1<View, Unit>() {
        @Override
        public final Unit invoke(final View it) {
          String eventValue = null;
          Boolean managing = getVm().getManageMode().getValue();
          // When manage mode is on, this turns it off with label "管理" and event "0". When it is
          // off, this turns it on with label "取消" and event "1".
          if (managing) {
            //取消管理
            eventValue = "0";
            getVm().getManageMode().setValue(false);

            TitleBar titleBar2 = titleBar();
            TextView tvRight2 = titleBar2 == null ? null : titleBar2.getTvRight();
            if (tvRight2 != null) {
              tvRight2.setText("管理");
            }
          } else {
            //管理
            eventValue = "1";
            getVm().getManageMode().setValue(true);

            TitleBar titleBar2 = titleBar();
            TextView tvRight2 = titleBar2 == null ? null : titleBar2.getTvRight();
            if (tvRight2 != null) {
              tvRight2.setText("取消");
            }
          }
          // By this point eventValue is always "0" or "1".
          RxBus.get().post("VIDEO_CHANGE_OPTA", eventValue);
          return Unit.INSTANCE;
        }
      });
    }
  }


  private static void postScrollTop(QReflexsActivity activity) {
    // The index becomes the payload, for example "1" on the answers page.
    RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.getCurrentPage()));
  }

  public final int getCurrentPage() {
    return currentPage;
  }

  public final void setCurrentPage(final int currentPage) {
    this.currentPage = currentPage;
  }
}
