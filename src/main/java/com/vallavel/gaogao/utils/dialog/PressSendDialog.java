/*
 * Bottom popup for replying to a comment. The constructor stores the avatar location, text and
 * name of the comment being answered. onCreate puts the name into the input hint, shows the text
 * in the tv_name view and loads the avatar with Coil. It also wires the same button-swapping
 * watcher and submit/cancel flow as PressDialog, through SendTextWatcher and
 * SendSubmitClickListener. The setters only change fields, and the views pick up those values when
 * onCreate runs.
 */
package com.vallavel.gaogao.utils.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.vallavel.gaogao.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.base.BaseApplication;
import com.torverio.base.kefu.Account;
import com.torverio.base.kefu.AccountHolder;
import com.torverio.base.widget.DelEditText;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

//回复弹窗
public final class PressSendDialog extends BottomPopupView {
    /**
     * Avatar location, passed to Coil as the request data.
     */
    private String headimg;
    private String content;

    private String name;


    public PressSendDialog(Context context, String headimg, String content, String name) {
        super(context);
        this.headimg = headimg;
        this.content = content;
        this.name = name;
    }

    public final String getHeadimg() {
        return this.headimg;
    }

    public final void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    private Function1<? super String, Unit> onConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_send_press;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final ObjectRef<QMUIRoundButton> butSubmit = new ObjectRef<>();
        butSubmit.element = findViewById(R.id.but_submit);
        //提交
        final ObjectRef<QMUIRoundButton> butSubmitTo = new ObjectRef<>();
        butSubmitTo.element = findViewById(R.id.but_submit_to);
        //评论输入
        final ObjectRef<DelEditText> contentEdit = new ObjectRef<>();
        contentEdit.element = findViewById(R.id.et_content);
        //取消
        TextView tvCancel = findViewById(R.id.tv_cancel);

        //回复人头像
        final QMUIRadiusImageView imgAvator = findViewById(R.id.img_avator);
        //用户
        TextView tvName = findViewById(R.id.tv_name);

        // For example, the name "A" gives the hint "回复：A".
        contentEdit.element.setHint("回复："+this.name);

        String headimg = this.headimg;
        // Coil's image loader for this context; the enqueue call below loads the image
        // asynchronously into imgAvator.
        ImageLoader imageLoader = Coil.imageLoader(imgAvator.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imgAvator.getContext()).data(headimg).target(imgAvator);
        // The same drawable serves as both the loading placeholder and the error image set further
        // down.
        requestBuilder.placeholder(R.drawable.bg_need_error);
        AccountHolder accountHolder = BaseApplication.Companion.getInstance();
        // Each checkNotNull throws NullPointerException when there is no application instance, no
        // session or no referer, so building this dialog requires a session that holds a referer.
        Intrinsics.checkNotNull(accountHolder);
        Account account = accountHolder.getSession();
        Intrinsics.checkNotNull(account);
        String referer = account.getReferer();
        Intrinsics.checkNotNull(referer);
        // The avatar request sends the session's referer as its Referer HTTP header.
        requestBuilder.addHeader("Referer", referer);
        requestBuilder.error(R.drawable.bg_need_error);
        imageLoader.enqueue(requestBuilder.build());
        tvName.setText(this.content);

        //上一次的文字
        ObjectRef<String> lastText = new ObjectRef<>();
        // The empty start makes the first text change always update the buttons.
        lastText.element = "";

        contentEdit.element.addTextChangedListener(new SendTextWatcher(lastText, butSubmit, butSubmitTo));

        // Only butSubmitTo submits; butSubmit has no click handler and is visible only while the
        // input is blank.
        ViewKtKt.onClick(butSubmitTo.element, 200L, new SendSubmitClickListener(contentEdit, this));

        ViewKtKt.onClick(tvCancel, 200L, new SendCancelClickListener());
    }

    /**
     * 取消评论
     */
    final private class SendCancelClickListener  extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke( View it) {
            PressSendDialog.this.dismiss();
        }

        SendCancelClickListener() {
            super(1);
        }
    }

    public final Function1<String, Unit> getOnConfirm() {

        return (Function1) this.onConfirm;
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }
}
