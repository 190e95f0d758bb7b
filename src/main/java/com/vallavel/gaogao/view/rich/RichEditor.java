package com.vallavel.gaogao.view.rich;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/**
 * The forum's rich text editor (question and answer bodies): jp.wasabeef's RichEditor (a WebView
 * editor) with the toolbar's commands under the names the publish screens call.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void toggleBold() {
        setBold();
    }

    public void toggleItalic() {
        setItalic();
    }

    public void alignLeft() {
        setAlignLeft();
    }

    public void alignCenter() {
        setAlignCenter();
    }

    /** A horizontal rule; text is the divider's label for screen readers. */
    public void insertDivider(String text) {
        exec("javascript:RE.prepareInsert();");
        exec("javascript:RE.insertHTML('<hr title=\"" + TextUtils.htmlEncode(text).replace("\\", "\\\\") + "\">');");
    }

    /** An image (the uploaded video's cover) width x height pixels. */
    public void insertImageSized(String url, int width, int height) {
        insertImage(url, url.substring(url.lastIndexOf('/') + 1), width, height);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
