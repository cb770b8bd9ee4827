package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * Asks for the storage permission that the media store queries need.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1;

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE);
    }

    private PermissionHelper() {
    }
}
