/*
 * Gives the tests shared helpers to launch the app's launcher activity and to move Robolectric's
 * clock, and checks Splash's timing with them. One test proves Splash starts DailyActivity exactly
 * once at 1000 ms, with CLEAR_TOP set, and finishes. The other destroys Splash halfway and checks
 * that its looper goes away and that nothing starts afterwards.
 */
package com.pribenia.million.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dailypedia.DailyActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Starts the activity that the intent names; launch() starts the app's MAIN/LAUNCHER one, as the launcher does. */
    static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // setup drives the activity through creation to resumed and visible, as a real start
        // would.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    static ActivityController<? extends Activity> launch() throws Exception {
        // The package must have a launcher activity, or there is no intent component to start.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pribenia.million.daily"));
    }

    /** Moves the clock once, then handles what is due on every looper, Splash's HandlerThread among them. */
    static void passTime(long millis) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    @Test
    public void launchOpensDailyActivityOnceAfterOneSecond() throws Exception {
        Activity splash = launch().get();
        assertTrue(splash instanceof Splash);
        // Splitting the second into 900 and 100 checks both that nothing starts before the
        // deadline and that the start happens at it.
        passTime(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        passTime(100);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(DailyActivity.class.getName(), started.getComponent().getClassName());
        // Masking tests only the CLEAR_TOP bit, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(splash.isFinishing());
        // A second empty result shows the activity was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingDuringTheSplashNeverOpensTheMainScreen() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        passTime(500);
        // Counting before destroy lets the next check show that destroying Splash removes exactly
        // one looper.
        int loopers = ShadowLooper.getAllLoopers().size();
        splash.pause().stop().destroy();
        assertEquals(loopers - 1, ShadowLooper.getAllLoopers().size());
        // Moving well past the original one-second deadline shows nothing left queued fires.
        passTime(1000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
