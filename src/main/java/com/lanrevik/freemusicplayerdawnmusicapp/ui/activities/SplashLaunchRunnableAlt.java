/*
 * Starts PlayerActivity from the splash screen, then finishes the splash activity so it leaves the
 * back stack.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.content.Intent;

class SplashLaunchRunnableAlt implements Runnable {

    final SplashActivity activity;

    SplashLaunchRunnableAlt(SplashActivity splashActivity){
        this.activity = splashActivity;
    }

    public void run() {

        activity.startActivity(new Intent(activity, PlayerActivity.class));
        activity.finish();
    }
}
