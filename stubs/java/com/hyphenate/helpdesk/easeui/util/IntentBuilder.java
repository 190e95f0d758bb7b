// Stand-in for the Easemob customer-service UI's IntentBuilder: builds the Intent that opens the
// chat with a customer-service IM number, on the stand-in chat screen (ui.ChatActivity).
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

public class IntentBuilder {
    public static final String EXTRA_IM_NUMBER = "im_number";

    private final Context context;
    private String serviceIMNumber;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public Intent build() {
        return new Intent(context, ChatActivity.class).putExtra(EXTRA_IM_NUMBER, serviceIMNumber);
    }
}
