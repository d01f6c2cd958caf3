/*
 * Shows a splash ad at launch, then hands over to LoadActivity. onCreate sets up VivoSdk and calls
 * fetchSplashAd, which builds the request, creates the ad with a listener and loads it. When the
 * ad is dismissed, is missing or is clicked, the listener calls finishActivity, which opens
 * LoadActivity and closes this screen. Back and home stay blocked until one of those happens.
 */
package com.rennolia.dsyjhcrx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {
    private String TAG = "aaaaaaaaaaaaa";
    private int mStartedCount = 0;
    protected SplashAdParams.Builder builder = null;
    protected VivoSplashAd vivoSplashAd = null;

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // SDK setup runs first, before any ad request is built.
        VivoSdk.getInstance().Init(getApplication());
        fetchSplashAd(this);
    }

    protected void fetchSplashAd(Activity activity) {
        this.builder = new SplashAdParams.Builder(Const.Splash_VivoId);
        this.builder.setFetchTimeout(3000);
        this.builder.setAppTitle("");
        this.builder.setAppDesc("");
        this.builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        this.builder.setSplashOrientation(2);
        // Three of the four callbacks lead to finishActivity, so the screen moves on whether the
        // ad ends, fails or is tapped. onADPresent only logs.
        this.vivoSplashAd = new VivoSplashAd(activity, new SplashAdListener() {
            @Override // com.vivo.ad.splash.SplashAdListener
            public void onADDismissed() {
                Log.e(SplashActivity.this.TAG, "onADDismissed: ");
                SplashActivity.this.finishActivity();
            }

            @Override // com.vivo.ad.splash.SplashAdListener
            public void onNoAD(AdError adError) {
                Log.e(SplashActivity.this.TAG, "onNoAD: " + adError);
                // The field gets its value only after this constructor returns. A failure reported
                // during construction would still find it null.
                if (SplashActivity.this.vivoSplashAd != null) {
                    SplashActivity.this.vivoSplashAd.close();
                }
                SplashActivity.this.finishActivity();
            }

            @Override // com.vivo.ad.splash.SplashAdListener
            public void onADPresent() {
                Log.e(SplashActivity.this.TAG, "onADPresent: ");
            }

            @Override // com.vivo.ad.splash.SplashAdListener
            public void onADClicked() {
                SplashActivity.this.finishActivity();
                Log.e(SplashActivity.this.TAG, "onADClicked: ");
            }
        }, this.builder.build());
        this.vivoSplashAd.loadAd();
    }

    /**
     * finish removes the splash from the back stack, so pressing back in LoadActivity cannot
     * return here.
     */
    private void finishActivity() {
        Intent intent = new Intent(this, LoadActivity.class);
        startActivity(intent);
        finish();
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Swallow the back and home keys while the splash is shown
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, keyEvent);
    }
}
