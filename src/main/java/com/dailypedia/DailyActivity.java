/*
 * Shows a cycling list of drawable images with previous and next buttons, plus a lottery draw and
 * message that stay fixed for the whole day, all configured through the MyApplication singleton.
 * onCreate parses the image ids, finds the image view and only then calls showImage, which wraps
 * the index so the buttons loop. It then seeds one Random from the date and draws the five
 * numbers, the sixth and the message from it in that order.
 */
package com.dailypedia;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Random;
import java.util.TreeSet;

public class DailyActivity extends Activity {
    private int[] masterImages;
    private int currentImage;
    private ImageView masterImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily);
        MyApplication myApp = MyApplication.getInstance();
        setTitle(myApp.getTop_title());

        // One drawable id before each comma: "10,20,"
        String[] imageIds = myApp.getMasterImgNames().split(",");
        masterImages = new int[imageIds.length];
        for (int i = 0; i < imageIds.length; i++) {
            // split drops trailing empty strings, so "10,20," yields two ids, while any
            // non-numeric token makes parseInt throw.
            masterImages[i] = Integer.parseInt(imageIds[i]);
        }
        masterImage = findViewById(R.id.master_image);
        showImage(0);
        Button previous = findViewById(R.id.previous);
        previous.setBackgroundResource(myApp.getArrow_left_image());
        previous.setOnClickListener(v -> showImage(currentImage - 1));
        Button next = findViewById(R.id.next);
        next.setBackgroundResource(myApp.getArrow_right_image());
        next.setOnClickListener(v -> showImage(currentImage + 1));

        // Seeded from today's date, so the numbers stay the same all day
        Calendar today = Calendar.getInstance();
        // The day of the year is at most 366, below 1000, so no two days in any year share a seed.
        Random random = new Random(today.get(Calendar.YEAR) * 1000 + today.get(Calendar.DAY_OF_YEAR));
        TreeSet<Integer> first5 = new TreeSet<>();
        // The TreeSet drops repeats and keeps ascending order, so the loop ends only once there
        // are five distinct numbers, which needs a bound of at least 5.
        while (first5.size() < 5) {
            first5.add(random.nextInt(myApp.getLotteryFirst5No()) + 1);
        }
        // Comes from the same Random after the loop, so its value depends on how many draws the
        // loop took.
        int sixth = random.nextInt(myApp.getLotterySixthNo()) + 1;
        String[] messages = myApp.getLotteryMessages();
        ((TextView) findViewById(R.id.lucky_numbers)).setText(TextUtils.join(" ", first5) + " + " + sixth);
        ((TextView) findViewById(R.id.lottery_message)).setText(messages[random.nextInt(messages.length)]);
    }

    private void showImage(int index) {
        // Adding the length first keeps the result non-negative: with two images, -1 becomes
        // (−1+2)%2 = 1 and 2 becomes 4%2 = 0.
        currentImage = (index + masterImages.length) % masterImages.length;
        masterImage.setImageResource(masterImages[currentImage]);
    }
}
