package com.vivo.mobilead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.AdParams;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: a banner, interstitial or native ad. Its
 * listener places or shows the placeholder once it is ready.
 */
public class VivoAd extends BaseAd {
    protected final AdListener listener;

    public VivoAd(Activity activity, AdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onNoAd(AdError adError) {
        listener.onAdFailed(adError);
    }

    @Override
    protected void onFilled() {
        listener.onAdReady();
    }

    @Override
    protected void onClosed() {
        listener.onAdClose();
    }
}
