/*
 * Holds one list entry with an int id, title, type, repeat, count, text and status strings, date
 * and time as boxed Long values, today's date and time as strings, and a checked flag. Everything
 * is read and written through plain accessors with no checks or conversions.
 */
package com.brimevel.habittrackerapp.model;

import java.io.Serializable;

public class ToDoList implements Serializable {
    private int id;
    private String alarm_title;
    private String alarm_type;
    /**
     * alarm_date and alarm_time are Long objects, null until set; unboxing a null one into a long
     * throws NullPointerException, so callers doing arithmetic must test for null first.
     */
    private Long alarm_date;
    private Long alarm_time;
    private String alarm_repeat;
    private String alarm_n_times;
    private String alarm_text;
    private String alarm_status;
    /**
     * The today date and time are strings, separate from the Long date and time; setting one pair
     * never updates the other.
     */
    private String alarm_today_date;
    private String alarm_today_time;

    /**
     * The checked flag starts false; its accessors are isChecked and setChecked, so bean-style
     * tools see a property named checked.
     */
    private boolean isChecked;


    public Long getAlarm_date() {
        return alarm_date;
    }

    public String getAlarm_n_times() {
        return alarm_n_times;
    }

    public String getAlarm_repeat() {
        return alarm_repeat;
    }

    public String getAlarm_status() {
        return alarm_status;
    }

    public String getAlarm_text() {
        return alarm_text;
    }

    public Long getAlarm_time() {
        return alarm_time;
    }

    public String getAlarm_title() {
        return alarm_title;
    }

    public String getAlarm_today_date() {
        return alarm_today_date;
    }

    public String getAlarm_today_time() {
        return alarm_today_time;
    }

    public String getAlarm_type() {
        return alarm_type;
    }

    public int getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAlarm_date(Long alarm_date) {
        this.alarm_date = alarm_date;
    }

    public void setAlarm_n_times(String alarm_n_times) {
        this.alarm_n_times = alarm_n_times;
    }

    public void setAlarm_repeat(String alarm_repeat) {
        this.alarm_repeat = alarm_repeat;
    }

    public void setAlarm_status(String alarm_status) {
        this.alarm_status = alarm_status;
    }

    public void setAlarm_text(String alarm_text) {
        this.alarm_text = alarm_text;
    }

    public void setAlarm_time(Long alarm_time) {
        this.alarm_time = alarm_time;
    }

    public void setAlarm_title(String alarm_title) {
        this.alarm_title = alarm_title;
    }

    public void setAlarm_today_date(String alarm_today_date) {
        this.alarm_today_date = alarm_today_date;
    }

    public void setAlarm_today_time(String alarm_today_time) {
        this.alarm_today_time = alarm_today_time;
    }

    public void setAlarm_type(String alarm_type) {
        this.alarm_type = alarm_type;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }
}
