/*
 * Holds one record of ids, date and time strings, a title, and total, remaining, percent and
 * used-amount values. Each constructor fills its own subset of fields and leaves the rest at 0 or
 * null, so which getters return data depends on the constructor used; setters can fill the gaps
 * later. Nothing derives one value from another: percent is not computed from total and remain.
 */
package com.brimevel.habittrackerapp.model;

import java.io.Serializable;

public class Time_date  implements Serializable {
    /**
     * Several fields are declared per line; ints default to 0 and strings to null when a
     * constructor does not assign them.
     */
    private int t_id, remain, percent, total, t_alarm_id;
    /**
     * qty_ml is set by no constructor, only by setQty_ml, and date_time only by the five-argument
     * constructor that starts with total.
     */
    private String date, time, date_time, qty_ml, title, used_ml;


    /**
     * Stores the values as given; nothing checks that remain is at most total or that percent
     * agrees with them, so total 2000, remain 500 and percent 10 are kept exactly.
     */
    public Time_date(int total, int remain, int percent, String date_time, String used_ml) {
        this.total = total;
        this.remain = remain;
        this.percent = percent;
        this.date_time = date_time;
        this.used_ml = used_ml;
    }

    /**
     * Overloads differ by a leading t_id: this one takes t_alarm_id first, while the next takes
     * t_id then t_alarm_id, so two leading ints are read in that order.
     */
    public Time_date(int t_alarm_id, String date, String time, int total, int remain, int percent, String used_ml) {
        this.t_alarm_id = t_alarm_id;
        this.date = date;
        this.time = time;
        this.total = total;
        this.remain = remain;
        this.percent = percent;
        this.used_ml = used_ml;
    }

    public Time_date(int t_id, int t_alarm_id, String date, String time, int total, int remain, int percent, String used_ml) {
        this.t_id = t_id;
        this.t_alarm_id = t_alarm_id;
        this.date = date;
        this.time = time;
        this.total = total;
        this.remain = remain;
        this.percent = percent;
        this.used_ml = used_ml;
    }

    /**
     * Takes (int, String, String, int): the first string is the title and the second the date, and
     * swapping them stores each in the wrong field without error.
     */
    public Time_date(int t_alarm_id, String title, String date, int percent) {
        this.t_alarm_id = t_alarm_id;
        this.title = title;
        this.date = date;
        this.percent = percent;
    }

    public Time_date(int t_id, int t_alarm_id, String title, String date, int percent) {
        this.t_id = t_id;
        this.t_alarm_id = t_alarm_id;
        this.title = title;
        this.date = date;
        this.percent = percent;
    }

    public Time_date(int t_alarm_id, String title, int percent) {
        this.t_alarm_id = t_alarm_id;
        this.title = title;
        this.percent = percent;
    }

    public Time_date(int t_id, int t_alarm_id, String title, int percent) {
        this.t_id = t_id;
        this.t_alarm_id = t_alarm_id;
        this.title = title;
        this.percent = percent;
    }

    public Time_date(String date, String time, String used_ml) {
        this.date = date;
        this.time = time;
        this.used_ml = used_ml;
    }

    public String getDate() {
        return date;
    }

    public String getDate_time() {
        return date_time;
    }

    public int getPercent() {
        return percent;
    }

    public String getQty_ml() {
        return qty_ml;
    }

    public int getRemain() {
        return remain;
    }

    public int getT_alarm_id() {
        return t_alarm_id;
    }

    public int getT_id() {
        return t_id;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getUsed_ml() {
        return used_ml;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setQty_ml(String qty_ml) {
        this.qty_ml = qty_ml;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setT_alarm_id(int t_alarm_id) {
        this.t_alarm_id = t_alarm_id;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUsed_ml(String used_ml) {
        this.used_ml = used_ml;
    }
}
