/*
 * Receives payment results from the WeChat open SDK, using the same setup in onCreate and RxBus
 * unregistration in onDestroy. onReq does nothing, and onResp branches on errCode: -2 is logged,
 * -1 shows an error toast with the code, and 0 posts "PAY_COMPLETE" and shows a success toast. The
 * activity finishes after any response that is not null.
 */
package com.vallavel.gaogao.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.vallavel.gaogao.utils.WeChatShare;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.hwangjr.rxbus.RxBus;

import kotlin.jvm.internal.Intrinsics;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, WeChatShare.shareHelper.getAppId(), true);
        mWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A null response throws here, before finish() is reached.
        Intrinsics.checkNotNull(baseResp);
        int i = baseResp.errCode;
        // Any code other than -2, -1 or 0 skips every branch and simply finishes.
        if (i == -2) {
            Log.e("-pay--", "pay=ff: ");
        } else if (i == -1) {
            Toast.makeText(this, Intrinsics.stringPlus("支付错误", Integer.valueOf(baseResp.errCode)), Toast.LENGTH_SHORT).show();
        } else if (i == 0) {
            // The event goes out before the activity finishes, so subscribers learn of the payment
            // even though this screen closes right after.
            RxBus.get().post("PAY_COMPLETE", "");
            Toast.makeText(this, "支付成功",
                    Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
