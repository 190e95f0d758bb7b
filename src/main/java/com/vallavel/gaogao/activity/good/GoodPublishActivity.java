/*
 * Lists the user's own published goods and opens a customer-service chat on request. The base list
 * activity drives the list through GoodPublishAdapter, which is built on the same view model. init
 * hands that view model the root layout and observes its contact LiveData, so every emitted value
 * starts toInitKefu. toInitKefu checks for a stored login token and shows a loading dialog. It
 * logs into the chat client if needed, then calls intoKeFu to start a chat screen keyed by the
 * session uid. A double tap on the title bar scrolls the list back to the top.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import com.vallavel.gaogao.adapter.GoodPublishAdapter;
import com.vallavel.gaogao.base.BaseListActivity;
import com.vallavel.gaogao.databinding.ActivityGoodPublishBinding;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.utils.DoubleTapTouchListener;
import com.vallavel.gaogao.viewmodel.GoodPublishVModel;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.Credentials;

/****
 * 我的发布
 */
public final class GoodPublishActivity
        extends BaseListActivity<GoodPublishVModel, GoodPublishAdapter, ActivityGoodPublishBinding> {

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<GoodPublishVModel> vmClass() {
        return GoodPublishVModel.class;
    }

    @Override
    public String title() {
        return "我的发布";
    }

    @Override
    public GoodPublishAdapter initAdapter() {
        return new GoodPublishAdapter(getVm());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model receives the root layout here, after the base setup has run.
        getVm().setLayout(getBinding().rootLayout);
        // The emitted channel value is ignored, so any emission, including a repeated one, re-runs
        // the login check and chat start.
        getVm().getContactLive().observe(this, channel -> {
            toInitKefu();
        });
    }

    public final void intoKeFu() {
        IntentBuilder builder = new IntentBuilder(context());
        // getUid is called directly on the session, so this path expects a non-null session.
        Credentials credentials = BaseApplication.Companion.getInstance().getSession();
        startActivity(builder.setServiceIMNumber(credentials.getUid()).build());
    }

    @Override
    public void listeners() {
        super.listeners();
        RelativeLayout layout = titleBar();
        if (layout != null) {
            // titleBar() may return null, in which case no double-tap handler is installed.
            layout.setOnTouchListener(new DoubleTapTouchListener(() -> {
                if (getBinding().dataList != null) {
                    getBinding().dataList.smoothScrollToPosition(0);
                }
            }));
        }
    }

    public final void toInitKefu() {
        // A missing key decodes to the empty default, so an absent or empty token counts as logged
        // out and returns before any dialog is shown.
        CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
        if (token == null || token.length() == 0) {
            toast("请先去登录");
            return;
        }
        QMUITipDialog dialog = new QMUITipDialog.Builder(context()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在联系客服，请稍等…").create();
        dialog.show();

        // With a prior chat login the chat opens at once; otherwise login runs asynchronously and
        // the dialog stays up until a callback dismisses it.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu();
            dialog.dismiss();
        } else {
            ChatClient client = ChatClient.getInstance();
            User user = User.get();
            // If no user is stored, a null username and password are passed to login rather than
            // stopping here.
            String username = user == null ? null : user.hx_username;
            User passwordUser = User.get();
            client.login(username,
                    passwordUser == null ? null : passwordUser.hx_password, new Callback() {
                        @Override
                        public void onSuccess() {
                            intoKeFu();
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("-zz-", "code=: " + i);
                            Log.e("-zz-", "error=: " + s);
                            toast("登入客服失败！");
                            dialog.dismiss();
                        }

                        // Progress updates are ignored; the dialog is closed only by onSuccess or
                        // onError.
                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
        }
    }

    @Override
    protected ActivityGoodPublishBinding binding() {
        return ActivityGoodPublishBinding.inflate(getLayoutInflater());
    }
}
