/*
 * Receives callbacks from the WeChat open SDK after login authorization or sharing. onCreate
 * registers this activity with RxBus and passes the launching intent to an IWXAPI built with the
 * app id from WeChatShare.shareHelper; the SDK then calls onReq or onResp, and onDestroy
 * unregisters. A successful auth response posts its code on "ADD_SEND_CODE", and a successful
 * share response shows a toast. onResp finishes the activity on every path.
 */
package com.vallavel.gaogao.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vallavel.gaogao.utils.WeChatShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torverio.base.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述：处理微信操作后的回调（授权登录，分享）
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * A thin wrapper around finish(), called at the end of both callbacks.
     */
    public final void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        // The true argument is the SDK's signature-check flag.
        IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, WeChatShare.shareHelper.getAppId(), true);
        // handleIntent dispatches the result into onReq or onResp on this handler.
        mWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("-shy-", Intrinsics.stringPlus("wxcode=: ", baseReq == null ? 0 : baseReq.hashCode()));
        if ((baseReq == null ? 0 : baseReq.hashCode()) == 0) {
            if ((Object) baseReq instanceof SendAuth.Resp) {
                String wxcode;
                wxcode = ((SendAuth.Resp) (Object) baseReq).code;
                Log.e("-shy-", "wxcode1=: <hidden>");
                RxBus.get().post("ADD_SEND_CODE", wxcode);
                return;
            } else {
                Integer reqType;
                if (baseReq == null) {
                    reqType = null;
                } else {
                    reqType = baseReq.getType();
                }
                if (reqType != null && reqType == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    // Posts "SHARE_WX_SUCCESS" with an empty payload, then shows the success
                    // toast.
                    RxBus.get().post("SHARE_WX_SUCCESS", "");
                    ToastUtils.showTextDefault(ToastUtils.INSTANCE, this, "分享成功", 0, 4, null);
                }
            }
        }
        closeActivity();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Integer errCode;
        Integer respType = null;
        if (baseResp == null) {
            errCode = null;
        } else {
            errCode = baseResp.errCode;
        }
        // Only ERR_OK counts as success; a null response gives a null errCode and falls through to
        // closing.
        if (errCode != null && errCode == BaseResp.ErrCode.ERR_OK) {
            // Auth responses carry a code that is posted on "ADD_SEND_CODE" for subscribers;
            // finish and return skip the share check and the closeActivity call below.
            if (baseResp instanceof SendAuth.Resp) {
                String wxcode = ((SendAuth.Resp) baseResp).code;
                RxBus.get().post("ADD_SEND_CODE", wxcode);
                finish();
                return;
            }
            if (baseResp != null) {
                respType = baseResp.getType();
            }
            // A successful response of type COMMAND_SENDMESSAGE_TO_WX shows "分享成功"; other
            // successful types close without any message.
            if (respType != null && respType == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                ToastUtils.showTextDefault(ToastUtils.INSTANCE, this, "分享成功", 0, 4, null);
            }
        } else if (errCode == null || errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (errCode != null) {
                errCode.intValue();
            }
        }
        closeActivity();
    }
}
