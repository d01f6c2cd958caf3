package com.vivo.mobilead;

import android.app.Activity;

import com.vivo.mobilead.model.AdParams;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: a reward video. It counts as watched to the
 * end five seconds after it shows; closing it before then forfeits the reward.
 */
public class VivoVideoAd extends VivoAd {
    private final Runnable completion = () -> listener.onVideoCompletion();

    public VivoVideoAd(Activity activity, AdListener listener, AdParams params) {
        super(activity, listener, params);
    }

    @Override
    public void showAd() {
        super.showAd();
        MAIN.postDelayed(completion, 5000);
    }

    @Override
    protected void onClosed() {
        MAIN.removeCallbacks(completion);
        super.onClosed();
    }
}
