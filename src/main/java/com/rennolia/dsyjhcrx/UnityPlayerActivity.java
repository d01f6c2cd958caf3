/*
 * Hosts the Unity player as the whole content view and relays commands between Unity and native ad
 * calls. Lifecycle, memory, configuration, focus and input events are all forwarded to
 * mUnityPlayer. Unity sends JSON to receiveUnityMessage, whose integer "cmd" picks an action: a
 * vibration through the static mMainHandler, or a video, native, interstitial or banner ad through
 * VivoSdk on the UI thread. The handler and the posted runnables act on the static mActivity that
 * onCreate sets, so onCreate must run before any message arrives. Text bound for Unity passes
 * through handler code 777 to the static listener that setListener installs.
 */
package com.rennolia.dsyjhcrx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity {
    /**
     * Static and shared by every instance. It stays null until setListener runs, and handler code
     * 777 calls it without checking for null.
     */
    public static ExActivityListener listener;
    /**
     * Static reference to the most recently created instance. Handler codes 2 and 4 and the ad
     * runnables act on it.
     */
    public static UnityPlayerActivity mActivity;
    protected UnityPlayer mUnityPlayer;
    public Context mContext = null;
    public static String TAG = "aaaaaaaaaa";
    /**
     * The no-argument Handler binds to the looper of the thread that first initializes this class,
     * and every message is handled on that thread.
     */
    public static Handler mMainHandler = new Handler() {
        @Override // android.os.Handler
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message message) {
            // Codes 0, 1 and 3 do nothing, and so does any unlisted code, including 5 and 999 sent
            // from receiveUnityMessage. Code 2 ends the process, 4 vibrates, and 777 forwards the
            // text of the message object to listener.
            switch (message.what) {
                case 0:
                case 1:
                    return;
                case 2:
                    System.exit(0);
                    UnityPlayerActivity.mActivity.finish();
                    return;
                case 3:
                default:
                    return;
                case Const.NATIVE_CMD_VIBRATE:
                    Vibrator vibrator = (Vibrator) UnityPlayerActivity.mActivity
                            .getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrates for 100 milliseconds.
                    vibrator.vibrate(100L);
                    return;
                case 777:
                    // message.obj must be non-null here, because toString is called on it twice.
                    Log.e(UnityPlayerActivity.TAG, "=============" + message.obj.toString());
                    UnityPlayerActivity.listener.sendToUnity(message.obj.toString());
                    return;
            }
        }
    };
    /**
     * Counter that goes down by one on each interstitial request, and its parity picks the ad.
     * Starting from 1000000000, the first request gives 999999999, which is odd, so ShowChaping
     * runs. The second gives 999999998, which is even, so ShowNative runs. Below zero it still
     * alternates, because an odd negative number leaves a remainder of -1, not 0.
     */
    int num = 1000000000;

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        // Replaces any earlier instance as the target of the static handler and the runnables.
        mActivity = this;
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        // Focus on the player view lets key input reach it.
        this.mUnityPlayer.requestFocus();
        VivoSdk.getInstance().ClickPriv(this);
        VivoSdk.getInstance().ShiMing(this);
        // From Android 9 on, the window is laid out into the display cutout area on the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * Replaces the single static listener, so the last caller wins across all instances.
     */
    public void setListener(ExActivityListener exActivityListener) {
        Log.e("Unity", "==============setListener(1)!------------");
        listener = exActivityListener;
    }

    /**
     * Parses str as JSON and branches on its integer cmd; for example, {"cmd":6} runs ShowVideo on
     * the UI thread. Malformed JSON, or a cmd that is missing or not numeric, throws
     * JSONException, which is caught and dropped, so nothing happens. A cmd with no case does
     * nothing either.
     */
    public void receiveUnityMessage(String str) {
        try {
            Log.e(TAG, "===================sendToNative " + str);
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt(Const.CMD);
            Log.e(TAG, "======================= " + i);
            switch (i) {
                case Const.NATIVE_CMD_INIT:
                    jSONObject.put(Const.KEY_IS_NATIVE, 1);
                    jSONObject.put(Const.KEY_IS_NATIVE, 1);
                    break;
                case Const.NATIVE_CMD_INIT_AD:
                    Log.e(TAG, "=======================Constants.NATIVE_CMD_INIT_AD: ");
                    Message message = new Message();
                    message.what = 999;
                    message.obj = new HashMap();
                    mMainHandler.sendMessage(message);
                    // new Handler() needs a looper on the calling thread. Without one it throws a
                    // RuntimeException, which this catch does not handle. After 3000 ms the banner
                    // call is moved to the UI thread through runOnUiThread.
                    new Handler().postDelayed(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            UnityPlayerActivity.mActivity.runOnUiThread(new Runnable() {
                                @Override // java.lang.Runnable
                                public void run() {
                                    VivoSdk.getInstance().ShowBanner(UnityPlayerActivity.this);
                                }
                            });
                        }
                    }, 3000L);
                    break;
                case Const.NATIVE_CMD_VIBRATE:
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_VIBRATE);
                    break;
                case Const.NATIVE_CMD_SHOW_MORE:
                    mMainHandler.sendEmptyMessage(Const.NATIVE_CMD_SHOW_MORE);
                    break;
                case Const.CMD_SHOW_VIEDO:
                    Log.e(TAG, "这里是视频呀");
                    // runOnUiThread runs the call at once when already on the UI thread and
                    // otherwise posts it there.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            VivoSdk.getInstance().ShowVideo(UnityPlayerActivity.mActivity);
                        }
                    });
                    break;
                case Const.CMD_SHOW_INTERSTITIAL:
                    Log.e(TAG, "这里是插屏呀");
                    // Alternate between native and interstitial ads
                    this.num--;
                    if (this.num % 2 == 0) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                Log.e(UnityPlayerActivity.TAG, "ShowNative");
                                VivoSdk.getInstance().ShowNative(UnityPlayerActivity.mActivity);
                            }
                        });
                        break;
                    } else {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public void run() {
                                Log.e(UnityPlayerActivity.TAG, "ShowChaping");
                                VivoSdk.getInstance().ShowChaping(UnityPlayerActivity.mActivity);
                            }
                        });
                        break;
                    }
                case Const.CMD_SHOW_BANNER:
                    Log.e(TAG, "这里是banner呀");
                    Toast.makeText(mActivity, "金币不足", Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (JSONException e) {
        }
    }

    @Override // android.app.Activity
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so later getIntent calls return it instead of the launch intent.
        setIntent(intent);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // The player shuts down before the activity's own teardown.
        this.mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        // Pause, resume, start and stop each reach the player after the activity's own step has
        // run.
        this.mUnityPlayer.pause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
        this.mUnityPlayer.start();
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
        this.mUnityPlayer.stop();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Lower trim levels are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.mUnityPlayer.configurationChanged(configuration);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override // android.app.Activity
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only the first press of back, with no repeat, calls VivoSdk Exit, and the same event
        // still goes to the player. Other keys and repeated presses take the default dispatch,
        // which can reach onKeyDown and onKeyUp below.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                && keyEvent.getRepeatCount() == 0) {
            VivoSdk.getInstance().Exit(mActivity);
            return this.mUnityPlayer.injectEvent(keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Every key release goes to the player, and its result decides whether the event counts as
        // handled.
        return this.mUnityPlayer.injectEvent(keyEvent);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return this.mUnityPlayer.injectEvent(keyEvent);
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touch events and generic motion events both go straight to the player.
        return this.mUnityPlayer.injectEvent(motionEvent);
    }

    @Override // android.app.Activity
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return this.mUnityPlayer.injectEvent(motionEvent);
    }
}
