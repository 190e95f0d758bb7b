package com.vallavel.gaogao.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.List;

import kotlin.Unit;

/**
 * A short column of comments (the question page shows its first two): per comment a line with
 * the author and text, and the like count, which likes or unlikes it. Tapping the text replies.
 */
public class TrainColumView extends LinearLayout {

    public TrainColumView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TrainColumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showForumComments(List<ForumComtBean> comments, ForumDetailsVModel vm) {
        removeAllViews();
        for (int i = 0; i < comments.size(); i++) {
            final ForumComtBean bean = comments.get(i);
            final int position = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            TextView text = new TextView(getContext());
            text.setText(bean.getName() + "：" + bean.getContent());
            text.setTextColor(Color.parseColor("#222222"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView like = new TextView(getContext());
            like.setText("赞 " + (bean.getLike_num() == null ? "0" : bean.getLike_num()));
            like.setTextColor(Color.parseColor(bean.is_like() == 1 ? "#2A63F3" : "#999999"));
            row.addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            ViewKtKt.onClick(like, 200L, v -> {
                vm.toggleItemZan(bean.getId(), position);
                return Unit.INSTANCE;
            });
            ViewKtKt.onClick(text, 200L, v -> {
                vm.showPressSendDialog(bean.is_deleted(), bean.getId(), bean.getHeadimg(), bean.getContent(), bean.getName());
                return Unit.INSTANCE;
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
