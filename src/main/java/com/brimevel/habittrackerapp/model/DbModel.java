/*
 * Holds one row of named values: an int id plus string fields for title, date, time, repeat
 * settings, an active marker and a count, with no parsing or checks in the class.
 */
package com.brimevel.habittrackerapp.model;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class shape;
 * adding, removing or renaming a field makes instances serialized earlier fail to deserialize.
 */
public class DbModel implements Serializable {
    private int id;
    private String aTitle;
    private String aDate;
    private String aTime;
    private String aRepeat;
    /**
     * aRepeatNo and aNtimes are strings, not numbers; a caller wanting arithmetic must parse them
     * and handle empty or non-numeric text itself.
     */
    private String aRepeatNo;
    private String aRepeatType;
    private String aActive;
    private String aNtimes;

    public int getId() {
        return id;
    }

    public String getaActive() {
        return aActive;
    }

    public String getaDate() {
        return aDate;
    }

    public String getaNtimes() {
        return aNtimes;
    }

    public String getaRepeat() {
        return aRepeat;
    }

    public String getaRepeatNo() {
        return aRepeatNo;
    }

    public String getaRepeatType() {
        return aRepeatType;
    }

    public String getaTime() {
        return aTime;
    }

    public String getaTitle() {
        return aTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setaActive(String aActive) {
        this.aActive = aActive;
    }

    public void setaDate(String aDate) {
        this.aDate = aDate;
    }

    public void setaNtimes(String aNtimes) {
        this.aNtimes = aNtimes;
    }

    public void setaRepeat(String aRepeat) {
        this.aRepeat = aRepeat;
    }

    public void setaRepeatNo(String aRepeatNo) {
        this.aRepeatNo = aRepeatNo;
    }

    public void setaRepeatType(String aRepeatType) {
        this.aRepeatType = aRepeatType;
    }

    public void setaTime(String aTime) {
        this.aTime = aTime;
    }

    public void setaTitle(String aTitle) {
        this.aTitle = aTitle;
    }
}
