/*
 * Singleton Kotlin click callback that, when invoked with a View, posts a VIDEO_CATCH_MSG RxBus
 * event with an empty payload.
 */
package com.vallavel.gaogao.activity;

import android.view.View;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoCatchMsgClick extends Lambda implements Function1 {
   public static final VideoCatchMsgClick INSTANCE = new VideoCatchMsgClick();

   @Override
   public Object invoke(Object arg) {
      this.invoke((View)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      RxBus.get().post("VIDEO_CATCH_MSG", "");
   }

   /**
    * Arity 1 tells the Kotlin Lambda base that this function takes one argument.
    */
   VideoCatchMsgClick() {
      super(1);
   }
}
