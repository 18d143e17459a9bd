/*
 * Timer of one second with one-second ticks; ticks do nothing, and the stored callback runs once
 * when it finishes, after start().
 */
package com.draranix.lite.api;

import android.os.CountDownTimer;

public final class CallbackCountDownTimer extends CountDownTimer {
    public final Runnable callback;

    public CallbackCountDownTimer(Runnable callback) {
        super(1000, 1000);
        this.callback = callback;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        callback.run();
    }
}
