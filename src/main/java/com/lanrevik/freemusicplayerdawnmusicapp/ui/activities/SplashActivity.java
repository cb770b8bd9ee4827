/*
 * Shows the splash layout, then after one second runs SplashLaunchRunnable with this activity on
 * the main thread.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

/**
 * The launcher: shows the logo briefly, then opens the player.
 */
public class SplashActivity extends AppCompatActivity {
    private static final long SPLASH_DELAY_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Nothing cancels this post, so the runnable runs after the delay even if the activity has
        // already finished.
        new Handler().postDelayed(new SplashLaunchRunnable(this), SPLASH_DELAY_MS);
    }
}
