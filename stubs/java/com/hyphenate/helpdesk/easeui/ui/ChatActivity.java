// Stand-in for the Easemob customer-service chat screen (com.hyphenate.helpdesk.easeui, a chat service that is not
// rebuilt): the Intent of IntentBuilder opens it. It says on the screen that it stands in for the service and shows
// the customer-service number asked for and the chat account signed in; no message goes anywhere.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

public class ChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("在线客服（替代界面）");
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#222222"));
        TextView body = new TextView(this);
        body.setText("此界面代替环信客服聊天：这里没有客服服务，消息不会送达。\n客服号："
                + getIntent().getStringExtra(IntentBuilder.EXTRA_IM_NUMBER)
                + "\n已登录的客服账号：" + ChatClient.getInstance().currentUserName());
        body.setTextSize(14);
        body.setTextColor(Color.parseColor("#555555"));
        body.setPadding(0, pad / 2, 0, 0);
        root.addView(title);
        root.addView(body);
        setContentView(root);
    }
}
