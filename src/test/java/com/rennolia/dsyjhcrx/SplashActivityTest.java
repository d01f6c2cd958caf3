/*
 * Robolectric tests of the app's start, run against the stub SDKs. launch resolves the launcher
 * activity from the manifest, and start builds whatever activity an intent names. Each step
 * therefore follows the intent the previous screen really started, not a class the test picks.
 * views counts visible texts, and each "Close" marks one placeholder ad on screen.
 */
package com.rennolia.dsyjhcrx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Starts the activity that an intent names, as Android does. */
    static Activity start(Intent intent) throws Exception {
        // The intent must name its component, because an implicit intent has none and getComponent
        // would give null. setup takes the activity through create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The views that show a text, as a person sees them. */
    static ArrayList<View> views(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving this package's main launcher entry checks the manifest as well as the code,
        // instead of naming SplashActivity directly.
        ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        return start(launcher.setClassName(info.packageName, info.name));
    }

    /** The app's start: the launcher intent, the splash ad, LoadActivity, then the game screen. */
    @Test
    public void launch_goesFromSplashAdThroughLoadActivityToTheGame() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals(1, views(splash, "Close").size());
        // Five seconds is the splash placeholder's countdown, so the ad dismisses itself and the
        // splash finishes without a tap.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity gives the intent the splash started, and the test starts it by
        // hand because Robolectric does not follow it.
        Activity load = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(load instanceof LoadActivity && load.isFinishing());
        Activity game = start(shadowOf(load).getNextStartedActivity());
        // The cast also checks that the screen started is UnityPlayerActivity.
        assertTrue(((UnityPlayerActivity) game).mUnityPlayer.hasFocus());
    }

    @Test
    public void splashWithNoAd_movesOnAtOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the placeholder reports no ad, so the splash must finish inside
        // launch itself, without any idling.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertTrue(splash.isFinishing());
        assertEquals(LoadActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashKeys_backAndHomeAreSwallowedOthersAreNot() throws Exception {
        Activity splash = launch();
        // Back and Home are each sent as a down event and an up event, and neither may finish the
        // splash.
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertFalse(splash.isFinishing());
        // Any other key falls through, so onKeyDown returns false for A.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
