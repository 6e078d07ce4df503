package com.pribenia.million.daily;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: runs the app as the launcher starts it and prints the screen in front after the splash. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity splash = SplashTest.launch().get();
        SplashTest.passTime(1000);
        Activity front = SplashTest.start(shadowOf(splash).getNextStartedActivity()).get();
        System.out.println(front.getClass().getName() + ": " + front.getTitle());
        System.out.println(DailyActivityTest.text(front, R.id.lucky_numbers));
        System.out.println(DailyActivityTest.text(front, R.id.lottery_message));
    }
}
