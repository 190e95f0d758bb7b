// Stand-in for the Easemob customer-service SDK (com.hyphenate, a sign-in/chat service that is not
// rebuilt): a plain client that keeps the signed-in state on this device and answers each call
// through its callback at once. There is no server, so there are no conversations.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    public static final int ERROR_INVALID_USER = 202;
    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private Options options;
    private String currentUser;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public void login(String username, String password, Callback callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onError(ERROR_INVALID_USER, "username or password is empty");
            return;
        }
        currentUser = username;
        callback.onSuccess();
    }

    public String currentUserName() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public static class Options {
        private String appkey;
        private String tenantId;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }
    }
}
