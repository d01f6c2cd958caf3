package com.vivo.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the vivo game SDK, a sign-in service that can't be had here. Init, privacy consent and
 * real-name verification only log; the exit confirmation is a plain dialog.
 */
public class VivoGameSdk {
    private static final String TAG = "VivoGameSdk";

    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }

    public static void init(Application application, String appId, boolean debug) {
        Log.i(TAG, "init " + appId + " debug=" + debug);
    }

    public static void agreePrivacy(Activity activity) {
        Log.i(TAG, "privacy agreed");
    }

    public static void verifyRealName(Activity activity) {
        Log.i(TAG, "real-name verification");
    }

    public static void exit(Activity activity, ExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Confirm", (dialog, which) -> callback.onConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onCancel())
                .show();
    }
}
