/*
 * Hosts a two-page ViewPager, with a GoodsRecomFragment at index 0 and a MallCategoryFragment at
 * index 1; the header labels, icons and back handling follow the selected page. Page changes from
 * swipes, header taps and the back key all go through setCurrentItem, and onPageSelected records
 * currentPage and calls setStatus to restyle the header. The view model supplies a badge count
 * summed from five counters, and RxBus events reload that count, hide it on logout, and keep icon
 * visibility and the iconOne toggle in step with other screens. Tapping the header opens
 * MineGoodActivity, or a login prompt when no token is stored.
 */
package com.vallavel.gaogao.activity.good;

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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.LoginActivity;
import com.vallavel.gaogao.adapter.tag.PagerFragmentAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityGoodHomeBinding;
import com.vallavel.gaogao.e.goods.GoodsRecomFragment;
import com.vallavel.gaogao.e.goods.MallCategoryFragment;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.utils.dialog.ToLoginDialog;
import com.vallavel.gaogao.vmodel.GoodHomeVModel;
import com.tencent.mmkv.MMKV;
import com.torverio.base.util.IntentNavigator;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Tag;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class GoodHomeActivity extends BaseActivity<GoodHomeVModel, ActivityGoodHomeBinding> {
   private PagerFragmentAdapter adapter;
   /**
    * Index of the selected page, 0 or 1; in this class only onPageSelected calls setCurrentPage.
    */
   private int currentPage;
   private ArrayList<Fragment> list;

   @Override
   public boolean isRxbus() {
       return true;
   }

   @Override
   public boolean transluent() {
       return true;
   }

   @Override
   protected Class<GoodHomeVModel> vmClass() {
       return GoodHomeVModel.class;
   }

   public final int getCurrentPage() {
       return this.currentPage;
   }

   public final void setCurrentPage(int currentPage) {
       this.currentPage = currentPage;
   }

   public final ArrayList<Fragment> getList() {
       return this.list;
   }

   public final void setList(ArrayList<Fragment> list) {
       this.list = list;
   }

   @Override
   protected void init(Bundle savedInstanceState) {
       super.init(savedInstanceState);
       // An alpha of 00 makes the status bar fully transparent, so the header shows through it.
       com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, Color.parseColor("#00ffffff"));
       // Seeds textData with the stored token, or with an empty string when none is saved.
       getVm().getTextData().setValue(MMKV.defaultMMKV().decodeString("token", ""));
       // The counters are requested before the observer below is attached; LiveData still delivers
       // the latest value once the observer is registered.
       this.getVm().getNmberInfo();
       this.initViewPager();
       getVm().getMarkNumData().observe(this, (markNuBean) -> {
           updateBadge(this,markNuBean);
       });
   }


   /**
    * Builds the two-item fragment list and installs the pager. The order used here defines the
    * indexes 0 and 1 that setStatus, onKeyDown and the icon clicks rely on.
    */
   public final void initViewPager() {
       this.list = new ArrayList<>();
       GoodsRecomFragment goodsRecomFragment = new GoodsRecomFragment();
       Fragment rawFragment1 = (Fragment)(new MallCategoryFragment());
       ArrayList<Fragment> fragments = this.list;
       if (fragments != null) {
           fragments.add(goodsRecomFragment);
       }

       fragments = this.list;
       if (fragments != null) {
           fragments.add(rawFragment1);
       }

       this.adapter = new PagerFragmentAdapter(this.getSupportFragmentManager(), this.list);
       // With only two pages, a limit of 2 keeps both fragments alive, so swiping back does not
       // recreate either one.
       this.getBinding().viewPager.setOffscreenPageLimit(2);
       this.getBinding().viewPager.setAdapter(this.adapter);
       this.getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           public void onPageScrollStateChanged(int state) {
           }

           @SuppressLint({"MissingSuperCall"})
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
           }

           // currentPage is updated first so that the click handlers and onKeyDown see the new
           // index.
           public void onPageSelected(int position) {
               GoodHomeActivity.this.setCurrentPage(position);
               GoodHomeActivity.this.setStatus(position);
           }
       });
       // Sets the initial page 0 styling, which here is only the bold title text; the text sizes
       // are set only once setStatus runs.
       this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
   }

   /**
    * Restyles the header for page 0 or 1: the selected label is bold at size 18 and the other is
    * normal at 16, while null or any other value changes nothing. Page 0 sets loadingState11 true
    * and shows iconThree and iconOne only when selectedCode is "1". Page 1 sets it false, always
    * shows iconThree and hides iconOne.
    */
   public final void setStatus(Integer selectedNum) {
       if (selectedNum != null && selectedNum == 0) {
           this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
           this.getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
           this.getBinding().titleText.setTextSize(18.0F);
           this.getBinding().subtitleText.setTextSize(16.0F);
           this.getVm().getLoadingState11().setValue(true);
           if ("1".equals(this.getVm().getSelectedCode())) {
               this.getBinding().iconThree.setVisibility(View.VISIBLE);
               this.getBinding().iconOne.setVisibility(View.VISIBLE);
           } else {
               this.getBinding().iconThree.setVisibility(View.INVISIBLE);
               this.getBinding().iconOne.setVisibility(View.INVISIBLE);
           }
       } else if (selectedNum != null && selectedNum == 1) {
           this.getBinding().titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
           this.getBinding().subtitleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
           this.getBinding().titleText.setTextSize(16.0F);
           this.getBinding().subtitleText.setTextSize(18.0F);
           this.getVm().getLoadingState11().setValue(false);
           this.getBinding().iconThree.setVisibility(View.VISIBLE);
           this.getBinding().iconOne.setVisibility(View.INVISIBLE);
       }

   }

   @Override
   public void listeners() {
       super.listeners();
       // A double tap on the list area posts SCOLLOW_TOP with the current page index as a string,
       // "0" or "1".
       this.getBinding().listLayout.setOnTouchListener(new DoubleTapTouchListener(() -> postScrollTop(this)));
       RelativeLayout relativeLayout = this.getBinding().headerLayout;
       com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(relativeLayout, 200L, new Function1<View, Unit>() {
           @Override
           public Unit invoke(View it) {
               // decodeString defaults to an empty string, so a missing token and an empty token
               // both count as logged out. In that case the dialog's confirm opens LoginActivity;
               // otherwise MineGoodActivity opens directly.
               CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
               if (token == null || token.length() == 0) {
                   ToLoginDialog dialog = new ToLoginDialog(GoodHomeActivity.this.context());
                   new XPopup.Builder(GoodHomeActivity.this.context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
                   dialog.setOnConfirm(new Function1<String, Unit>() {
                       @Override
                       public Unit invoke(String it1) {
                           IntentNavigator.startActivityWithAnim(GoodHomeActivity.this.context(), LoginActivity.class);
                           return Unit.INSTANCE;
                       }
                   });
               } else {
                   IntentNavigator.startActivityWithAnim(GoodHomeActivity.this.context(), MineGoodActivity.class);
               }
               return Unit.INSTANCE;
           }
       });
       LinearLayout rowOne = this.getBinding().firstRow;
       com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(rowOne, 200L, new Function1<View, Unit>() {
           @Override
           public Unit invoke(View it) {
               // setStatus runs immediately, and onPageSelected repeats it only when the page
               // actually changes, so tapping the page already shown still restyles the header.
               GoodHomeActivity.this.setStatus(0);
               GoodHomeActivity.this.getBinding().viewPager.setCurrentItem(0);
               return Unit.INSTANCE;
           }
       });
       LinearLayout linearLayout = this.getBinding().footerLayout;
       com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(linearLayout, 200L, new Function1<View, Unit>() {
           @Override
           public Unit invoke(View it) {
               GoodHomeActivity.this.setStatus(1);
               GoodHomeActivity.this.getBinding().viewPager.setCurrentItem(1);
               return Unit.INSTANCE;
           }
       });
       ImageView changeImageView = this.getBinding().iconTwo;
       com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(changeImageView, 200L, new Function1<View, Unit>() {
           @Override
           public Unit invoke(View it) {
               // Mirrors the back key: on page 1 this goes to page 0, and on page 0 it closes the
               // screen.
               if (GoodHomeActivity.this.getCurrentPage() == 1) {
                   GoodHomeActivity.this.getBinding().viewPager.setCurrentItem(0);
               } else {
                   GoodHomeActivity.this.finish();
               }
               return Unit.INSTANCE;
           }
       });
       changeImageView = this.getBinding().iconOne;
       com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(changeImageView, 200L, new Function1<View, Unit>() {
           @Override
           public Unit invoke(View it) {
               // Toggles pendingRefresh and announces the new state over CHANGE_GOODS_FA. Going
               // from true to false shows gy_good_type and posts "2"; going from false to true
               // shows gy_good_shu and posts "1".
               if (GoodHomeActivity.this.getVm().getPendingRefresh()) {
                   GoodHomeActivity.this.getBinding().iconOne
                           .setImageResource(R.drawable.gy_good_type);
                   GoodHomeActivity.this.getVm().setPendingRefresh(false);
                   RxBus.get().post("CHANGE_GOODS_FA", "2");
               } else {
                   GoodHomeActivity.this.getBinding().iconOne
                           .setImageResource(R.drawable.gy_good_shu);
                   GoodHomeActivity.this.getVm().setPendingRefresh(true);
                   RxBus.get().post("CHANGE_GOODS_FA", "1");
               }
               return Unit.INSTANCE;
           }
       });
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       // On page 1, back moves to page 0 and consumes the key; on page 0, the activity finishes
       // and the key is still passed to super.
       if (KeyEvent.KEYCODE_BACK == keyCode) {
           if (this.currentPage == 1) {
               this.getBinding().viewPager.setCurrentItem(0);
               return true;
           }

           this.finish();
       }

       return super.onKeyDown(keyCode, event);
   }

    /**
     * Sums five counters into the badge; for example, getTrolley_num 2, getNo_pay_num 1 and the
     * other three at 0 give 3, shown as "3". A total of 0 or less hides the badge, and nothing
     * happens when the activity has no context.
     */
    private static void updateBadge(GoodHomeActivity activity, MarkNuBean ones) {

       if (activity.context() != null) {
           int number = ones.getTrolley_num() + ones.getNo_pay_num() + ones.getNo_express_num() + ones.getExpress_num() + ones.getRefund_num();
           if (number > 0) {
               activity.getBinding().actionButton.setText(number + "");
               activity.getBinding().actionButton.setVisibility(View.VISIBLE);
           } else {
               activity.getBinding().actionButton.setVisibility(View.GONE);
           }

       }
    }
    private static void postScrollTop(GoodHomeActivity activity) {
        RxBus.get().post("SCOLLOW_TOP", String.valueOf(activity.currentPage));
    }

   /**
    * Stores the code in the view model so that setStatus(0) can reapply the same rule later. "1"
    * shows iconThree and iconOne; any other value, including null, hides both.
    */
   @com.hwangjr.rxbus.annotation.Subscribe(tags = {@Tag(value = "SCLLOW_TOP_VIS")})
   public final void scoolwTopVis(String scollowTopVis) {
       this.getVm().setSelectedCode(scollowTopVis);
       if ("1".equals(scollowTopVis)) {
           this.getBinding().iconThree.setVisibility(View.VISIBLE);
           this.getBinding().iconOne.setVisibility(View.VISIBLE);
       } else {
           this.getBinding().iconThree.setVisibility(View.INVISIBLE);
           this.getBinding().iconOne.setVisibility(View.INVISIBLE);
       }

   }

   /**
    * Sets iconOne and pendingRefresh from the incoming type without posting CHANGE_GOODS_FA, so
    * the state is synced without being echoed back. "1" matches the toggle's true state, and any
    * other value matches its false state.
    */
   @com.hwangjr.rxbus.annotation.Subscribe(tags = {@Tag(value = "CHANGE_GOODS_TYPE")})
   public final void changeGoodsTypes(String type) {
       if ("1".equals(type)) {
           this.getBinding().iconOne.setImageResource(R.drawable.gy_good_shu);
           this.getVm().setPendingRefresh(true);
       } else {
           this.getBinding().iconOne.setImageResource(R.drawable.gy_good_type);
           this.getVm().setPendingRefresh(false);
       }

   }

   /**
    * Reloads the badge counters and ignores the payload.
    */
   @com.hwangjr.rxbus.annotation.Subscribe(tags = {@Tag(value = "VIDEO_REFRESH_NUMBER")})
   public final void videoRefreshNumber(String keyMap) {
       this.getVm().getNmberInfo();
   }

   @com.hwangjr.rxbus.annotation.Subscribe(tags = {@Tag(value = "LOG_OUT_SUCCESS")})
   public final void logOutSuccess(String keyMap) {
       // Clears textData and hides the badge; the token kept in MMKV is not touched here.
       this.getVm().getTextData().setValue(null);
       this.getBinding().actionButton.setVisibility(View.GONE);
   }

   @Override
   protected ActivityGoodHomeBinding binding() {
       ActivityGoodHomeBinding viewBinding = ActivityGoodHomeBinding.inflate(getLayoutInflater());
       return viewBinding;
   }

    @Override
    public String title() {
        return null;
    }
}
