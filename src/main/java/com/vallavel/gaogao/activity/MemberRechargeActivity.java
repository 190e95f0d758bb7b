/*
 * Member-recharge order list whose adapter shares the view model, which also receives the root
 * layout as its container. Each value the view model posts on completedLive starts a
 * customer-service contact, but only after privacy consent. A login token must also exist. If the
 * helpdesk ChatClient has no earlier login, it first logs in with the user's stored credentials,
 * then opens the chat for the session's uid. "PAY_COMPLETE" and "MOVE_ORDER_STATUS" bus events
 * both refresh the list.
 */
package com.vallavel.gaogao.activity;

import android.os.Bundle;
import android.util.Log;

import com.vallavel.gaogao.adapter.MemberRechargeAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.ActivityMemberRechargeBinding;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.MemberOrderVModel;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.kefu.Credentials;

import kotlin.jvm.internal.Intrinsics;

public final class MemberRechargeActivity extends BaseListActivity<MemberOrderVModel, MemberRechargeAdapter, ActivityMemberRechargeBinding> {

    @Override
    protected ActivityMemberRechargeBinding binding() {
        ActivityMemberRechargeBinding activityMemberRechargeBinding = ActivityMemberRechargeBinding.inflate(getLayoutInflater());
        return activityMemberRechargeBinding;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<MemberOrderVModel> vmClass() {
        return MemberOrderVModel.class;
    }

    @Override
    public String title() {
        return "会员充值";
    }

    @Override
    public MemberRechargeAdapter initAdapter() {
        return new MemberRechargeAdapter(getVm());
    }

    @Override
    protected void init(Bundle bundle) {
        super.init(bundle);
        // The container is handed over before observing, so the view model has it before any
        // completion is delivered.
        getVm().setContainer(getBinding().layoutRoot);

        // Fires on every emission whatever the Boolean is; the value is passed along but never
        // read.
        getVm().getCompletedLive().observe(this, value -> MemberRechargeActivity.onPrivacyChecked(MemberRechargeActivity.this, value));
    }

    private static final void onPrivacyChecked(MemberRechargeActivity activity, Boolean value) {
        // The consent flag defaults to false, so a device that never stored "Enable" is refused
        // with a toast.
        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
            activity.toInitKefu();
        } else {
            activity.toast("您没有同意隐私政策无法进行该操作！");
        }
    }


    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("PAY_COMPLETE"))
    public final void setPayComplete(String type) {
        onRefresh();
    }

    @com.hwangjr.rxbus.annotation.Subscribe(tags = @com.hwangjr.rxbus.annotation.Tag("MOVE_ORDER_STATUS"))
    public final void moveOrderStatus(String type) {
        onRefresh();
    }

    public final void toInitKefu() {
        Integer tokenLength;
        // A missing or empty "token" counts as logged out: it toasts and returns before any dialog
        // is shown.
        CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
        if (token == null) {
            tokenLength = null;
        } else {
            tokenLength = Integer.valueOf(token.length());
        }
        if (tokenLength == null || tokenLength.intValue() == 0) {
            toast("请先去登录");
            return;
        }
        QMUITipDialog dialog = new QMUITipDialog.Builder(context())
                .setIconType(1)
                .setTipWord("正在联系客服，请稍等…")
                .create();
        dialog.show();
        // The waiting dialog is dismissed on every path: right after opening the chat, or in
        // either login callback.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu();
            dialog.dismiss();
        } else {
            ChatClient instance = ChatClient.getInstance();
            User user = User.get();
            String username = user == null ? null : user.hx_username;
            User user1 = User.get();
            // A null User passes null for both credentials, leaving the outcome to the login's
            // error callback.
            instance.login(username, user1 != null ? user1.hx_password : null, new Callback() {

                @Override // com.hyphenate.helpdesk.callback.Callback
                public void onProgress(int i, String s) {
                }


                @Override // com.hyphenate.helpdesk.callback.Callback
                public void onError(int i, String s) {
                    // Failure logs the code and message, shows a toast and closes the dialog
                    // without opening the chat.
                    Log.e("-zz-", Intrinsics.stringPlus("code=: ", Integer.valueOf(i)));
                    Log.e("-zz-", Intrinsics.stringPlus("error=: ", s));
                    toast("登入客服失败！");
                    dialog.dismiss();
                }

                @Override // com.hyphenate.helpdesk.callback.Callback
                public void onSuccess() {
                    intoKeFu();
                    dialog.dismiss();
                }
            });
        }
    }

    public final void intoKeFu() {
        // Throws NullPointerException when there is no application instance or session. The
        // session uid is used as the service IM number for the chat intent.
        IntentBuilder intentBuilder = new IntentBuilder(context());
        AccountHolder companion = BaseApplication.Companion.getInstance();
        Intrinsics.checkNotNull(companion);
        Credentials session = companion.getSession();
        Intrinsics.checkNotNull(session);
        startActivity(intentBuilder.setServiceIMNumber(session.getUid()).build());
    }
}
