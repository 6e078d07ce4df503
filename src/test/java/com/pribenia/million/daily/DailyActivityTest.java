/*
 * Runs the app as launched, lets the splash's second pass, starts the activity Splash asked for
 * and checks that DailyActivity shows Splash's configuration. splashField reads Splash's private
 * fields by reflection, so expected values come from Splash itself rather than copies. It also
 * checks that a second start on the same day gives the same numbers and that the buttons cycle the
 * images.
 */
package com.pribenia.million.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DailyActivityTest {
    private static Object splashField(Activity splash, String name) throws Exception {
        Field field = Splash.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(splash);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shownImage(Activity activity) {
        // getCreatedFromResId gives the resource id the shown drawable was loaded from.
        return shadowOf(((ImageView) activity.findViewById(R.id.master_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenShowsTheConfigurationFromSplash() throws Exception {
        Activity splash = SplashTest.launch().get();
        SplashTest.passTime(1000);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity daily = SplashTest.start(intent).get();

        assertEquals(splashField(splash, "top_title"), daily.getTitle().toString());
        String numbers = text(daily, R.id.lucky_numbers);
        // Splitting on runs of non-digits turns "3 7 12 30 41 + 9" into six numbers.
        String[] drawn = numbers.split("\\D+");
        assertEquals(numbers, 6, drawn.length);
        // Starting at 0 makes the loop check both that each number is at least 1 and that they
        // rise strictly, as the TreeSet order gives.
        int previous = 0;
        for (int i = 0; i < 5; i++) {
            int number = Integer.parseInt(drawn[i]);
            assertTrue(numbers, number > previous && number <= Splash.LOTTERY_NO_FIRST_5);
            previous = number;
        }
        int sixth = Integer.parseInt(drawn[5]);
        assertTrue(numbers, sixth >= 1 && sixth <= Splash.LOTTERY_NO_SIXTH);
        String message = text(daily, R.id.lottery_message);
        assertTrue(message, Arrays.asList((String[]) splashField(splash, "lotterMessages")).contains(message));

        // A second activity from the same intent on the same day reuses the seed, so the text must
        // match.
        assertEquals(numbers, text(SplashTest.start(intent).get(), R.id.lucky_numbers));

        assertEquals(R.drawable.daily_4, shownImage(daily));
        daily.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.daily_5, shownImage(daily));
        daily.findViewById(R.id.next).performClick();
        // With two images, a second next wraps to index 0 and a previous from 0 wraps to the last.
        assertEquals(R.drawable.daily_4, shownImage(daily));
        daily.findViewById(R.id.previous).performClick();
        assertEquals(R.drawable.daily_5, shownImage(daily));
    }
}
