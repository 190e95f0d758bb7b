/*
 * LoadSir state for network errors that uses the layout_network_error view; a tap on it calls
 * LoginPopup.INSTANCE.show with the tapped view.
 */
package com.torverio.base.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.vallavel.gaogao.R;
import com.torverio.base.dialog.LoginPopup;

public class NetworkErrorCallback extends Callback {
  @Override
  protected int onCreateView() {
    return R.layout.layout_network_error;
  }

  /**
   * 点击重试时的处理
   *
   * @param context 上下文
   * @param view 点击View
   */
  @Override
  protected boolean onReloadEvent(Context context, View view) {
    LoginPopup.INSTANCE.show(context,view);
    // Returning true consumes the tap, so the reload listener is not called.
    return true;
  }
}
