/*
 * Click handler that posts an empty string on the VIDEO_CATCH_MSG RxBus tag.
 */
package com.vallavel.gaogao.activity.ask;

import android.view.View;

import com.hwangjr.rxbus.RxBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VideoCatchClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * A single stateless instance, shared by QRegardActivity's all-read button.
     */
    public static final VideoCatchClickListener INSTANCE =
            new VideoCatchClickListener();

    VideoCatchClickListener() {
        // Arity 1 matches the single View argument of Function1.
        super(1);
    }

    @Override
    public Unit invoke(View it) {
        RxBus.get().post("VIDEO_CATCH_MSG", "");
        return Unit.INSTANCE;
    }
}
