/*
 * Vertical LinearLayout reused as the container for four different lists, each built in code:
 * forum comments with like and reply taps, ticket price tiers, editable sign-up cards and
 * multi-select template options. Each public builder first removes all children, so only the last
 * call's content shows. User actions don't change views directly. Comment taps go to
 * ForumDetailsVModel and the code button to NowSignVModel, while typed text and option toggles are
 * written back into the beans passed in.
 */
package com.vallavel.gaogao.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.adapter.SignAdapter;
import com.vallavel.gaogao.model.MoveDetails;
import com.vallavel.gaogao.model.TempateBean;
import com.vallavel.gaogao.model.bean.SignBean;
import com.vallavel.gaogao.viewmodel.NowSignVModel;
import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.ArrayList;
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
        showForumCommentsWithPosition(comments, vm, null);
    }

    /**
     * The comments of the answer at faPosition (null: of the question itself): likes and replies go to the
     * answer's comment, so that the answer row is the one refreshed.
     */
    public void showForumCommentsWithPosition(List<ForumComtBean> comments, ForumDetailsVModel vm, Integer faPosition) {
        // Rows are recreated on each call, so the like count and colour always come from the beans
        // passed in.
        removeAllViews();
        for (int i = 0; i < comments.size(); i++) {
            final ForumComtBean bean = comments.get(i);
            // The row's index in comments goes to the view model together with the comment id.
            final int position = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            TextView text = new TextView(getContext());
            text.setText(bean.getName() + "：" + bean.getContent());
            text.setTextColor(Color.parseColor("#222222"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView like = new TextView(getContext());
            // A null like count shows as 赞 0; is_like 1 paints it blue, any other value grey.
            like.setText("赞 " + (bean.getLike_num() == null ? "0" : bean.getLike_num()));
            like.setTextColor(Color.parseColor(bean.is_like() == 1 ? "#2A63F3" : "#999999"));
            row.addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The lambda returns Unit.INSTANCE because QMUI's click helper is a Kotlin function
            // that takes the 200L argument and a handler.
            ViewKtKt.onClick(like, 200L, v -> {
                // Without faPosition the like goes to toggleItemZan; with one, toggleAnswerZan
                // also gets the answer's position.
                if (faPosition == null) vm.toggleItemZan(bean.getId(), position);
                else vm.toggleAnswerZan(bean.getId(), position, faPosition);
                return Unit.INSTANCE;
            });
            ViewKtKt.onClick(text, 200L, v -> {
                // Question comments open the second-level edit dialog, answer comments the
                // press-send dialog; both get the deleted flag, id, avatar, text and name.
                if (faPosition == null) vm.showEditSecondDialog(bean.is_deleted(), bean.getId(), bean.getHeadimg(), bean.getContent(), bean.getName());
                else vm.showPressSendDialog(bean.is_deleted(), bean.getId(), bean.getHeadimg(), bean.getContent(), bean.getName());
                return Unit.INSTANCE;
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
    /**
     * 选择门票: one AddSignView per price tier, in list order.
     */
    public void setPriceList(List<MoveDetails.PriceList> prices) {
        removeAllViews();
        // Each AddSignView gets its tier and that tier's index in prices.
        for (int i = 0; i < prices.size(); i++) {
            AddSignView view = new AddSignView(getContext());
            view.bindPriceItem(prices.get(i), i);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 报名信息: per ticket the attendee's name, phone with its code and mail, then the event's own
     * template fields (TempSignView). What is typed goes straight into the SignBean.
     */
    public void setData(List<SignBean> list, NowSignVModel vm) {
        removeAllViews();
        // One white padded card per SignBean; the beans are edited in place, so the caller reads
        // the entered values from the same list.
        for (final SignBean bean : list) {
            LinearLayout card = new LinearLayout(getContext());
            card.setOrientation(VERTICAL);
            card.setPadding(dp(12), dp(12), dp(12), dp(12));
            card.setBackgroundColor(Color.WHITE);
            TextView title = new TextView(getContext());
            // Header line: tier title, code and price, joined by two spaces.
            title.setText(bean.getLadder_title() + "  " + bean.getShowCode() + "  ¥" + bean.getPrice());
            title.setTextColor(Color.parseColor("#222222"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            card.addView(title);
            // Each setter receives the trimmed text after every edit of its field.
            card.addView(input("姓名", bean.getName(), InputType.TYPE_CLASS_TEXT, bean::setName));
            card.addView(input("手机号", bean.getPhone(), InputType.TYPE_CLASS_PHONE, bean::setPhone));
            LinearLayout codeRow = new LinearLayout(getContext());
            codeRow.setOrientation(HORIZONTAL);
            codeRow.addView(input("验证码", bean.getPhone_code(), InputType.TYPE_CLASS_NUMBER, bean::setPhone_code),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView send = new TextView(getContext());
            send.setText("获取验证码");
            send.setTextColor(Color.parseColor("#2A63F3"));
            send.setPadding(dp(12), dp(12), 0, dp(12));
            // Sending the code is left to the view model, which gets the whole bean.
            ViewKtKt.onClick(send, 200L, v -> {
                vm.sendSignCode(bean);
                return Unit.INSTANCE;
            });
            codeRow.addView(send);
            card.addView(codeRow);
            // The email variation is ORed with the text class, because an InputType variation
            // takes effect only together with its class.
            card.addView(input("邮箱", bean.getEmail(), InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT, bean::setEmail));
            // Template fields are optional; when present, each TempateBean gets its own
            // TempSignView below the fixed fields.
            if (bean.getTemplate_list() != null) {
                for (TempateBean template : bean.getTemplate_list()) {
                    TempSignView field = new TempSignView(getContext());
                    field.setData(template);
                    card.addView(field);
                }
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // 8dp gap below each card.
            params.bottomMargin = dp(8);
            addView(card, params);
        }
    }

    /**
     * 多选项: the extend options of a type 3 template; a tap turns an option on or off.
     */
    public void showTemplateExtends(ArrayList<TempateBean.ExtendBean> extend) {
        removeAllViews();
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        SignAdapter adapter = new SignAdapter();
        adapter.setList(extend);
        // A tap sets the shared ExtendBean's value to 0 if it was 1 and to 1 otherwise, then
        // redraws only that row.
        adapter.setOnItemClickListener((a, view, position) -> {
            TempateBean.ExtendBean item = extend.get(position);
            item.setValue(item.getValue() == 1 ? 0 : 1);
            a.notifyItemChanged(position);
        });
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one field with hint 请输入 plus the label and value as its starting text. Its watcher
     * pushes the trimmed text into sink on every change, so leading or trailing spaces never reach
     * the bean.
     */
    private EditText input(String hint, String value, int type, java.util.function.Consumer<String> sink) {
        EditText edit = new EditText(getContext());
        edit.setHint("请输入" + hint);
        // setText runs before the watcher is added, so filling in the stored value doesn't call
        // sink.
        edit.setText(value);
        edit.setInputType(type);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                sink.accept(s.toString().trim());
            }
        });
        return edit;
    }

    private int dp(int value) {
        // dp to pixels, truncated; e.g. 12dp at density 2 is 24px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
