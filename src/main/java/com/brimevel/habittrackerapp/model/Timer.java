/*
 * Holds one timer entry: optional ids, a title, seconds and minutes as strings, and a time string.
 * Each larger constructor adds one leading parameter to the previous one, and anything not passed
 * stays 0 or null.
 */
package com.brimevel.habittrackerapp.model;

import java.io.Serializable;

public class Timer  implements Serializable {
    private int mId;
    private int mAlarm_id;
    /**
     * tTime, mSecond and mMinute are plain strings; no constructor or setter checks their format
     * or range.
     */
    private String tTime;
    private String mSecond;
    private String mMinute;
    private String mTitle;

   /**
    * Seconds come before minutes in every constructor: new Timer("30", "5", t) stores mSecond "30"
    * and mMinute "5".
    */
   public Timer(String mSecond,String mMinute,String tTime){
       this.mSecond = mSecond;
       this.mMinute = mMinute;
       this.tTime = tTime;
   }

    public Timer(String mTitle,String mSecond,String mMinute,String tTime){
        this.mTitle = mTitle;
        this.mSecond = mSecond;
        this.mMinute = mMinute;
        this.tTime = tTime;
    }

    /**
     * With one leading int it is mAlarm_id; the next constructor puts mId before it, and only that
     * one sets mId.
     */
    public Timer(int mAlarm_id,String mTitle,String mSecond,String mMinute,String tTime){
        this.mAlarm_id = mAlarm_id;
        this.mTitle = mTitle;
        this.mSecond = mSecond;
        this.mMinute = mMinute;
        this.tTime = tTime;
    }

    public Timer(int mId,int mAlarm_id,String mTitle,String mSecond,String mMinute,String tTime){
      this.mId = mId;
      this.mAlarm_id = mAlarm_id;
      this.mTitle = mTitle;
      this.mSecond = mSecond;
      this.mMinute = mMinute;
      this.tTime = tTime;
    }

    public int getmAlarm_id() {
        return mAlarm_id;
    }

    public int getmId() {
        return mId;
    }

    public String getmMinute() {
        return mMinute;
    }

    public String getmSecond() {
        return mSecond;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String gettTime() {
        return tTime;
    }

    public void setmAlarm_id(int mAlarm_id) {
        this.mAlarm_id = mAlarm_id;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setmMinute(String mMinute) {
        this.mMinute = mMinute;
    }

    public void setmSecond(String mSecond) {
        this.mSecond = mSecond;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void settTime(String tTime) {
        this.tTime = tTime;
    }
}
