/*
 * Handles the confirm tap of LinkDialog. It reads the link and title fields that
 * LinkDialog.onCreate put in shared ObjectRef holders and shows a toast if the link is empty.
 * Otherwise it removes all whitespace from the link, joins it to the trimmed title with a comma,
 * passes that string to the dialog's onConfirm callback and dismisses the dialog.
 */
package com.vallavel.gaogao.utils.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torverio.base.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//确定
final class ConfirmClickListener  extends Lambda implements Function1 {
    final ObjectRef<EditText> etLink;
    final LinkDialog dialog;
    final ObjectRef<EditText> etTitle;

    /**
     * Generic Function1 entry point called by the click helper; it casts the argument to View and
     * returns Unit.INSTANCE as Kotlin lambdas require.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        //链接地址，去掉首尾空白
        String link = etLink.element.getText().toString().trim();

        // A link of only spaces trims to empty, so the dialog stays open for another try.
        if (TextUtils.isEmpty(link)) {
            ToastUtils.showTextDefault(ToastUtils.instance, dialog.getContext(), "输入超链接地址", 0, 4, null);
        } else {
            StringsKt.replace(link, " ", "", false);
            //去掉链接中的所有空白字符
            Pattern pattern = Pattern.compile("\t|\r|\n|\\s*");
            Matcher matcher = pattern.matcher(link);
            // Every whitespace run inside the link is removed, so "a b.c" becomes "ab.c".
            String cleanLink = matcher.replaceAll("");
            //链接标题，去掉首尾空白
            String title = etTitle.element.getText().toString().trim();

            // An empty title still gets the comma, giving "ab.c,".
            String result = cleanLink + "," + title;
            Function1 onConfirm = dialog.getOnConfirm();
            if (onConfirm != null) {
                onConfirm.invoke(result);
            }

            dialog.dismiss();
        }
    }

    ConfirmClickListener(ObjectRef<EditText> etLink, LinkDialog dialog, ObjectRef<EditText> etTitle) {
        super(1);
        this.etLink = etLink;
        this.dialog = dialog;
        this.etTitle = etTitle;
    }
}
