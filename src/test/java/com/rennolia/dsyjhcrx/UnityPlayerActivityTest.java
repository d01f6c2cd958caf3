/*
 * Robolectric tests of the game screen. Commands reach it as JSON through receiveUnityMessage, and
 * whatever it sends back to Unity is collected in toUnity through setListener. The stub ads and
 * SDKs answer on the main looper, so each step idles the looper, or advances it by the seconds an
 * ad waits, before checking views, logs or toasts. The stub UnityPlayer logs every call it gets,
 * which lets the lifecycle test compare the exact sequence that was forwarded.
 */
package com.rennolia.dsyjhcrx;

import static com.rennolia.dsyjhcrx.SplashActivityTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Every text the activity hands to its Unity listener, in order; tests compare it with exact
     * JSON strings.
     */
    private final List<String> toUnity = new ArrayList<>();
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;
    private ShadowLooper looper;

    @Before
    public void setUp() {
        // The splash initialises the SDKs before the game starts.
        VivoSdk.getInstance().Init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        // Sends the activity's output to Unity into the toUnity list, so the messages can be
        // checked.
        activity.setListener(toUnity::add);
        looper = shadowOf(activity.getMainLooper());
    }

    private List<String> logs(String tag) {
        // Keeps only the first word of each message for the tag, so "configurationChanged {…}"
        // compares as "configurationChanged".
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
    }

    private void receive(String message) {
        activity.receiveUnityMessage(message);
        // The handler and the stub ads post their work, so nothing happens until the looper idles.
        looper.idle();
    }

    private void close() {
        // Taps the first Close in view-tree order; with one ad showing, that is the ad's own
        // Close.
        views(activity, "Close").get(0).performClick();
        looper.idle();
    }

    @Test
    public void gameScreen_hostsThePlayerAndForwardsItsLifecycle() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        FrameLayout content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer && activity.mUnityPlayer.hasFocus());
        // 1 is Android's short-edges cutout mode, which lets the game draw into the cutout area.
        assertEquals(1, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Index 0 is an init line. Privacy consent and real-name verification must come next, in
        // that order.
        assertEquals(List.of("privacy", "real-name"), logs("VivoGameSdk").subList(1, 3));
        controller.configurationChange().windowFocusChanged(true);
        // These three memory calls yield only two lowMemory lines in the expected list, so not
        // every one is passed on to the player.
        activity.onLowMemory();
        activity.onTrimMemory(10);
        activity.onTrimMemory(15);
        // Key down, key up and the touch below each reach the player as one injectEvent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Destroy is expected to reach the player as quit.
        controller.pause().stop().destroy();
        assertEquals(List.of("start", "resume", "configurationChanged", "windowFocusChanged", "lowMemory", "lowMemory",
                "injectEvent", "injectEvent", "injectEvent", "pause", "stop", "quit"), logs("UnityPlayer"));
    }

    @Test
    public void listener_carriesHandlerTextToUnity() {
        // The obj of any what-777 message goes to the Unity listener unchanged.
        UnityPlayerActivity.mMainHandler.obtainMessage(777, "hello").sendToTarget();
        looper.idle();
        assertEquals(List.of("hello"), toUnity);
    }

    @Test
    public void banner_showsAtTheBottomThreeSecondsLater() {
        // Command 2 asks for a banner, which appears only after a three-second delay, so nothing
        // is on screen at first.
        receive("{\"cmd\":2}");
        assertTrue(views(activity, "Close").isEmpty());
        looper.idleFor(Duration.ofSeconds(3));
        // The Close button sits inside the ad view, so its parent carries the banner's layout
        // params.
        View banner = (View) views(activity, "Close").get(0).getParent();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        close();
        assertTrue(views(activity, "Close").isEmpty());
    }

    @Test
    public void vibrate_vibratesBriefly() {
        receive("{\"cmd\":4}");
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void rewardVideo_watchedToTheEndTellsUnityFlagOne() {
        receive("{\"cmd\":6}");
        // Five seconds passes the stub video's completion time, so the close that follows reports
        // flag "1".
        looper.idleFor(Duration.ofSeconds(5));
        close();
        assertEquals(List.of("{\"cmd\":8,\"flag\":\"1\"}"), toUnity);
    }

    @Test
    public void rewardVideo_closedEarlyTellsUnityFlagZero() {
        receive("{\"cmd\":6}");
        // Closing before five seconds forfeits the reward, so the flag is "0".
        close();
        assertEquals(List.of("{\"cmd\":8,\"flag\":\"0\"}"), toUnity);
    }

    @Test
    public void command7_alternatesInterstitialAndNative() {
        // No ad is closed between commands, so each command 7 adds one Close, giving 1, 2 and 3 in
        // all. The log shows the ads alternate, interstitial first.
        for (int i = 1; i <= 3; i++) {
            receive("{\"cmd\":7}");
            assertEquals(i, views(activity, "Close").size());
        }
        assertEquals(List.of("ShowChaping", "ShowNative", "ShowChaping"),
                logs(UnityPlayerActivity.TAG).stream().filter(m -> m.startsWith("Show")).collect(Collectors.toList()));
    }

    @Test
    public void coinToast_saysNotEnoughCoins() {
        receive("{\"cmd\":10}");
        // Command 10 shows a toast with exactly this text.
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badMessages_areDropped() {
        // Text that is not JSON, an object without cmd, and an unknown cmd must each do nothing.
        for (String message : new String[] {"not json", "{}", "{\"cmd\":99}"}) {
            receive(message);
        }
        // The UnityPlayer is still the only child of the content frame.
        assertEquals(1, ((FrameLayout) activity.findViewById(android.R.id.content)).getChildCount());
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(toUnity.isEmpty());
    }

    private AlertDialog pressBack() {
        // Only a key-down event is sent, and the exit dialog opens on it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        looper.idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void exit_confirmQueuesTheQuit() {
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click alone: the quit it queues would end the test run, so it is dropped.
        looper.runOneTask();
        // Message 2 still waiting in the queue shows that the confirm reached the handler.
        assertTrue(UnityPlayerActivity.mMainHandler.hasMessages(2));
        UnityPlayerActivity.mMainHandler.removeMessages(2);
    }

    @Test
    public void exit_cancelKeepsTheGame() {
        AlertDialog dialog = pressBack();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        looper.idle();
        // Cancel closes the dialog, and the activity keeps running.
        assertFalse(dialog.isShowing() || activity.isFinishing());
    }
}
