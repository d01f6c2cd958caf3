package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.AdParams;

/**
 * Stand-in for the vivo ad SDK, which can't be had here: what every ad kind shares. Instead of
 * fetching an ad it fills with a placeholder, a solid block with the word Ad and a Close button, and
 * it reports on the main thread. No ad comes before VivoAdManager.init, for an empty id, or with no
 * network.
 */
public abstract class BaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final Activity activity;
    private final AdParams params;
    protected LinearLayout adView;

    protected BaseAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void loadAd() {
        MAIN.post(() -> {
            NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (!VivoAdManager.isInitialised()) {
                onNoAd(new AdError("the SDK is not initialised"));
            } else if (params.getPositionId().isEmpty()) {
                onNoAd(new AdError("empty position id"));
            } else if (network == null || !network.isConnected()) {
                onNoAd(new AdError("no network"));
            } else {
                adView = new LinearLayout(activity);
                adView.setOrientation(LinearLayout.VERTICAL);
                adView.setGravity(Gravity.CENTER);
                adView.setBackgroundColor(0xFF263238);
                TextView label = new TextView(activity);
                label.setText("Ad");
                label.setTextSize(32);
                label.setTextColor(Color.WHITE);
                adView.addView(label);
                Button close = new Button(activity);
                close.setText("Close");
                close.setOnClickListener(v -> close());
                adView.addView(close);
                onFilled();
            }
        });
    }

    public LinearLayout getAdView() {
        return adView;
    }

    /** Shows the placeholder over the whole activity. */
    public void showAd() {
        activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the placeholder; only an ad that is showing reports that it closed. */
    public void close() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            onClosed();
        }
    }

    protected abstract void onNoAd(AdError adError);

    protected abstract void onFilled();

    protected abstract void onClosed();
}
