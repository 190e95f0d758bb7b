/*
 * Watches PressSendDialog's reply input and swaps two buttons: empty trimmed text shows the first
 * button and hides the second, and any other text does the reverse. The lastText ObjectRef is
 * shared with the dialog, starts at "" and records the trimmed text of the last applied change.
 */
package com.vallavel.gaogao.utils.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class SendTextWatcher implements TextWatcher {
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

      // The change is applied when the stored text is empty or differs from the new trimmed text.
      // For example, last "ok" with new "ok  " skips the update, while last "ok" with new "" shows
      // the first button again.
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

   SendTextWatcher(ObjectRef<String> lastText, ObjectRef<QMUIRoundButton> submitButton, ObjectRef<QMUIRoundButton> submitToButton) {
      this.lastText = lastText;
      this.submitButton = submitButton;
      this.submitToButton = submitToButton;
   }
}
