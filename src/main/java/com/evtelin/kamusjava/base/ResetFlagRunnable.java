/*
 * When run, sets the flag field of the given BaseActivity back to false.
 */
package com.evtelin.kamusjava.base;

class ResetFlagRunnable implements Runnable {
    final BaseActivity activity;

    ResetFlagRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.flag = false;
    }
}
