/*
 * Switches a paid answer between its content section and a membership prompt. After inflation,
 * updateContent sets visibility from the price, the isAnswer flag and the "member" flag in the
 * default MMKV store. Unlike the other collapse views, it sets no body text. The prompt button
 * opens MemberActivity through the host BaseView, and the look-all button is handed out to
 * callers.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.MemberActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mmkv.MMKV;
import com.torverio.base.view.BaseView;
import com.torverio.base.util.IntentNavigator;

public class CollapseTwoTextView extends LinearLayout {
    /**
     * Assigned only when the context is a BaseView, and read when the prompt button is clicked.
     */
    private BaseView host;

    private LinearLayout contentLayout;

    private LinearLayout vipLayout;

    private QMUIRoundButton openVipButton;
    private QMUIRoundButton lookAllButton;


    public CollapseTwoTextView(Context context) {
        super(context);
    }


    public CollapseTwoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapseTwoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof BaseView) {
            host = (BaseView) context;
        }

        inflate(context, R.layout.widget_collapse_two, this);
        contentLayout = findViewById(R.id.ll_content);
        vipLayout = findViewById(R.id.ll_vip);
        openVipButton = findViewById(R.id.but_open_vip);
        lookAllButton = findViewById(R.id.ll_look_all);

    }


    private void onOpenVipClick(View view) {
        IntentNavigator.startActivityWithAnim(host.context(), MemberActivity.class);
    }


    /**
     * Only visibility and the button label change. isAnswer is unboxed, so it must not be null,
     * and membership defaults to false when MMKV has no value.
     */
    public void updateContent(String answerType, int price, Boolean isAnswer) {
        MMKV mmkv = MMKV.defaultMMKV();
        Boolean member = mmkv.getBoolean("member", false);


        // The prompt shows only when all three hold: a positive price, no membership, and no
        // answer from this user.
        if (price > 0 && !member && !isAnswer) {
            // 收费的  显示开通会员
            contentLayout.setVisibility(View.GONE);
            vipLayout.setVisibility(View.VISIBLE);

            // Comparing through the literal keeps a null answerType safe; null gets the membership
            // prompt label.
            if ("1".equals(answerType)) {
                openVipButton.setText("");
            } else {
                openVipButton.setText("开通会员查看答案");
            }
            // Each call replaces the previous listener.
            openVipButton.setOnClickListener(view -> onOpenVipClick(view));
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the look-all button so the caller can attach its own handler.
     */
    public QMUIRoundButton getLlLookAll() {
        return lookAllButton;
    }
}
