/*
 * Wraps an Android CountDownTimer and forwards its callbacks to abstract methods that subclasses,
 * usually anonymous ones, implement.
 */
package com.alribex.RealEstate.utils;

import android.os.CountDownTimer;

/**
 * 倒计时
 */
public abstract class CountDownTimerUtil {
    private final CountDownTimer mTimer;

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerUtil.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The wrapped timer's finish callback carries no remaining time, so 0 is passed
                // explicitly.
                CountDownTimerUtil.this.onFinish(0);
            }
        };
    }

    /**
     * Returns this so construction and start can chain, e.g. new CountDownTimerUtil(60000, 1000)
     * {...}.start().
     */
    public CountDownTimerUtil start() {
        mTimer.start();
        return this;
    }

    public void cancel() {
        mTimer.cancel();
    }

    public abstract void onTick(long millisUntilFinished);

    /**
     * @param millisUntilFinished 结束时剩余的毫秒数，即 0
     */
    public abstract void onFinish(long millisUntilFinished);
}
