/*
 * Payment screen for an order that reads the orderId, zMoney and chosePay extras into the view
 * model. Leaving is guarded: both the title bar's left image and the back key open a
 * ToLeaveDialog, and only its confirm finishes the activity. A PAY_COMPLETE bus event replaces
 * this screen with GoodPaySucActivity.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.GoodPayBinding;
import com.vallavel.gaogao.utils.dialog.ToLeaveDialog;
import com.vallavel.gaogao.viewmodel.GoodPayViewModel;
import com.torverio.base.util.IntentNavigator;
import com.torverio.base.widget.TitleBar;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 描    述：立即支付
 */
public final class GoodPayActivity extends BaseActivity<GoodPayViewModel, GoodPayBinding> {
   @Override
   protected Class<GoodPayViewModel> vmClass() {
       return GoodPayViewModel.class;
   }

   @Override
   protected void init(Bundle savedInstanceState) {
       super.init(savedInstanceState);
       // Each extra is null when the intent has no extras; zMoney goes into toastMessage
       // unchanged.
       getVm().setGoodId(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("orderId"));
       getVm().getToastMessage().setValue(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("zMoney"));
       String Money = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("chosePay");
       // chosePay must be a decimal integer string; for example, "2" sets payType to 2. parseInt
       // throws on anything else, and a missing extra leaves payType unset.
       if (Money != null) {
           Integer _Money = Integer.parseInt(Money);
           getVm().getPayType().setValue(_Money);
       }

   }

   @Override
   public boolean isRxbus() {
       return true;
   }

   @Override
   public void listeners() {
       super.listeners();
       TitleBar titleBarHome = this.titleBar();
       if (titleBarHome != null) {
           ImageView messageImage = titleBarHome.getImgLeft();
           if (messageImage != null) {
               // The left title-bar image opens the leave dialog instead of closing directly, and
               // dismissing the dialog keeps the user on this page.
               com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(messageImage, 200L, new Function1<View, Unit>() {
                   @Override
                   public Unit invoke(View it) {
                       ToLeaveDialog dialog = new ToLeaveDialog(GoodPayActivity.this.context());
                       new XPopup.Builder(GoodPayActivity.this.context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
                       dialog.setOnConfirm(new Function1<String, Unit>() {
                           @Override
                           public Unit invoke(String it1) {
                               GoodPayActivity.this.finish();
                               return Unit.INSTANCE;
                           }
                       });
                       return Unit.INSTANCE;
                   }
               });
           }
       }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       if (keyCode == KeyEvent.KEYCODE_BACK) {
           ToLeaveDialog dialog = new ToLeaveDialog(this.context());
           new XPopup.Builder(this.context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
           dialog.setOnConfirm((new Function1<String, Unit>() {
               @Override
               public Unit invoke(String it) {
                   GoodPayActivity.this.finish();
                   return Unit.INSTANCE;
               }
           }));
           // Returning true consumes the back key, so the activity closes only through the
           // dialog's confirm.
           return true;
       } else {
           return super.onKeyDown(keyCode, event);
       }
   }

    /**
     * Opens the success page and finishes this one, so going back from the success page does not
     * return to the payment screen; the payload is ignored.
     */
    @Subscribe(tags = {@Tag(value = "PAY_COMPLETE")})
    public final void setPayComplete(String o) {
       IntentNavigator.startActivityWithAnim(this.context(), GoodPaySucActivity.class);
       this.finish();
    }

   @Override
   protected GoodPayBinding binding() {
       GoodPayBinding viewBinding = GoodPayBinding.inflate(getLayoutInflater());
       return viewBinding;
   }

    @Override
    public String title() {
        return "立即支付";
    }
}
