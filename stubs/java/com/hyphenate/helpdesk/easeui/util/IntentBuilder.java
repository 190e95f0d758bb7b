// Stand-in for the Easemob customer-service UI's IntentBuilder: builds the Intent that opens the
// chat with a customer-service IM number. The chat screen itself is not rebuilt, so the Intent
// names its action only.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    public static final String ACTION_CHAT = "com.hyphenate.helpdesk.easeui.CHAT";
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
        return new Intent(ACTION_CHAT).setPackage(context.getPackageName()).putExtra(EXTRA_IM_NUMBER, serviceIMNumber);
    }
}
