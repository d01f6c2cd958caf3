package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.BaseAd;
import com.vivo.mobilead.model.AdParams;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: a splash ad. Its placeholder shows over the
 * whole activity, reports clicked when first tapped, and dismissed on Close or when its five-second
 * countdown ends.
 */
public class VivoSplashAd extends BaseAd {
    private final SplashAdListener listener;
    private final Runnable countdown = this::close;

    public VivoSplashAd(Activity activity, SplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected void onNoAd(AdError adError) {
        listener.onNoAD(adError);
    }

    @Override
    protected void onFilled() {
        adView.setOnClickListener(v -> {
            v.setOnClickListener(null);
            MAIN.removeCallbacks(countdown);
            listener.onADClicked();
        });
        showAd();
        MAIN.postDelayed(countdown, 5000);
        listener.onADPresent();
    }

    @Override
    protected void onClosed() {
        MAIN.removeCallbacks(countdown);
        listener.onADDismissed();
    }
}
