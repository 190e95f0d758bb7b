/*
 * Shows an answer's text or, when the answer is paid and the user is neither a member nor the
 * answerer, a panel whose button opens MemberActivity. The constructors inflate the layout and
 * bind its children. updateContent picks the visible section from the price, the isAnswer flag and
 * a "member" boolean read from the default MMKV store, then fills in the text. The look-all button
 * is only exposed through getLlLookAll, so its handler comes from the caller.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.MemberActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.torverio.base.view.BaseView;
import com.torverio.base.util.IntentNavigator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CollapseTextView extends LinearLayout {
    /**
     * Set only when the context is a BaseView; onOpenVipClick uses it to start MemberActivity.
     */
    private BaseView host;

    private LinearLayout contentLayout;

    private LinearLayout vipLayout;

    private QMUIRoundButton openVipButton;
    private QMUIRoundButton lookAllButton;


    TextView contentView;
    FrameLayout frameLayout;

    public CollapseTextView(Context context) {
        super(context);
        initView(context, null, 0);
    }


    public CollapseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof BaseView) {
            host = (BaseView) context;
        }

        inflate(context, R.layout.widget_collapse_text, this);

        this.contentView = findViewById(R.id.tv_content);
        frameLayout = findViewById(R.id.ff);
        contentLayout = findViewById(R.id.ll_content);


        vipLayout = findViewById(R.id.ll_vip);
        openVipButton = findViewById(R.id.but_open_vip);
        lookAllButton = findViewById(R.id.ll_look_all);

    }


    private void onOpenVipClick(View view) {
        IntentNavigator.startActivityWithAnim(host.context(), MemberActivity.class);
    }


    /**
     * Membership is read from MMKV on every call, defaulting to false, so a change takes effect on
     * the next call. isAnswer is unboxed, so it must not be null.
     */
    public void updateContent(String answerType, int price, Boolean isAnswer, String content) {
        MMKV mmkv = MMKV.defaultMMKV();
        Boolean member = mmkv.getBoolean("member", false);


        // For example, price 10 for a non-member who has not answered shows the panel; price 0, a
        // member, or an answered question shows the content.
        if (price > 0 && !member && !isAnswer) {
            // 收费的  显示开通会员
            contentLayout.setVisibility(View.GONE);
            vipLayout.setVisibility(View.VISIBLE);

            // A switch on a String throws NullPointerException when answerType is null. "2" gets
            // its own label, and any value other than "1" or "2" gets the membership prompt label.
            switch (answerType) {
                case "1":
                    openVipButton.setText("");

                    break;
                case "2":
                    openVipButton.setText("点击查看我的答案");

                    break;
                default:
                    openVipButton.setText("开通会员查看答案");

                    break;
            }
            // Each call installs a new listener, replacing the previous one.
            openVipButton.setOnClickListener(view -> onOpenVipClick(view));
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.GONE);
            Log.e("", "content=: " + content);
            // Null content hides the text view and returns before setText, so the previous text
            // stays in the view.
            if (content == null) {
                this.contentView.setVisibility(GONE);
                return;
            }

            if (TextUtils.isEmpty(content)) {
                this.contentView.setVisibility(GONE);
            } else {
                this.contentView.setVisibility(VISIBLE);
            }

            String regEx = "";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find()) {
                //替换匹配内容并去空格
                content = matcher.replaceAll("").replace(" ", "");
            }
            contentView.setText(content);
            contentView.setVisibility(VISIBLE);


        }


    }

    /**
     * Exposes the look-all button so the caller can attach its own click handling.
     */
    public QMUIRoundButton getLlLookAll() {
        return lookAllButton;
    }
}
