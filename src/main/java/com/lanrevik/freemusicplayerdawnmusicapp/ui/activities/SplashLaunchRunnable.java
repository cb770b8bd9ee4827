/*
 * Opens the player screen from the splash screen and finishes the splash activity so Back does not
 * return to it.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable {

    final SplashActivity activity;

    SplashLaunchRunnable(SplashActivity splashActivity){
        this.activity = splashActivity;
    }

    public void run() {

        activity.startActivity(new Intent(activity, PlayerActivity.class));
        activity.finish();
    }
}
