package com.vivo.mobilead;

import com.vivo.ad.model.AdError;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: what a banner, interstitial, native or reward
 * video ad reports, on the main thread.
 */
public interface AdListener {
    void onAdReady();

    void onAdFailed(AdError adError);

    void onAdClose();

    /** Reward videos only: the video was watched to its end. */
    default void onVideoCompletion() {
    }
}
