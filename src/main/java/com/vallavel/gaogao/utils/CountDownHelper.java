package com.vallavel.gaogao.utils;

import android.os.CountDownTimer;

/**
 * A countdown (SplashActivity's skip timer) that can be cancelled and later resumed from the time
 * it had left, on top of android.os.CountDownTimer.
 */
public abstract class CountDownHelper {
    private final long millisInFuture;
    private final long countDownInterval;
    private long millisLeft;
    private CountDownTimer timer;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts from the full time. */
    public final void start() {
        run(millisInFuture);
    }

    /** Goes on from the time left when it was cancelled; nothing if it already finished. */
    public final void resume() {
        if (timer == null && millisLeft > 0) run(millisLeft);
    }

    public final void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void run(long millis) {
        cancel();
        millisLeft = millis;
        timer = new CountDownTimer(millis, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                CountDownHelper.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                millisLeft = 0;
                timer = null;
                CountDownHelper.this.onFinish();
            }
        }.start();
    }
}
