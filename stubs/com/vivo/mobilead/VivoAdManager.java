package com.vivo.mobilead;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: its initialisation. Ads asked for before it
 * report that no ad came.
 */
public class VivoAdManager {
    private static String mediaId;

    public static void init(Application application, String mediaId) {
        Log.i("VivoAdManager", "init " + mediaId);
        VivoAdManager.mediaId = mediaId;
    }

    static boolean isInitialised() {
        return mediaId != null && !mediaId.isEmpty();
    }
}
