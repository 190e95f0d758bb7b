// Stand-in for the Easemob customer-service SDK (com.hyphenate, a sign-in/chat service that is not
// rebuilt): the answer of an asynchronous SDK call.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
