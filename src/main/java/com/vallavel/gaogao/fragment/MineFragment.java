package com.vallavel.gaogao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.MyUpdateActivity;
import com.vallavel.gaogao.base.BaseAppFragment;
import com.vallavel.gaogao.databinding.FragmentMineBinding;
import com.vallavel.gaogao.model.TotalMarkNum;
import com.vallavel.gaogao.model.User;
import com.vallavel.gaogao.viewmodel.MineViewModel;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mmkv.MMKV;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.kefu.Credentials;
import com.torverio.base.kefu.Profile;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Screen for the user's own page. Whether the user is logged in comes from the MMKV "token" value,
 * and the screen listens on RxBus for refresh, payment, login and logout events.
 */
public final class MineFragment extends BaseAppFragment<MineViewModel, FragmentMineBinding> {
    private static final String REFRESH_KEFU_NUMBER = "REFRESH_KEFU_NUMBER";
    private static final String REFRESH_HOME_NUMBER = "REFRESH_HOME_NUMBER";
    private static final String VIDEO_REFRESH_NUMBER = "VIDEO_REFRESH_NUMBER";
    private static final String REFRESH_USER = "REFRESH_USER";
    private static final String REFRESH_ME = "REFRESH_ME";
    private static final String PAY_COMPLETE = "PAY_COMPLETE";
    private static final String DIALOG_LOGIN_SUCCESS = "DIALOG_LOGIN_SUCCESS";
    private static final String LOG_OUT_SUCCESS = "LOG_OUT_SUCCESS";
    private static final String TAG = "-zz-";
    private QMUITipDialog tipDialog;

    @Override
    public String title() {
        return null;
    }

    @Override
    public boolean isRxbus() {
        return true;
    }

    @Override
    protected Class<MineViewModel> vmClass() {
        return MineViewModel.class;
    }

    @Override
    protected FragmentMineBinding binding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // With a default of "", a missing token reads as the empty string. Only the exact empty
        // string counts as logged out.
        getVm().getAccount().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        if ("".equals(getVm().getAccount().getValue())) {
            getVm().getEnabled().setValue(false);
            getVm().getLoginTip().setValue("登录显示会员信息");
            getVm().getLoginButtonText().setValue("立即登录");
            getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_gary);
        } else {
            // Profile and count requests are made only when a token exists. Version info is
            // fetched either way.
            getVm().getEnabled().setValue(true);
            //如果已登录，获取两个基本接口
            getVm().fetchUserInfo();
            getVm().fetchNumberInfo();
        }
        getVm().fetchVersions();
        getVm().getMemberInfo().observe(this, (memberInfo) -> {
            // A null user level means a logged-in non-member, so the basic styling and an "open
            // membership" prompt are shown.
            if (memberInfo.getUser_level() == null) {
                getBinding().avatar.setImageResource(R.drawable.gy_pu_small);
                getBinding().orderLayout.setBackgroundResource(R.drawable.gy_pu_big);
                getVm().getLoginTip().setValue("您还不是会员");
                getVm().getLoginButtonText().setValue("立即开通");
                getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_gary);
            } else {
                getVm().getLoginTip().setValue("有效期至" + memberInfo.getUser_level().getEnd_date());
                getVm().getLoginButtonText().setValue("立即续费");
                // Silver and bronze share the green styling. A level name not listed here leaves
                // the previous avatar and backgrounds in place.
                switch (memberInfo.getUser_level().getName()) {
                    case "铂金会员":
                        getBinding().avatar.setImageResource(R.drawable.gy_bo_small);
                        getBinding().orderLayout.setBackgroundResource(R.drawable.gy_bo_big);
                        getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_blue);
                        break;
                    case "白银会员":
                    case "青铜会员":
                        getBinding().avatar.setImageResource(R.drawable.gy_yin_small);
                        getBinding().orderLayout.setBackgroundResource(R.drawable.gy_yin_big);
                        getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_green);
                        break;
                    case "黄金会员":
                        getBinding().avatar.setImageResource(R.drawable.gy_huang_small);
                        getBinding().orderLayout.setBackgroundResource(R.drawable.gy_huang_big);
                        getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_yellow);
                        break;
                }
            }
        });
        // Here the member-status value holds "update available": true when the installed version
        // code is below the server's app_version. For example, installed 5 and server 6 gives
        // true.
        getVm().getVersionInfo().observe(this, updateBean -> {
            Integer versionCode = null;
            AccountHolder holder = BaseApplication.Companion.getInstance();
            if (holder != null) {
                Profile profile = holder.getSession();
                if (profile != null) {
                    versionCode = profile.getVersionCode();
                }
            }
            getVm().getMemberStatus().setValue(versionCode < updateBean.getApp_version());
            // The expanded flag is set only by a manual check tap. Automatic fetches update the
            // status without navigating or showing a toast.
            if (getVm().getExpanded()) {
                if (getVm().getMemberStatus().getValue()) {
                    IntentNavigator.startActivityWithAnim(getContext(), MyUpdateActivity.class);
                } else {
                    toast("无更新");
                    // The tip dialog exists only after a manual check, so it may still be null
                    // here.
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        //更新页面
        ViewKtKt.onClick(getBinding().historyLayout, 200L,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        // If an update is already known, the update screen opens at once.
                        // Otherwise the flag is set before fetching, so the version observer knows
                        // to react to the result.
                        if (getVm().getMemberStatus().getValue()) {
                            IntentNavigator.startActivityWithAnim(getContext(), MyUpdateActivity.class);
                        } else {
                            tipDialog = new QMUITipDialog.Builder(getContext())
                                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                    .setTipWord("检查中…")
                                    .create();
                            tipDialog.show();
                            getVm().setExpanded(true);
                            getVm().fetchVersions();
                        }
                        return Unit.INSTANCE;
                    }
                });
        //客服里
        ViewKtKt.onClick(getBinding().followLayout, 200L,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View it) {
                        // The "Enable" flag defaults to false; until it is set, the
                        // customer-service entry only shows a privacy-policy toast.
                        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
                            toInitKefu();
                        } else {
                            toast("您没有同意隐私政策无法进行该操作！");
                        }
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Opens customer service. A token is required. The loading dialog is dismissed on every path:
     * already logged in, login success and login error.
     */
    public final void toInitKefu() {
        CharSequence token = MMKV.defaultMMKV().decodeString("token", "");
        if (token == null || token.length() == 0) {
            toast("请先去登录");
            return;
        }
        QMUITipDialog loadingDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在联系客服，请稍等…")
                .create();
        loadingDialog.show();
        // If the chat client has logged in before, the login step is skipped.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            intoKeFu();
            loadingDialog.dismiss();
        } else {
            ChatClient client = ChatClient.getInstance();
            User user = User.get();
            // If there is no current user, a null name and password are passed to login.
            String username = user == null ? null : user.hx_username;
            User currentUser = User.get();
            client.login(username, currentUser == null ? null : currentUser.hx_password, new Callback() {
                @Override
                public void onSuccess() {
                    intoKeFu();
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "code=: " + code);
                    Log.e(TAG, "error=: " + error);
                    toast("登入客服失败！");
                    loadingDialog.dismiss();
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * The session uid is used as the service IM number for the chat screen.
     */
    public final void intoKeFu() {
        IntentBuilder builder = new IntentBuilder(getContext());
        Credentials credentials = BaseApplication.Companion.getInstance().getSession();
        Intent intent = builder.setServiceIMNumber(credentials.getUid()).build();
        startActivity(intent);
    }

    public final QMUITipDialog getTipDialog() {
        return tipDialog;
    }

    public final void setTipDialog(QMUITipDialog tipDialog) {
        this.tipDialog = tipDialog;
    }

    @Subscribe(tags = {@Tag(PAY_COMPLETE)})
    public final void setPayComplete(String msg) {
        getVm().fetchUserInfo();
    }

    @Subscribe(tags = {@Tag(DIALOG_LOGIN_SUCCESS)})
    public final void dialogLoginSuccess(String msg) {
        getVm().getAccount().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        if ("".equals(getVm().getAccount().getValue())) {
            getVm().getEnabled().setValue(false);
            getVm().getLoginTip().setValue("登录显示会员信息");
            getVm().getLoginButtonText().setValue("立即登录");
            getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_gary);
        } else {
            getVm().getEnabled().setValue(true);
            getVm().fetchUserInfo();
            getVm().fetchNumberInfo();
        }
    }

    @Subscribe(tags = {@Tag(LOG_OUT_SUCCESS)})
    public final void logOutSuccess(String msg) {
        getVm().getEnabled().setValue(false);
        getVm().getLoginTip().setValue("登录显示会员信息");
        getVm().getLoginButtonText().setValue("立即登录");
        getBinding().orderLayout.setBackgroundResource(R.drawable.gy_no_login);
        getBinding().favoriteLayout.setBackgroundResource(R.drawable.bg_me_gary);
        getVm().getAccount().setValue("");
        // The counts are zeroed in place on the current object. Setting it back afterwards makes
        // observers redraw with zeros.
        TotalMarkNum markNum = getVm().getMarkNum().getValue();
        if (markNum != null) {
            markNum.setVideo_num(0);
        }
        if (markNum != null) {
            markNum.setArticle_num(0);
        }
        if (markNum != null) {
            markNum.setDatum_num(0);
        }
        if (markNum != null) {
            markNum.setSupplier_num(0);
        }
        if (markNum != null) {
            markNum.setActivity_num(0);
        }
        if (markNum != null) {
            markNum.setPress_num(0);
        }
        if (markNum != null) {
            markNum.setDemand_num(0);
        }
        if (markNum != null) {
            markNum.setRecruit_num(0);
        }
        if (markNum != null) {
            markNum.setMark_num(0);
        }
        getVm().getMarkNum().setValue(markNum);
        getBinding().actionButton.setVisibility(View.GONE);
    }

    @Subscribe(tags = {@Tag(VIDEO_REFRESH_NUMBER)})
    public final void videoRefreshNumber(String msg) {
        getVm().fetchNumberInfo();
    }

    @Subscribe(tags = {@Tag(REFRESH_ME)})
    public final void setRefreshMe(String isLogin) {
        CharSequence account = getVm().getAccount().getValue();
        if (!(account == null || account.length() == 0)) {
            getVm().fetchNumberInfo();
            getKefuNoRead();
        }
    }

    @Subscribe(tags = {@Tag(REFRESH_USER)})
    public final void setRefreshUser(String isLogin) {
        getVm().fetchUserInfo();
    }

    @Subscribe(tags = {@Tag(REFRESH_KEFU_NUMBER)})
    public final void refreshKefuNumber(String num) {
        getKefuNoRead();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getVm().getAccount().setValue(MMKV.defaultMMKV().decodeString("token", ""));
        if ("".equals(getVm().getAccount().getValue())) {
            if (!getVm().getMemberStatus().getValue()) {
                getVm().fetchVersions();
            }
        } else {
            getVm().fetchUserInfo();
            getVm().fetchNumberInfo();
            if (!getVm().getMemberStatus().getValue()) {
                getVm().fetchVersions();
            }
            RxBus.get().post(REFRESH_HOME_NUMBER, "");
            getKefuNoRead();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getKefuNoRead();
    }

    /**
     * Adds up unread messages across all chat conversations. The work runs only when "Enable" is
     * set, and the badge is touched only while context() is non-null.
     */
    public final void getKefuNoRead() {
        if (MMKV.defaultMMKV().getBoolean("Enable", false)) {
            //获取所有会话
            Map<String, Conversation> conversations = ChatClient.getInstance().chatManager().getAllConversations();
            //遍历conversations，累加未读消息数
            int unReadCount = 0;
            if (!conversations.isEmpty()) {
                for (Map.Entry<String, Conversation> entry : conversations.entrySet()) {
                    // Each conversation is looked up again by its id before its unread count is
                    // read.
                    Conversation conversation = ChatClient.getInstance().chatManager().getConversation(entry.getValue().conversationId());
                    int unread = conversation.unreadMessagesCount();
                    unReadCount += unread;
                }
            }
            if (unReadCount > 0) {
                if (context() != null) {
                    getBinding().actionButton.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped for display. For example, 120 shows "99+" and 5
                    // shows "5"; a total of 0 hides the badge.
                    if (unReadCount > 99) {
                        getBinding().actionButton.setText("99+");
                    } else {
                        getBinding().actionButton.setText(unReadCount + "");
                    }
                }
            } else {
                if (context() != null) {
                    getBinding().actionButton.setVisibility(View.GONE);
                }
            }
        }
    }
}
