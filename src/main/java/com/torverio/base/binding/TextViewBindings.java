/*
 * Attaches an editor action listener to an EditText, replacing any listener set before.
 */
package com.torverio.base.binding;

import android.widget.EditText;
import android.widget.TextView;

public class TextViewBindings {

    public static void bindEditorActionListener(EditText editText, TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }
}
