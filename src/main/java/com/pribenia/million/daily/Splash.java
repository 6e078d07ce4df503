/*
 * Shows the splash layout while a background HandlerThread runs two delayed steps on one looper.
 * After about 100 ms it copies this app's settings into the MyApplication singleton: ad unit ids,
 * texts, the database name, drawable ids, the billing key and product id, and the lottery limits
 * and messages. After about 1000 ms it opens DailyActivity and finishes. The Activity and its
 * handler share two volatile flags, and onDestroy quits the looper, so a destroyed splash does not
 * go on to launch the next screen.
 */
package com.pribenia.million.daily;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dailypedia.DailyActivity;
import com.dailypedia.MyApplication;

import java.lang.ref.WeakReference;

public class Splash extends Activity {
    /**
     * Created once in onCreate; onDestroy dereferences it without a null check, so it relies on
     * onCreate having run first.
     */
    private HandlerClass mHandler;
    /**
     * Both flags are volatile because onDestroy writes them on the main thread while handleMessage
     * reads them on the HandlerThread.
     */
    private volatile boolean isBackPressed = false;
    private volatile boolean isNextActvityCalled;

    //----------------App Specific gloable variables---------------------------
    private final String adUnitId = "YOUR_AD_UNIT_ID";
    private final String adUnitFscreen = "YOUR_FULLSCREEN_AD_UNIT_ID";
    private final String MasterName="My Lucky Mega Millions numbers for today are:: \n\nDownload Pray4Mega Millions Daily now to generate your lucky numbers everyday!";
    private final String about_master = "Download Pray4Mega Millions Daily now to generate your lucky numbers everyday!";
    private String rate_googlePLay_msg = "Rate Pray4Mega Millions Daily now on Google Play Store.";
    private String share_msg = "Share Pray4Mega Millions Daily with your fellow devotees!";
    private String dataBaseName = "megamillionsdaily";
    private String top_title = "Mega Millions Daily";
    /**
     * Case 0 joins these drawable ids into one comma-separated string with a trailing comma, so
     * two ids become "id1,id2,".
     */
    private int[] masterImageAray=new int[]{R.drawable.daily_4,R.drawable.daily_5,};
  private int app_icon=R.drawable.launch_icon;
    private boolean isHasCategory = false;
    //-----------------In App-------------------------------------------------
    private String inApp_productId = "make_ad_free_megamillions";
    private String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    //-----------------Lottery LuckyNo-----------------------------------------
    public static final int LOTTERY_NO_FIRST_5=70;
    public static final int LOTTERY_NO_SIXTH=25;
    /**
     * The array itself, not a copy made here, is handed to setLotteryMessages.
     */
    private String[] lotterMessages=new String[]{
        "I'am a harmonious being in tune with nature. I attract good luck and prosperity everywhere I go. I have a glorious future.",
        "I attract financial abundance and prosperity wherever I go. I have a glowing rich life.",
        "I'am blessed with wealth and financial opportunities. I'am rich and prosperous.",
        "I'am the architect of my life. I have a magnificent present and future.",
        "I always attract wealth and prosperity in my life. My life is blessed with abundance and joy. I live luxuriously",
        "My life is full of abundance. Abundant Wealth and prosperity is mine !!!!",
        "I am RICH and PROPEROUS.",
        "My life is mine to create. My life is full of ABUNDANCE, WEALTH and PROPERITY.",
        "I have a healthy relationship with money. I have a great financial success. My life is full of ABUNDANCE.",
        "All of my needs are met by the Universal Spirit of abundance. I'am blessed with wealth, health, success and prosperity I always have all that I need. I embrace positivity and prosperity. Abundance is my secondnature,Abundance comes naturally to me. I'am soaking in the Sun of prosperity.",
        "I welcome with open arms, an abundance of wealth, joy, love, and prosperity into my life.",
        "The universe fills me with unlimited abundance of everything.",
        "Nature keeps me full with, prosperity, luxury, wealth and abundance.",
        "I'am money magnet.",
        "The joy in my heart constantly releases abundant wealth into my life. My life is beautiful and luxurious.",
        "My life is filled with joyous successes and rich abundance. Im soaking in richness every single day of my life.",
        "Today is rich with opportunities and I open my heart to receive them. All the positivity, good luck, wealth and abundance is mine. I'am rich",
        "Money flows freely and abundantly into my life. I am born to be prosperous. I have abundance to share and spare. I'm rich."
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The handler is bound to the new thread's looper, so both messages run off the main
        // thread.
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("UIHandler");
            thread.start();
            mHandler = new HandlerClass(thread.getLooper(), this);
        }
        // 0: push the app configuration into MyApplication, 1: open the main screen
        mHandler.sendEmptyMessageDelayed(0, 100);
        // Both messages share one looper, so the shorter delay makes the settings step run before
        // the launch. If the delays were swapped, DailyActivity could start before MyApplication
        // holds these values.
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void displayToast(String msg){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isBackPressed = true;
        isNextActvityCalled = true;
        // Quitting the looper drops any message still queued, such as the launch if the splash is
        // destroyed within the first second, and it lets the thread end.
        mHandler.getLooper().quit();
    }
    private static class HandlerClass extends Handler {
        /**
         * A weak reference keeps the background handler from holding the Activity in memory; get()
         * returns null once it has been collected.
         */
        private final WeakReference<Splash> mSplash;

        HandlerClass(Looper looper, Splash splash) {
            super(looper);
            mSplash = new WeakReference<Splash>(splash);
        }

        /**
         * Runs on the HandlerThread, not the UI thread, with msg.what choosing the step.
         */
        @Override
        public void handleMessage(Message msg) {
            Splash splash = mSplash.get();
            if (splash == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    try{
                        StringBuilder stringBuilderName=new StringBuilder();
                        for(int i=0;i<splash.masterImageAray.length;i++){
                            stringBuilderName.append(splash.masterImageAray[i]);
                            stringBuilderName.append(",");
                        }
                        // Each value below is copied from the splash's fields or constants into
                        // the shared MyApplication object for later screens to read.
                        MyApplication myApp = MyApplication.getInstance();
                        myApp.setDataBaseName_db(splash.dataBaseName);
                        myApp.setAdUnitId(splash.adUnitId);
                        myApp.setAdUnitIdForFs(splash.adUnitFscreen);
                        myApp.setMastername(splash.MasterName);
                        myApp.setAbout_master(splash.about_master);
                        myApp.setHasCategory(splash.isHasCategory);
                        myApp.setApp_icon(splash.app_icon);
                        myApp.setTop_title(splash.top_title);

                        // Uses the string built above, for example "id1,id2," for the two
                        // drawables.
                        myApp.setMasterImgNames(stringBuilderName.toString());
                        myApp.setRateGooglePlay_msg(splash.rate_googlePLay_msg);
                        myApp.setShare_msg(splash.share_msg);
                        myApp.setArrow_left_image(R.drawable.arrow_left);
                        myApp.setArrow_right_image(R.drawable.arrow_right);

                        myApp.setIn_app_billPublicKey(splash.base64EncodedPublicKey);
                        myApp.setIn_app_productsId(splash.inApp_productId);
                        //Lottery Lucky No
                        myApp.setLotteryFirst5No(Splash.LOTTERY_NO_FIRST_5);
                        myApp.setLotterySixthNo(Splash.LOTTERY_NO_SIXTH);
                        myApp.setLotteryMessages(splash.lotterMessages);
                    }catch(Exception e){
                        Log.e("", "exception :" + e);
                        e.printStackTrace();
                    }
                    break;
                case 1:
                        // This check-and-set stops a second launch and any launch after onDestroy
                        // has set both flags.
                        if (!splash.isBackPressed && !splash.isNextActvityCalled) {
                            splash.isNextActvityCalled = true;
                            Intent intent = new Intent(splash, DailyActivity.class);
                            // If DailyActivity is already in the task, the activities above it are
                            // cleared rather than stacking a new copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            splash.startActivity(intent);
                            // Finishing takes the splash off the back stack and leads to
                            // onDestroy, which stops the handler thread.
                            splash.finish();
                        }
                    break;
                // Any other message code is ignored.
                default:
                    break;
            }
        }
    }
}
