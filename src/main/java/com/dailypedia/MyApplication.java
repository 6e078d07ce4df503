/*
 * Holds the app's configuration as plain fields behind setters and getters, reachable from
 * anywhere through a static reference to the one Application object. onCreate stores that
 * reference, so getInstance returns null until the process has created the Application.
 * DailyActivity reads the title, image list, arrow drawables and lottery settings from here, so
 * they must be set before it is created.
 */
package com.dailypedia;

import android.app.Application;

public class MyApplication extends Application {
    /**
     * Assigned only in onCreate and never cleared.
     */
    private static MyApplication instance;

    private String dataBaseName_db;
    private String adUnitId;
    private String adUnitIdForFs;
    private String mastername;
    private String about_master;
    private boolean hasCategory;
    private int app_icon;
    private String top_title;
    /**
     * Comma-separated decimal drawable ids such as "10,20,". DailyActivity needs at least one,
     * because showImage takes the index modulo their count.
     */
    private String masterImgNames;
    private String rateGooglePlay_msg;
    private String share_msg;
    private int arrow_left_image;
    private int arrow_right_image;
    private String in_app_billPublicKey;
    private String in_app_productsId;
    /**
     * Each of the first five numbers is drawn from 1 to this value, so it must be at least 5 for
     * five distinct numbers to exist.
     */
    private int lotteryFirst5No;
    /**
     * The sixth number is drawn from 1 to this value, which must be positive for Random.nextInt.
     */
    private int lotterySixthNo;
    /**
     * One entry is picked by the day's Random, so the array must hold at least one message.
     */
    private String[] lotteryMessages;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() { return instance; }
    public void setDataBaseName_db(String dataBaseName_db) { this.dataBaseName_db = dataBaseName_db; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdUnitIdForFs(String adUnitIdForFs) { this.adUnitIdForFs = adUnitIdForFs; }
    public void setMastername(String mastername) { this.mastername = mastername; }
    public void setAbout_master(String about_master) { this.about_master = about_master; }
    public void setHasCategory(boolean hasCategory) { this.hasCategory = hasCategory; }
    public void setApp_icon(int app_icon) { this.app_icon = app_icon; }
    public String getTop_title() { return top_title; }
    public void setTop_title(String top_title) { this.top_title = top_title; }
    public String getMasterImgNames() { return masterImgNames; }
    public void setMasterImgNames(String masterImgNames) { this.masterImgNames = masterImgNames; }
    public void setRateGooglePlay_msg(String rateGooglePlay_msg) { this.rateGooglePlay_msg = rateGooglePlay_msg; }
    public void setShare_msg(String share_msg) { this.share_msg = share_msg; }
    public int getArrow_left_image() { return arrow_left_image; }
    public void setArrow_left_image(int arrow_left_image) { this.arrow_left_image = arrow_left_image; }
    public int getArrow_right_image() { return arrow_right_image; }
    public void setArrow_right_image(int arrow_right_image) { this.arrow_right_image = arrow_right_image; }
    public void setIn_app_billPublicKey(String in_app_billPublicKey) { this.in_app_billPublicKey = in_app_billPublicKey; }
    public void setIn_app_productsId(String in_app_productsId) { this.in_app_productsId = in_app_productsId; }
    public int getLotteryFirst5No() { return lotteryFirst5No; }
    public void setLotteryFirst5No(int lotteryFirst5No) { this.lotteryFirst5No = lotteryFirst5No; }
    public int getLotterySixthNo() { return lotterySixthNo; }
    public void setLotterySixthNo(int lotterySixthNo) { this.lotterySixthNo = lotterySixthNo; }
    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up here.
     */
    public String[] getLotteryMessages() { return lotteryMessages; }
    public void setLotteryMessages(String[] lotteryMessages) { this.lotteryMessages = lotteryMessages; }
}
