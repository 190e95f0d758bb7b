/*
 * Singleton one-argument click callback: each click posts an empty string on the RxBus tag
 * "VIDEO_CATCH_MSG". RtCatchActivity attaches it to llAllRead through the QMUI onClick helper.
 */
package com.vallavel.gaogao.activity.recruit;

import android.view.View;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CatchMsgClick extends Lambda implements Function1 {
    public static final CatchMsgClick INSTANCE = new CatchMsgClick();

    CatchMsgClick() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        RxBus.get().post("VIDEO_CATCH_MSG", "");

    }
}
