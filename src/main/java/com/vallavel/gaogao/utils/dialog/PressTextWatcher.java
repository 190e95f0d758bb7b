/*
 * TextWatcher that toggles two buttons from the trimmed input: while the input is empty the first
 * button shows and the second is gone, otherwise the reverse. lastText is an ObjectRef shared with
 * the dialog that creates this watcher, and only afterTextChanged does any work.
 */
package com.vallavel.gaogao.utils.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

//文字变化监听
public final class PressTextWatcher implements TextWatcher {
   /**
    * The trimmed text of the last applied change; PressDialog starts it at "".
    */
   final ObjectRef<String> lastText;

   final ObjectRef<QMUIRoundButton> submitButton;

   final ObjectRef<QMUIRoundButton> submitToButton;

   public void onTextChanged( CharSequence s, int start, int before, int count) {
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void afterTextChanged(Editable editable) {
      String text = StringsKt.trim(String.valueOf(editable)).toString();
      CharSequence last = (CharSequence)this.lastText.element;
      boolean isEmpty = false;
      if (last != null && last.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      // Skips edits that only touch outer whitespace: with last "hi", a new text of "hi " trims to
      // "hi" and nothing updates. An empty last text always updates, so going from "" to ""
      // reapplies the empty state.
      if (isEmpty || !Intrinsics.areEqual(this.lastText.element, text)) {
         this.lastText.element = text;

         if (text != null && text.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (isEmpty) {
            ((QMUIRoundButton)this.submitButton.element).setVisibility(View.VISIBLE);
            ((QMUIRoundButton)this.submitToButton.element).setVisibility(View.GONE);
         } else {
            ((QMUIRoundButton)this.submitButton.element).setVisibility(View.GONE);
            ((QMUIRoundButton)this.submitToButton.element).setVisibility(View.VISIBLE);
         }
      }

   }

   PressTextWatcher(ObjectRef<String> lastText, ObjectRef<QMUIRoundButton> submitButton, ObjectRef<QMUIRoundButton> submitToButton) {
      this.lastText = lastText;
      this.submitButton = submitButton;
      this.submitToButton = submitToButton;
   }
}
