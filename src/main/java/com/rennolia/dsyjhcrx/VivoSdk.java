/*
 * Wraps the vivo ad and game SDKs behind one lazily made instance that the app's screens share.
 * Init passes the Const ids to both SDKs. Each Show method then builds a fresh ad with a listener
 * and calls loadAd, and the listener places or shows the ad once it reports ready. Each ad is kept
 * in its own field so the listener can reach it through VivoSdk.this. Results that Unity needs
 * travel back through UnityPlayerActivity.mMainHandler: a what-777 message carries the reward
 * video's JSON result, and what 2 follows a confirmed exit.
 */
package com.rennolia.dsyjhcrx;

import android.app.Activity;
import android.app.Application;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.game.VivoGameSdk;
import com.vivo.mobilead.AdListener;
import com.vivo.mobilead.VivoAd;
import com.vivo.mobilead.VivoAdManager;
import com.vivo.mobilead.VivoVideoAd;
import com.vivo.mobilead.model.AdParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one entry point to the vivo ad and game SDKs. Ads are loaded like the splash: params built from
 * the Const id, an ad made with the activity, a listener and the params, then loadAd.
 */
public class VivoSdk {
    /**
     * Made on the first getInstance call and kept in a static, so every screen works with the same
     * ad fields.
     */
    private static VivoSdk instance;
    private String TAG = "VivoSdk";
    /**
     * These hold the latest ad of each kind. A listener reads the field when its callback runs; it
     * does not use a copy taken when the ad was made.
     */
    protected VivoAd bannerAd = null;
    protected VivoAd chapingAd = null;
    protected VivoAd nativeAd = null;
    protected VivoVideoAd videoAd = null;
    /** Set when the current reward video was watched to its end. */
    private boolean videoWatched = false;

    public static VivoSdk getInstance() {
        if (instance == null) {
            instance = new VivoSdk();
        }
        return instance;
    }

    /**
     * Hands the media id to the ad manager, and the app id and test flag to the game SDK. The
     * game-screen tests run this in setUp before sending any ad command.
     */
    public void Init(Application application) {
        VivoAdManager.init(application, Const.MediaID);
        VivoGameSdk.init(application, Const.App_Id, Const.IS_TEST);
    }

    public void ClickPriv(Activity activity) {
        VivoGameSdk.agreePrivacy(activity);
    }

    public void ShiMing(Activity activity) {
        VivoGameSdk.verifyRealName(activity);
    }

    /**
     * One banner at a time, at the bottom of the game over the Unity player; its Close removes it.
     */
    public void ShowBanner(final Activity activity) {
        // Closing the previous banner first means repeated calls replace the banner instead of
        // stacking a second one.
        if (this.bannerAd != null) {
            this.bannerAd.close();
        }
        this.bannerAd = new VivoAd(activity, new LogListener("banner") {
            @Override // com.vivo.mobilead.AdListener
            public void onAdReady() {
                // Adds the view to the activity's content frame beside the Unity player, full
                // width, at its own height and pinned to the bottom, as the banner test checks.
                activity.addContentView(VivoSdk.this.bannerAd.getAdView(),
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }, new AdParams.Builder(Const.Banner_VivoId).build());
        // loadAd returns at once; the view is only added later in onAdReady, so nothing is on
        // screen when this method returns.
        this.bannerAd.loadAd();
    }

    /**
     * Reports to Unity when the video closes: flag "1" if it was watched to the end, "0" if it was
     * closed early or no ad came.
     */
    public void ShowVideo(Activity activity) {
        // Cleared before each load so that a completion from an earlier video cannot earn a reward
        // for this one.
        this.videoWatched = false;
        this.videoAd = new VivoVideoAd(activity, new AdListener() {
            @Override // com.vivo.mobilead.AdListener
            public void onAdReady() {
                // The video is shown as soon as it loads, with no preloading, so every call
                // fetches a new video.
                VivoSdk.this.videoAd.showAd();
            }

            @Override // com.vivo.mobilead.AdListener
            public void onAdFailed(AdError adError) {
                Log.e(VivoSdk.this.TAG, "video onAdFailed: " + adError);
                // No close follows a failed load, so the result is reported here as not watched.
                sendVideoResult(false);
            }

            @Override // com.vivo.mobilead.AdListener
            public void onVideoCompletion() {
                // Only records completion; Unity hears nothing until the player closes the video.
                VivoSdk.this.videoWatched = true;
            }

            @Override // com.vivo.mobilead.AdListener
            public void onAdClose() {
                // For example, in the tests a video closed after its five seconds sends flag "1",
                // and one closed at once sends "0".
                sendVideoResult(VivoSdk.this.videoWatched);
            }
        }, new AdParams.Builder(Const.Vedio_VivoId).build());
        this.videoAd.loadAd();
    }

    /** Sends {"cmd":8,"flag":...} to Unity through mMainHandler (what 777). */
    private void sendVideoResult(boolean watched) {
        try {
            JSONObject jSONObject = new JSONObject();
            // The tests see these as cmd 8 with flag "1" or "0".
            jSONObject.put(Const.CMD, Const.CMD_CLOSE_VIEDO);
            jSONObject.put(Const.FLAG, watched ? Const.FLAG_TRUE : Const.FLAG_FALSE);
            Message message = new Message();
            // The game screen's handler passes the obj of a what-777 message to its Unity listener
            // unchanged, as listener_carriesHandlerTextToUnity shows, so obj must be the JSON
            // text.
            message.what = 777;
            message.obj = jSONObject.toString();
            UnityPlayerActivity.mMainHandler.sendMessage(message);
        } catch (JSONException e) {
        }
    }

    /**
     * Shows the interstitial through the SDK's own showAd once it loads, instead of placing a view
     * here. The field is replaced without closing an earlier interstitial.
     */
    public void ShowChaping(Activity activity) {
        this.chapingAd = new VivoAd(activity, new LogListener("chaping") {
            @Override // com.vivo.mobilead.AdListener
            public void onAdReady() {
                VivoSdk.this.chapingAd.showAd();
            }
        }, new AdParams.Builder(Const.Chaping_VivoId).build());
        this.chapingAd.loadAd();
    }

    /** The native ad shows over the middle of the game; its Close removes it. */
    public void ShowNative(final Activity activity) {
        // Unlike the banner, an earlier native ad is not closed first, and the view keeps its own
        // size, centred in the content frame.
        this.nativeAd = new VivoAd(activity, new LogListener("native") {
            @Override // com.vivo.mobilead.AdListener
            public void onAdReady() {
                activity.addContentView(VivoSdk.this.nativeAd.getAdView(),
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }, new AdParams.Builder(Const.Native_VivoId).build());
        this.nativeAd.loadAd();
    }

    /** Confirm quits through mMainHandler (what 2); cancel leaves the game running. */
    public void Exit(Activity activity) {
        // The SDK owns the confirmation dialog; this method only wires up its two answers and
        // returns before the player picks one.
        VivoGameSdk.exit(activity, new VivoGameSdk.ExitCallback() {
            @Override // com.vivo.game.VivoGameSdk.ExitCallback
            public void onConfirm() {
                UnityPlayerActivity.mMainHandler.sendEmptyMessage(2);
            }

            @Override // com.vivo.game.VivoGameSdk.ExitCallback
            public void onCancel() {
                Log.e(VivoSdk.this.TAG, "exit cancelled");
            }
        });
    }

    /** Logs the failures and closes of the ads that only need to be placed when ready. */
    private abstract class LogListener implements AdListener {
        /**
         * kind prefixes each log line, giving "banner onAdFailed: ..." for a banner that failed.
         * Each subclass still has to supply onAdReady, because this class leaves it abstract.
         */
        private final String kind;

        LogListener(String kind) {
            this.kind = kind;
        }

        @Override // com.vivo.mobilead.AdListener
        public void onAdFailed(AdError adError) {
            Log.e(VivoSdk.this.TAG, this.kind + " onAdFailed: " + adError);
        }

        @Override // com.vivo.mobilead.AdListener
        public void onAdClose() {
            Log.e(VivoSdk.this.TAG, this.kind + " onAdClose");
        }
    }
}
