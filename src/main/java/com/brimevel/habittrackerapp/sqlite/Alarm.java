/*
 * Holds one alarm row as plain values, set only through the constructors and read only through
 * getters, with no setters. Being Serializable lets it travel as an intent extra, and
 * NotificationAddActivity reads it back from "keyalltasklist" to edit it.
 * NotificationAddActivity.saveAlarm always builds a fresh Alarm rather than changing one, and then
 * passes it to addAlarm or updateAlarm.
 */
package com.brimevel.habittrackerapp.sqlite;

import java.io.Serializable;

/**
 * One row of the alarm table. The id stays 0 unless the constructor that takes it is used, which
 * DatabaseHandler does for rows read back. Goal, completed and timer are Strings, as stored.
 */
public class Alarm implements Serializable {
    /**
     * NotificationAddActivity passes getID() to getAlarm and updateAlarm, so an edited alarm must
     * come from the id-taking constructor or it would address row 0.
     */
    private int id;
    private String title;
    private String content;
    /**
     * Unpadded yyyy/M/d text; StatisticActivity finds rows by comparing this exact string.
     */
    private String date;
    /**
     * Display text in hh:mm a form, e.g. "07:05 PM"; characters 3 to 5 are parsed back as the
     * minute when editing.
     */
    private String time;
    /**
     * Hour of day 0 to 23 as digits, e.g. "19" for 07:05 PM, read back with Integer.parseInt.
     */
    private String mtTime;
    private String noEndDate;
    private int endAfterOccurrences;
    private String endByDate;
    /**
     * One of the codes in NotificationAddActivity.PATTERNS; editing finds the spinner position by
     * searching that array for this value.
     */
    private int patternDuration;
    /**
     * NotificationAddActivity writes 0 to every flag from here through alarmYearDayName, so only
     * patternDuration carries its repeat choice.
     */
    private int everyDay;
    private int mondayToFriday;
    private int everyWeek;
    private int monDay;
    private int tuesday;
    private int wednesday;
    private int thursday;
    private int friday;
    private int saturday;
    private int sunday;
    private int dayOfMonth;
    private int everyMonth;
    private int monthWeekName;
    private int monthDayName;
    private int alarmEveryYear;
    private int alarmYearMonthName;
    private int alarmYearMonthDay;
    private int alarmYearWeekName;
    private int alarmYearDayName;
    /**
     * The add screen saves 1 here and 0 in the two fields after it.
     */
    private int alarmIsActive;
    private int alarmIsRepeat;
    private int alarmTotalOccurrences;
    /**
     * The trimmed text that was typed, saved only once it parses as a whole number of at least 1.
     */
    private String mGoal;
    /**
     * Starts as "0" for a new alarm; an edit copies it, and mTimer, from the stored row so
     * progress is kept.
     */
    private String mCompleted;
    private String mTimer;

    /**
     * Forwards every other value positionally to the id-less constructor and then sets id; since
     * most parameters share int or String types, a mismatch in order between the two lists would
     * still compile.
     */
    public Alarm(int id, String title, String content, String date, String time, String mtTime, String noEndDate,
                 int endAfterOccurrences, String endByDate, int patternDuration, int everyDay,
                 int mondayToFriday, int everyWeek, int monDay, int tuesday, int wednesday, int thursday,
                 int friday, int saturday, int sunday, int dayOfMonth, int everyMonth, int monthWeekName,
                 int monthDayName, int alarmEveryYear, int alarmYearMonthName, int alarmYearMonthDay,
                 int alarmYearWeekName, int alarmYearDayName, int alarmIsActive, int alarmIsRepeat,
                 int alarmTotalOccurrences, String mGoal, String mCompleted, String mTimer) {
        this(title, content, date, time, mtTime, noEndDate, endAfterOccurrences, endByDate,
             patternDuration, everyDay, mondayToFriday, everyWeek, monDay, tuesday, wednesday, thursday,
             friday, saturday, sunday, dayOfMonth, everyMonth, monthWeekName, monthDayName,
             alarmEveryYear, alarmYearMonthName, alarmYearMonthDay, alarmYearWeekName, alarmYearDayName,
             alarmIsActive, alarmIsRepeat, alarmTotalOccurrences, mGoal, mCompleted, mTimer);
        this.id = id;
    }

    /**
     * Callers count positions: in saveAlarm the twentieth int after patternDuration lands in
     * alarmIsActive, so inserting a parameter shifts every later value.
     */
    public Alarm(String title, String content, String date, String time, String mtTime, String noEndDate,
                 int endAfterOccurrences, String endByDate, int patternDuration, int everyDay,
                 int mondayToFriday, int everyWeek, int monDay, int tuesday, int wednesday, int thursday,
                 int friday, int saturday, int sunday, int dayOfMonth, int everyMonth, int monthWeekName,
                 int monthDayName, int alarmEveryYear, int alarmYearMonthName, int alarmYearMonthDay,
                 int alarmYearWeekName, int alarmYearDayName, int alarmIsActive, int alarmIsRepeat,
                 int alarmTotalOccurrences, String mGoal, String mCompleted, String mTimer) {
        this.title = title;
        this.content = content;
        this.date = date;
        this.time = time;
        this.mtTime = mtTime;
        this.noEndDate = noEndDate;
        this.endAfterOccurrences = endAfterOccurrences;
        this.endByDate = endByDate;
        this.patternDuration = patternDuration;
        this.everyDay = everyDay;
        this.mondayToFriday = mondayToFriday;
        this.everyWeek = everyWeek;
        this.monDay = monDay;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.dayOfMonth = dayOfMonth;
        this.everyMonth = everyMonth;
        this.monthWeekName = monthWeekName;
        this.monthDayName = monthDayName;
        this.alarmEveryYear = alarmEveryYear;
        this.alarmYearMonthName = alarmYearMonthName;
        this.alarmYearMonthDay = alarmYearMonthDay;
        this.alarmYearWeekName = alarmYearWeekName;
        this.alarmYearDayName = alarmYearDayName;
        this.alarmIsActive = alarmIsActive;
        this.alarmIsRepeat = alarmIsRepeat;
        this.alarmTotalOccurrences = alarmTotalOccurrences;
        this.mGoal = mGoal;
        this.mCompleted = mCompleted;
        this.mTimer = mTimer;
    }

    public int getID() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    /**
     * StatisticActivity prints this display time in each statistics row.
     */
    public String getTime() {
        return time;
    }

    public String getMtTime() {
        return mtTime;
    }

    public String getNoEndDate() {
        return noEndDate;
    }

    public int getEndAfterOccurrences() {
        return endAfterOccurrences;
    }

    public String getEndByDate() {
        return endByDate;
    }

    public int getPatternDuration() {
        return patternDuration;
    }

    public int getEveryDay() {
        return everyDay;
    }

    public int getMondayToFriday() {
        return mondayToFriday;
    }

    public int getEveryWeek() {
        return everyWeek;
    }

    public int getMonDay() {
        return monDay;
    }

    public int getTuesday() {
        return tuesday;
    }

    public int getWednesday() {
        return wednesday;
    }

    public int getThursday() {
        return thursday;
    }

    public int getFriday() {
        return friday;
    }

    public int getSaturday() {
        return saturday;
    }

    public int getSunday() {
        return sunday;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getEveryMonth() {
        return everyMonth;
    }

    public int getMonthWeekName() {
        return monthWeekName;
    }

    public int getMonthDayName() {
        return monthDayName;
    }

    public int getAlarmEveryYear() {
        return alarmEveryYear;
    }

    public int getAlarmYearMonthName() {
        return alarmYearMonthName;
    }

    public int getAlarmYearMonthDay() {
        return alarmYearMonthDay;
    }

    public int getAlarmYearWeekName() {
        return alarmYearWeekName;
    }

    public int getAlarmYearDayName() {
        return alarmYearDayName;
    }

    public int getAlarmIsActive() {
        return alarmIsActive;
    }

    public int getAlarmIsRepeat() {
        return alarmIsRepeat;
    }

    public int getAlarmTotalOccurrences() {
        return alarmTotalOccurrences;
    }

    /**
     * The getm prefix follows the field names; StatisticActivity shows goal and completed side by
     * side.
     */
    public String getmGoal() {
        return mGoal;
    }

    public String getmCompleted() {
        return mCompleted;
    }

    public String getmTimer() {
        return mTimer;
    }
}
