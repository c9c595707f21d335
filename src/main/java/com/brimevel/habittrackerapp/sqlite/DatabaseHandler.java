/*
 * Stores habit alarms and their related records in one SQLite file on the device, using Android's
 * SQLiteOpenHelper. onCreate builds six tables. Five of them hold the alarm rows with their repeat
 * pattern, plus detail, stats, timer and sub id rows that point back to an alarm through a plain
 * integer column; the sixth holds user details. Each add, update, get or delete method opens the
 * database itself, fills ContentValues or builds a query, and maps result rows to Alarm,
 * Time_date, Timer, Integer or HashMap objects by column name. Most methods close the database
 * before they return, so the next call reopens it; state lives in the file, not in fields.
 */
package com.brimevel.habittrackerapp.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.brimevel.habittrackerapp.model.Time_date;
import com.brimevel.habittrackerapp.model.Timer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The table and column names below are the only link between the writers and readers in this
 * class. Every insert, update and query refers to a column through these constants, so renaming a
 * string here changes the schema for fresh installs only.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * The file name on the device. A different string opens a separate, empty database; it does
     * not rename the existing one.
     */
    private static final String DATABASE_NAME = "habittracker.db";
    /**
     * The framework compares this with the number stored in the file. onCreate runs only when the
     * file does not exist yet. Raising this value makes the framework call onUpgrade instead, and
     * onUpgrade here changes nothing, so schema edits in onCreate reach only fresh installs.
     */
    private static final int DATABASE_VERSION = 1;
    // defined user details tables fields
    private static final String TABLE_Users = "userdetails";
    /**
     * Primary key of the user details table. It is declared AUTOINCREMENT, so GetUserByUserId,
     * UpdateUserDetails and DeleteUser each match at most one row.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_DESG = "designation";
    private static final String KEY_LOC = "location";

    // defined alarm tables fields
    public static final String TABLE_ALARM = "alarm";
    /**
     * The alarm table's key column is named "id", the same string as KEY_ID. The sub id table also
     * reuses this constant as a column, so "id" there holds whatever addSubIdAlarm is given, not a
     * primary key.
     */
    public static final String ALARM_ID = "id";
    public static final String ALARM_TITLE = "alarm_title";
    public static final String ALARM_DESCRIPTION = "alarm_description";
    public static final String ALARM_DATE = "alarm_date";
    public static final String ALARM_TIME = "alarm_time";
    /**
     * Written from getMtTime and read back into the sixth Alarm constructor argument; it is a
     * separate TEXT column from ALARM_TIME.
     */
    public static final String ALARM_TTIME = "alarm_ttime";
    public static final String ALARM_TIMER = "alarm_timer";
    public static final String ALARM_GOAL = "alarm_goal";
    public static final String ALARM_TOTAL_PRO = "total_progress";
    /**
     * The three occurrence-limit columns have different types: no-end-date and end-by are TEXT,
     * while end-after is INTEGER and is the one that updateOccurrence overwrites on its own.
     */
    public static final String ALARM_OCCURRENCE_NO_END_DATE = "alarm_occurrence_no_end_date";
    public static final String ALARM_OCCURRENCE_END_BY = "alarm_occurrence_end_by";
    public static final String ALARM_OCCURRENCE_END_AFTER = "alarm_occurrence_end_after";
    /**
     * Stored and read as INTEGER. It is the last column in the CREATE statement, which matters
     * only for SELECT * column positions; all reads here go by name.
     */
    public static final String ALARM_TOTAL_OCCURRENCES = "alarm_total_occurrences";

    /**
     * Daily pattern columns. ALARM_MON_FRI has DEFAULT 0 in the schema, but addAlarm puts a value
     * for it, so the default applies only to inserts that leave the column out.
     */
    public static final String ALARM_EVERY_DAY = "alarm_every_day";
    public static final String ALARM_MON_FRI = "alarm_mon_fri";

    public static final String ALARM_EVERY_WEEK = "alarm_every_week";
    /**
     * Seven day columns, each its own INTEGER. They are written and read by name, so the order of
     * these constants and of the CREATE columns can differ without effect. The Thursday column is
     * spelled alarm_thur.
     */
    public static final String ALARM_SUN = "alarm_sun";
    public static final String ALARM_MON = "alarm_mon";
    public static final String ALARM_THUR = "alarm_thur";
    public static final String ALARM_TUE = "alarm_tue";
    public static final String ALARM_WED = "alarm_wed";
    public static final String ALARM_FRI = "alarm_fri";
    public static final String ALARM_SAT = "alarm_sat";

    /**
     * Monthly pattern columns, all INTEGER. The Alarm getters for the week-number column are named
     * getMonthWeekName; the value is still stored as an INTEGER here.
     */
    public static final String ALARM_DAY_OF_MONTH = "alarm_day_of_month";
    public static final String ALARM_EVERY_MONTH = "alarm_every_month";
    public static final String ALARM_MONTH_WEEK_NUMBER = "alarm_month_week_num";
    public static final String ALARM_MONTH_DAY_NAME = "alarm_month_day_name";

    /**
     * Yearly pattern columns, all INTEGER, filled from the getAlarmYear getters in the same way as
     * the monthly group.
     */
    public static final String ALARM_EVERY_YEAR = "alarm_every_year";
    public static final String ALARM_YEAR_MONTH_NAME = "alarm_year_month_name";
    public static final String ALARM_YEAR_MONTH_DATE = "alarm_year_month_date";
    public static final String ALARM_YEAR_WEEK_NUM = "alarm_year_week_num";
    public static final String ALARM_YEAR_DAY_NAME = "alarm_year_day_name";
    /**
     * The pattern duration is declared before the daily columns in the CREATE statement.
     */
    public static final String ALARM_PATTERN_DURATION = "alarm_pattern_duration";
    /**
     * The active and repeat columns carry DEFAULT 0 in the schema. updateIsActive rewrites only
     * the active column, leaving every other column of the row as it was.
     */
    public static final String ALARM_IS_ACTIVE = "alarm_is_active";
    public static final String ALARM_IS_REPEAT = "alarm_is_repeat";


    // defined sub id, detail and stats tables fields
    public static final String DATABASE_ID = "database_id";
    /**
     * Primary key of the sub id table. It is AUTOINCREMENT, so ids are not reused after a delete.
     */
    public static final String SUB_ID = "sub_id";
    /**
     * This constant and DETAIL_ID1 appear in none of the table definitions in onCreate, so no
     * column with these names exists in a database created here.
     */
    public static final String USER_ID = "user_id";
    public static final String DETAIL_ID1 = "detail_id1";
    /**
     * Table of detail rows. Several rows may point to one alarm through ALARM_ID1.
     */
    public static final String TABLE_ALARM_DETAIL = "alarm_detail_table";
    public static final String ALARM_DETAIL_ID = "alarm_detail_id";
    /**
     * Maps one database_id value to many alarm id values. addSubIdAlarm writes the pairs and
     * getSubIdAlarm reads them back.
     */
    public static final String TABLE_ALARM_SUB_ID = "alarm_sub_id_table";
    /**
     * Stats rows point to an alarm through ALARM_STATS_FID. updateSAlarm matches on that link
     * rather than on the row key, so it can change several rows at once.
     */
    public static final String TABLE_ALARM_STATS = "alarm_stat_table";
    /**
     * PID is the AUTOINCREMENT key of the stats table. FID is the alarm link, declared as a plain
     * INTEGER with no foreign key constraint.
     */
    public static final String ALARM_STATS_PID = "alarm_stats_pid";
    public static final String ALARM_STATS_FID = "alarm_st_fid";
    /**
     * Although this constant sits with the stats fields, it is a column of the timer table;
     * CREATE_TIMER_TABLE and addTimerAlarm use it.
     */
    public static final String ALARM_TIMETOTAL = "t_total";
    /**
     * Date and title are TEXT and percent is INTEGER in the stats table. Time_date carries all
     * three, together with the PID and FID.
     */
    public static final String ALARM_SDATE = "s_date";
    public static final String ALARM_STITLE = "s_title";
    public static final String ALARM_SPERCENT = "s_percent";

    // defined alarm timer tables fields
    public static final String TABLE_ALARM_TIMER = "alarm_timer_table";
    /**
     * Timer rows have their own AUTOINCREMENT key, which updateTimerAlarm matches. The FID column
     * links the row to an alarm and is what getAllTimerAlarm filters on.
     */
    public static final String ALARM_TIMER_PID = "alarm_timer_pid";
    public static final String ALARM_TIMER_FID = "alarm_timer_fid";
    public static final String ALARM_TTITLE = "t_title";
    /**
     * Minute and seconds are TEXT columns. updateTimerAlarm puts an int for seconds; SQLite stores
     * it as text because of the column's TEXT affinity.
     */
    public static final String ALARM_TMINUTE = "t_minute";
    public static final String ALARM_TSECONDS = "t_seconds";

    // defined alarm detail tables fields
    public static final String ALARM_ID1 = "alarm_id1";
    /**
     * Total, remain and percent are INTEGER columns in the detail table, while time, date and this
     * table's last column are TEXT.
     */
    public static final String ALARM_DTOTAL = "total_ml";
    public static final String ALARM_DPERCENT = "percent";
    public static final String ALARM_DREMAIN = "remain_ml";
    /**
     * The column name string is spelled detai_ml. Existing databases were created with exactly
     * this name, so changing the string would stop inserts and reads from finding the column.
     */
    public static final String ALARM_DML = "detai_ml";
    public static final String ALARM_DTIME = "d_time";
    public static final String ALARM_DDATE = "d_date";


    // Constructor of database handler
    public DatabaseHandler(Context context) {
        // The null cursor factory makes the framework use its default cursors. The database itself
        // is not opened here; it opens lazily on the first get…Database call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Called when first time database created.

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Builds the alarm table. Only three columns carry DEFAULT 0; every other column starts as
        // NULL unless an insert supplies it. Columns are addressed by name everywhere, so their
        // order here is free.
        String CREATE_ALARM_TABLE = "CREATE TABLE " + TABLE_ALARM + "(" +
                ALARM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ALARM_DESCRIPTION + " TEXT," +
                ALARM_TITLE + " TEXT," +
                ALARM_DATE + " TEXT," +
                ALARM_TIME + " TEXT," +
                ALARM_TIMER + " TEXT," +
                ALARM_GOAL + " TEXT," +
                ALARM_TOTAL_PRO + " TEXT," +
                ALARM_TTIME + " TEXT," +
                ALARM_PATTERN_DURATION + " INTEGER," +
                ALARM_EVERY_DAY + " INTEGER," +
                ALARM_MON_FRI + " INTEGER DEFAULT 0," +
                ALARM_EVERY_WEEK + " INTEGER," +
                ALARM_SUN + " INTEGER," +
                ALARM_MON + " INTEGER," +
                ALARM_TUE + " INTEGER," +
                ALARM_WED + " INTEGER," +
                ALARM_THUR + " INTEGER," +
                ALARM_FRI + " INTEGER," +
                ALARM_SAT + " INTEGER," +

                ALARM_DAY_OF_MONTH + " INTEGER," +
                ALARM_EVERY_MONTH + " INTEGER," +
                ALARM_MONTH_WEEK_NUMBER + " INTEGER," +
                ALARM_MONTH_DAY_NAME + " INTEGER," +

                ALARM_EVERY_YEAR + " INTEGER," +
                ALARM_YEAR_MONTH_NAME + " INTEGER," +
                ALARM_YEAR_MONTH_DATE + " INTEGER," +
                ALARM_YEAR_WEEK_NUM + " INTEGER," +
                ALARM_YEAR_DAY_NAME + " INTEGER," +

                ALARM_OCCURRENCE_NO_END_DATE + " TEXT," +
                ALARM_OCCURRENCE_END_AFTER + " INTEGER," +
                ALARM_OCCURRENCE_END_BY + " TEXT," +
                ALARM_IS_ACTIVE + " INTEGER DEFAULT 0," +
                ALARM_IS_REPEAT + " INTEGER DEFAULT 0," +
                ALARM_TOTAL_OCCURRENCES + " INTEGER)";
        // execSQL runs inside the transaction the framework opens for onCreate. If any CREATE
        // fails, the file is left without these tables and onCreate runs again on the next open.
        sqLiteDatabase.execSQL(CREATE_ALARM_TABLE);

        // The sub id table holds no constraint tying its id or database_id values to the alarm
        // table. Either value may repeat any number of times.
        String CREATE_SUB_ID_TABLE = "CREATE TABLE " + TABLE_ALARM_SUB_ID + "(" +
                SUB_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ALARM_ID + " INTEGER," +
                DATABASE_ID + " INTEGER)";

        // Each CREATE is run separately because execSQL runs a single statement per call.
        sqLiteDatabase.execSQL(CREATE_SUB_ID_TABLE);

        // Detail rows link to an alarm only by the integer in ALARM_ID1. deleteAlarm does not
        // touch this table.
        String CREATE_DETAIL_TABLE = "CREATE TABLE " + TABLE_ALARM_DETAIL + "(" +
                ALARM_DETAIL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ALARM_ID1 + " INTEGER," +
                ALARM_DTOTAL + " INTEGER," +
                ALARM_DREMAIN + " INTEGER," +
                ALARM_DPERCENT + " INTEGER," +
                ALARM_DTIME + " TEXT," +
                ALARM_DDATE + " TEXT," +
                ALARM_DML + " TEXT)";
        // The detail table is created before the stats and timer tables. None of them references
        // another, so the order has no effect.
        sqLiteDatabase.execSQL(CREATE_DETAIL_TABLE);

        // Stats rows hold a percent, a title and a date per alarm link. Nothing makes the pair of
        // link and date unique.
        String CREATE_STAT_TABLE = "CREATE TABLE " + TABLE_ALARM_STATS + "(" +
                ALARM_STATS_PID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ALARM_STATS_FID + " INTEGER," +
                ALARM_SPERCENT + " INTEGER," +
                ALARM_STITLE + " TEXT," +
                ALARM_SDATE + " TEXT)";
        // Once this runs, addStatsAlarm, updateSAlarm and the three stats readers can find the
        // table.
        sqLiteDatabase.execSQL(CREATE_STAT_TABLE);

        // Timer rows keep the total, title, minute and seconds all as TEXT.
        String CREATE_TIMER_TABLE = "CREATE TABLE " + TABLE_ALARM_TIMER + "(" +
                ALARM_TIMER_PID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ALARM_TIMER_FID + " INTEGER," +
                ALARM_TIMETOTAL + " TEXT," +
                ALARM_TTITLE + " TEXT," +
                ALARM_TMINUTE + " TEXT," +
                ALARM_TSECONDS + " TEXT)";
        // The user table is created after this statement, in the same onCreate call.
        sqLiteDatabase.execSQL(CREATE_TIMER_TABLE);

        // The user detail rows that insertUserDetails, GetUsers and the other user calls use.
        sqLiteDatabase.execSQL("CREATE TABLE " + TABLE_Users + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_NAME + " TEXT," + KEY_LOC + " TEXT," + KEY_DESG + " TEXT)");
    }

    /**
     * Runs when DATABASE_VERSION is raised above the version stored in the file. With an empty
     * body, the tables keep their old columns after such a raise.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
 // Add new Alarm = function

    public int addAlarm(Alarm alarm) {
        // Opens, or reopens after an earlier close, the writable database. Every column of the
        // alarm table except the key is filled below from a getter.
        SQLiteDatabase db = this.getWritableDatabase();
        // ContentValues maps column names to values, so the put order below does not need to
        // follow the CREATE order.
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_TITLE, alarm.getTitle());
        contentValues.put(ALARM_DESCRIPTION, alarm.getContent());
        contentValues.put(ALARM_DATE, alarm.getDate());
        contentValues.put(ALARM_TIME, alarm.getTime());
        contentValues.put(ALARM_TTIME, alarm.getMtTime());
        contentValues.put(ALARM_OCCURRENCE_NO_END_DATE, alarm.getNoEndDate());
        contentValues.put(ALARM_OCCURRENCE_END_AFTER, alarm.getEndAfterOccurrences());
        contentValues.put(ALARM_OCCURRENCE_END_BY, alarm.getEndByDate());
        // The occurrence limits and the pattern duration are stored together with the schedule, so
        // a reader rebuilds a complete Alarm from a single row.
        contentValues.put(ALARM_PATTERN_DURATION, alarm.getPatternDuration());

        contentValues.put(ALARM_EVERY_DAY, alarm.getEveryDay());
        contentValues.put(ALARM_MON_FRI, alarm.getMondayToFriday());

        contentValues.put(ALARM_EVERY_WEEK, alarm.getEveryWeek());
        contentValues.put(ALARM_MON, alarm.getMonDay());
        contentValues.put(ALARM_TUE, alarm.getTuesday());
        contentValues.put(ALARM_WED, alarm.getWednesday());
        contentValues.put(ALARM_THUR, alarm.getThursday());
        contentValues.put(ALARM_FRI, alarm.getFriday());
        contentValues.put(ALARM_SAT, alarm.getSaturday());
        contentValues.put(ALARM_SUN, alarm.getSunday());

        contentValues.put(ALARM_DAY_OF_MONTH, alarm.getDayOfMonth());
        contentValues.put(ALARM_EVERY_MONTH, alarm.getEveryMonth());
        contentValues.put(ALARM_MONTH_WEEK_NUMBER, alarm.getMonthWeekName());
        contentValues.put(ALARM_MONTH_DAY_NAME, alarm.getMonthDayName());

        contentValues.put(ALARM_EVERY_YEAR, alarm.getAlarmEveryYear());
        contentValues.put(ALARM_YEAR_MONTH_NAME, alarm.getAlarmYearMonthName());
        contentValues.put(ALARM_YEAR_MONTH_DATE, alarm.getAlarmYearMonthDay());
        contentValues.put(ALARM_YEAR_WEEK_NUM, alarm.getAlarmYearWeekName());
        contentValues.put(ALARM_YEAR_DAY_NAME, alarm.getAlarmYearDayName());

        contentValues.put(ALARM_IS_ACTIVE, alarm.getAlarmIsActive());
        contentValues.put(ALARM_IS_REPEAT, alarm.getAlarmIsRepeat());
        contentValues.put(ALARM_TOTAL_OCCURRENCES, alarm.getAlarmTotalOccurrences());

        // Goal, completed progress and timer are the last three Alarm constructor arguments when
        // read back. They go to TEXT columns.
        contentValues.put(ALARM_GOAL, alarm.getmGoal());
        contentValues.put(ALARM_TOTAL_PRO, alarm.getmCompleted());
        contentValues.put(ALARM_TIMER, alarm.getmTimer());
        // insert returns the new row id, or -1 when the row could not be written. Because the key
        // is AUTOINCREMENT, the id is one more than the largest id ever used in this table.
        long ID = db.insert(TABLE_ALARM, null, contentValues);
        // Logs the returned id at error level under the tag "TAG". A value of -1 here means the
        // insert failed.
        Log.e("TAG", "ckjbcfupdateAlarm1: '" + ID);
        db.close();
        // The long row id is narrowed to int. -1 stays -1, and ids stay exact while they fit in an
        // int.
        return (int) ID;
    }

    // Add new Alarm Detail = function
    public int addDetailAlarm(Time_date d_alarm) {
        // Writes one detail row for an alarm. Each call adds a new row even if a row with the same
        // alarm and date already exists.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_DTOTAL, d_alarm.getTotal());
        contentValues.put(ALARM_DREMAIN, d_alarm.getRemain());
        contentValues.put(ALARM_DPERCENT, d_alarm.getPercent());
        contentValues.put(ALARM_DTIME, d_alarm.getTime());
        contentValues.put(ALARM_DDATE, d_alarm.getDate());
        contentValues.put(ALARM_DML, d_alarm.getUsed_ml());
        // The link to the alarm comes from Time_date's getT_alarm_id. getAllDAlarm and getDetail
        // find the row through this value.
        contentValues.put(ALARM_ID1, d_alarm.getT_alarm_id());
        // Logs the percent being stored, at error level, before the insert runs.
        Log.e("TAG", "addDetailAlarmdfdh: " + d_alarm.getPercent());
        // Returns the new detail row id, or -1 if the insert failed.
        long ID = db.insert(TABLE_ALARM_DETAIL, null, contentValues);
        db.close();
        return (int) ID;
    }

    // Add new Alarm Stat = function
    public int addStatsAlarm(Time_date d_alarm) {
        // Adds one stats row. The row's own key is generated by the database, and the alarm link
        // is taken from getT_alarm_id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_SPERCENT, d_alarm.getPercent());
        contentValues.put(ALARM_STITLE, d_alarm.getTitle());
        contentValues.put(ALARM_STATS_FID, d_alarm.getT_alarm_id());
        contentValues.put(ALARM_SDATE, d_alarm.getDate());
        // This log line uses the same message text as the one in addDetailAlarm, so in the log the
        // two calls look alike apart from the percent.
        Log.e("TAG", "addDetailAlarmdfdh: " + d_alarm.getPercent());
        // The returned id is the stats PID, not the alarm id. updateSAlarm does not use it,
        // because it matches rows by the alarm link.
        long ID = db.insert(TABLE_ALARM_STATS, null, contentValues);
        db.close();
        return (int) ID;
    }

    // Add sub id Alarm = function
    public int addSubIdAlarm(int id, int dbid) {
        // Stores one pair: the id goes to the "id" column and dbid goes to database_id. For
        // example, calls with (11, 3) and (12, 3) make getSubIdAlarm(3) return [11, 12].
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_ID, id);
        contentValues.put(DATABASE_ID, dbid);
        // Returns the generated sub_id, not either of the values passed in, or -1 on failure.
        long ID = db.insert(TABLE_ALARM_SUB_ID, null, contentValues);
        db.close();
        return (int) ID;
    }

    // Add new Alarm Timer
    public int addTimerAlarm(Timer alarm) {
        // Adds one timer row for the alarm given by getmAlarm_id. updateTimerAlarm later matches
        // the PID this call returns, so callers need to keep that value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // gettTime goes to the t_total column. getAllTimerAlarm passes it back as the last Timer
        // constructor argument.
        contentValues.put(ALARM_TIMETOTAL, alarm.gettTime());
        contentValues.put(ALARM_TTITLE, alarm.getmTitle());
        contentValues.put(ALARM_TMINUTE, alarm.getmMinute());
        contentValues.put(ALARM_TSECONDS, alarm.getmSecond());
        contentValues.put(ALARM_TIMER_FID, alarm.getmAlarm_id());
        // Returns the timer PID, or -1 if the insert failed.
        long ID = db.insert(TABLE_ALARM_TIMER, null, contentValues);
        db.close();
        return (int) ID;
    }

    // Update Alarm = function
    public int updateAlarm(int id, Alarm alarm) {
        // Rewrites every non-key column of the alarm with the given id from the Alarm object, so
        // any field the object holds as empty replaces what was stored.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_TITLE, alarm.getTitle());
        contentValues.put(ALARM_DESCRIPTION, alarm.getContent());
        contentValues.put(ALARM_DATE, alarm.getDate());
        contentValues.put(ALARM_TIME, alarm.getTime());
        contentValues.put(ALARM_TTIME, alarm.getMtTime());
        contentValues.put(ALARM_OCCURRENCE_NO_END_DATE, alarm.getNoEndDate());
        contentValues.put(ALARM_OCCURRENCE_END_AFTER, alarm.getEndAfterOccurrences());
        contentValues.put(ALARM_OCCURRENCE_END_BY, alarm.getEndByDate());
        contentValues.put(ALARM_PATTERN_DURATION, alarm.getPatternDuration());

        contentValues.put(ALARM_EVERY_DAY, alarm.getEveryDay());
        contentValues.put(ALARM_MON_FRI, alarm.getMondayToFriday());

        contentValues.put(ALARM_EVERY_WEEK, alarm.getEveryWeek());
        contentValues.put(ALARM_MON, alarm.getMonDay());
        contentValues.put(ALARM_TUE, alarm.getTuesday());
        contentValues.put(ALARM_WED, alarm.getWednesday());
        contentValues.put(ALARM_THUR, alarm.getThursday());
        contentValues.put(ALARM_FRI, alarm.getFriday());
        contentValues.put(ALARM_SAT, alarm.getSaturday());
        contentValues.put(ALARM_SUN, alarm.getSunday());

        contentValues.put(ALARM_DAY_OF_MONTH, alarm.getDayOfMonth());
        contentValues.put(ALARM_EVERY_MONTH, alarm.getEveryMonth());
        contentValues.put(ALARM_MONTH_WEEK_NUMBER, alarm.getMonthWeekName());
        contentValues.put(ALARM_MONTH_DAY_NAME, alarm.getMonthDayName());

        contentValues.put(ALARM_EVERY_YEAR, alarm.getAlarmEveryYear());
        contentValues.put(ALARM_YEAR_MONTH_NAME, alarm.getAlarmYearMonthName());
        contentValues.put(ALARM_YEAR_MONTH_DATE, alarm.getAlarmYearMonthDay());
        contentValues.put(ALARM_YEAR_WEEK_NUM, alarm.getAlarmYearWeekName());
        contentValues.put(ALARM_YEAR_DAY_NAME, alarm.getAlarmYearDayName());

        contentValues.put(ALARM_IS_ACTIVE, alarm.getAlarmIsActive());
        contentValues.put(ALARM_IS_REPEAT, alarm.getAlarmIsRepeat());
        contentValues.put(ALARM_TOTAL_OCCURRENCES, alarm.getAlarmTotalOccurrences());

        contentValues.put(ALARM_GOAL, alarm.getmGoal());
        contentValues.put(ALARM_TOTAL_PRO, alarm.getmCompleted());
        contentValues.put(ALARM_TIMER, alarm.getmTimer());


        // The id is placed into the WHERE text directly. update returns the number of rows
        // changed: 1 when the id exists and 0 when it does not, since "id" is the primary key.
        long ID = db.update(TABLE_ALARM, contentValues, ALARM_ID + " = " + id, null);
        // Logs the count of changed rows together with the title, date and time, at error level.
        Log.e("TAG", "ckjbcfupdateAlarm: '" + ID + "==" + alarm.getTitle() + "==" + alarm.getDate() + alarm.getTime());
        db.close();
        // The return value is a row count here, unlike addAlarm, where it is a row id.
        return (int) ID;
    }

    // Update Active Alarm  function
    public void updateIsActive(int id, int status) {
        // Changes only the active column of one alarm. Because the alarm row stays otherwise
        // intact, this is the cheap way to toggle an alarm without rebuilding the whole row.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_IS_ACTIVE, status);
        // The returned count is discarded, so callers cannot tell whether the id matched. This
        // method leaves the database open.
        db.update(TABLE_ALARM, contentValues, ALARM_ID + " = " + id, null);
    }

    // Update Occurrence  function
    public void updateOccurrence(int id, int occurrence) {
        // Overwrites the end-after occurrence count of one alarm. The other occurrence columns,
        // including the total, are left as they are.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_OCCURRENCE_END_AFTER, occurrence);
        // As in updateIsActive, the count of changed rows is not returned and the database stays
        // open.
        db.update(TABLE_ALARM, contentValues, ALARM_ID + " = " + id, null);
    }

    // Update Stats Alarm = function
    public int updateSAlarm(int id, int percent, String title) {
        // Matches stats rows by the alarm link, not by the stats key. If alarm 7 has three stats
        // rows, all three get the new percent and title, and the method returns 3.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ALARM_SPERCENT, percent);
        contentValues.put(ALARM_STITLE, title);
        // The percent and title replace the old values. The stats date is not part of this update.
        long ID = db.update(TABLE_ALARM_STATS, contentValues, ALARM_STATS_FID + " = " + id, null);
        db.close();
        return (int) ID;
    }

    // Update Timer Alarm = function
    public int updateTimerAlarm(int timerId, int second, String minute) {
        // Matches the timer by its own PID, so exactly one row changes when that PID exists. The
        // alarm link and total time are left untouched.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // An int is put into the TEXT seconds column; for example 45 is stored as "45", while
        // minute is stored as the string given.
        contentValues.put(ALARM_TSECONDS, second);
        contentValues.put(ALARM_TMINUTE, minute);
        long ID = db.update(TABLE_ALARM_TIMER, contentValues, ALARM_TIMER_PID + " = " + timerId, null);
        db.close();
        // Returns 1 when the timer row existed and 0 otherwise.
        return (int) ID;
    }

    // Delete Alarm = function
    public void deleteAlarm(int deleteId) {
        // Removes the alarm row with this id. The detail, stats, timer and sub id rows that hold
        // the same id remain in their tables.
        SQLiteDatabase db = this.getWritableDatabase();
        // With AUTOINCREMENT, a deleted alarm id is not handed out again by later addAlarm calls.
        db.delete(TABLE_ALARM, ALARM_ID + " = " + deleteId, null);
        db.close();
    }

    // Alarm Get By alarm Id = function
    public Alarm getAlarm(int a_id) {
        // The id is quoted in the SQL text. The comparison still matches because SQLite applies
        // the "id" column's integer affinity to the literal, so '5' equals 5.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM + " WHERE " + ALARM_ID + " = '" + a_id + "'";
        // Stays null when no alarm has this id, so callers need to check for null.
        Alarm alarm = null;
        Cursor cursor = db.rawQuery(selectAlarm, null);
        // The loop runs at most once because "id" is the primary key. If it ran more often, the
        // last row would overwrite alarm.
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex looks each column up by name, so the reads do not depend on the
                // column order of SELECT *.
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_TITLE));
                String strContent = cursor.getString(cursor.getColumnIndex(ALARM_DESCRIPTION));
                String mt_date = cursor.getString(cursor.getColumnIndex(ALARM_DATE));
                String mt_time = cursor.getString(cursor.getColumnIndex(ALARM_TIME));
                String st_time = cursor.getString(cursor.getColumnIndex(ALARM_TTIME));
                String strNoEndDate = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_NO_END_DATE));
                int intEndAfter = cursor.getInt(cursor.getColumnIndex(ALARM_OCCURRENCE_END_AFTER));
                String strEndBy = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_END_BY));
                int intPatternDuration = cursor.getInt(cursor.getColumnIndex(ALARM_PATTERN_DURATION));

                int intEveryDay = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_DAY));
                int intMonFri = cursor.getInt(cursor.getColumnIndex(ALARM_MON_FRI));

                int intEveryWeek = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_WEEK));
                int intMon = cursor.getInt(cursor.getColumnIndex(ALARM_MON));
                int intTue = cursor.getInt(cursor.getColumnIndex(ALARM_TUE));
                int intWed = cursor.getInt(cursor.getColumnIndex(ALARM_WED));
                int intThu = cursor.getInt(cursor.getColumnIndex(ALARM_THUR));
                int intFri = cursor.getInt(cursor.getColumnIndex(ALARM_FRI));
                int intSat = cursor.getInt(cursor.getColumnIndex(ALARM_SAT));
                int intSun = cursor.getInt(cursor.getColumnIndex(ALARM_SUN));

                int intDayOfMonth = cursor.getInt(cursor.getColumnIndex(ALARM_DAY_OF_MONTH));
                int intEveryMonth = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_MONTH));
                int intMonthWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_WEEK_NUMBER));
                int intMonthDayName = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_DAY_NAME));
                int intEveryYear = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_YEAR));
                int intYearMonthName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_NAME));
                int intYearMonthDate = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_DATE));
                int intYearWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_WEEK_NUM));
                int intYearDayName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_DAY_NAME));

                int intIsActive = cursor.getInt(cursor.getColumnIndex(ALARM_IS_ACTIVE));
                int intIsRepeat = cursor.getInt(cursor.getColumnIndex(ALARM_IS_REPEAT));
                int intTotalOccurrences = cursor.getInt(cursor.getColumnIndex(ALARM_TOTAL_OCCURRENCES));

                String strGoal = cursor.getString(cursor.getColumnIndex(ALARM_GOAL));
                String strCompleted = cursor.getString(cursor.getColumnIndex(ALARM_TOTAL_PRO));
                String strTimer = cursor.getString(cursor.getColumnIndex(ALARM_TIMER));

                // The Alarm is built with the requested a_id rather than the id read from the row.
                // Both are equal here, because the WHERE clause matched on it.
                alarm = new Alarm(a_id, strTitle, strContent, mt_date, mt_time, st_time,
                        strNoEndDate, intEndAfter, strEndBy, intPatternDuration,
                        intEveryDay, intMonFri,
                        intEveryWeek, intMon, intTue, intWed, intThu, intFri, intSat, intSun,
                        intDayOfMonth, intEveryMonth, intMonthWeekNum, intMonthDayName,
                        intEveryYear, intYearMonthName, intYearMonthDate, intYearWeekNum,
                        intYearDayName, intIsActive, intIsRepeat, intTotalOccurrences,
                        strGoal, strCompleted, strTimer);
            } while (cursor.moveToNext());
        }
        // The cursor is closed after the database. The row values have already been copied into
        // local variables and the Alarm, so nothing is read afterwards.
        db.close();
        cursor.close();
        return alarm;
    }

    // All Alarm Details Get = function
    public ArrayList<Alarm> getAllAlarm() {
        // Returns every alarm, or an empty list when the table has no rows.
        ArrayList<Alarm> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // ALARM_DATE is TEXT, so the ordering compares strings character by character; for example
        // "10" sorts before "9". Dates sort in calendar order only if they are stored in a
        // fixed-width form.
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM + " ORDER BY " + ALARM_DATE + " ASC ";
        Cursor cursor = db.rawQuery(selectAlarm, null);
        if (cursor.moveToFirst()) {
            do {
                // Unlike getAlarm, the id comes from the row, since each list entry is a different
                // alarm.
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_ID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_TITLE));
                String strContent = cursor.getString(cursor.getColumnIndex(ALARM_DESCRIPTION));
                String mt_date = cursor.getString(cursor.getColumnIndex(ALARM_DATE));
                String mt_time = cursor.getString(cursor.getColumnIndex(ALARM_TIME));
                String st_time = cursor.getString(cursor.getColumnIndex(ALARM_TTIME));
                String strNoEndDate = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_NO_END_DATE));
                int intEndAfter = cursor.getInt(cursor.getColumnIndex(ALARM_OCCURRENCE_END_AFTER));
                String strEndBy = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_END_BY));
                int intPatternDuration = cursor.getInt(cursor.getColumnIndex(ALARM_PATTERN_DURATION));

                int intEveryDay = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_DAY));
                int intMonFri = cursor.getInt(cursor.getColumnIndex(ALARM_MON_FRI));

                int intEveryWeek = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_WEEK));
                int intMon = cursor.getInt(cursor.getColumnIndex(ALARM_MON));
                int intTue = cursor.getInt(cursor.getColumnIndex(ALARM_TUE));
                int intWed = cursor.getInt(cursor.getColumnIndex(ALARM_WED));
                int intThu = cursor.getInt(cursor.getColumnIndex(ALARM_THUR));
                int intFri = cursor.getInt(cursor.getColumnIndex(ALARM_FRI));
                int intSat = cursor.getInt(cursor.getColumnIndex(ALARM_SAT));
                int intSun = cursor.getInt(cursor.getColumnIndex(ALARM_SUN));

                int intDayOfMonth = cursor.getInt(cursor.getColumnIndex(ALARM_DAY_OF_MONTH));
                int intEveryMonth = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_MONTH));
                int intMonthWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_WEEK_NUMBER));
                int intMonthDayName = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_DAY_NAME));
                int intEveryYear = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_YEAR));
                int intYearMonthName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_NAME));
                int intYearMonthDate = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_DATE));
                int intYearWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_WEEK_NUM));
                int intYearDayName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_DAY_NAME));

                int intIsActive = cursor.getInt(cursor.getColumnIndex(ALARM_IS_ACTIVE));
                int intIsRepeat = cursor.getInt(cursor.getColumnIndex(ALARM_IS_REPEAT));
                int intTotalOccurrences = cursor.getInt(cursor.getColumnIndex(ALARM_TOTAL_OCCURRENCES));

                String strGoal = cursor.getString(cursor.getColumnIndex(ALARM_GOAL));
                String strCompleted = cursor.getString(cursor.getColumnIndex(ALARM_TOTAL_PRO));
                String strTimer = cursor.getString(cursor.getColumnIndex(ALARM_TIMER));

                // The 35 constructor arguments are positional, so their order must follow the
                // Alarm constructor exactly; the int flags in particular would accept a swapped
                // neighbour without a compile error.
                list.add(new Alarm(sid, strTitle, strContent, mt_date, mt_time, st_time,
                        strNoEndDate, intEndAfter, strEndBy, intPatternDuration,
                        intEveryDay, intMonFri,
                        intEveryWeek, intMon, intTue, intWed, intThu, intFri, intSat, intSun,
                        intDayOfMonth, intEveryMonth, intMonthWeekNum, intMonthDayName,
                        intEveryYear, intYearMonthName, intYearMonthDate, intYearWeekNum,
                        intYearDayName, intIsActive, intIsRepeat, intTotalOccurrences,
                        strGoal, strCompleted, strTimer));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Alarm get by date = function
    public ArrayList<Alarm> getAllAlarmStat(String mt_date) {
        // Returns the alarms whose stored date text equals the argument exactly. The list has no
        // order because the query has no ORDER BY.
        ArrayList<Alarm> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM + " WHERE " + ALARM_DATE + " = ?";
        // The date is bound as a query argument. String.valueOf turns a null date into the text
        // "null", so a null argument matches only rows storing that literal text, never NULL rows.
        Cursor cursor = db.rawQuery(selectAlarm, new String[]{String.valueOf(mt_date)});
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_ID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_TITLE));
                String strContent = cursor.getString(cursor.getColumnIndex(ALARM_DESCRIPTION));
                // This reads the stored date into its own variable. Its value equals mt_date,
                // because the WHERE clause matched on it.
                String smt_date = cursor.getString(cursor.getColumnIndex(ALARM_DATE));
                String mt_time = cursor.getString(cursor.getColumnIndex(ALARM_TIME));
                String st_time = cursor.getString(cursor.getColumnIndex(ALARM_TTIME));
                String strNoEndDate = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_NO_END_DATE));
                int intEndAfter = cursor.getInt(cursor.getColumnIndex(ALARM_OCCURRENCE_END_AFTER));
                String strEndBy = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_END_BY));
                int intPatternDuration = cursor.getInt(cursor.getColumnIndex(ALARM_PATTERN_DURATION));

                int intEveryDay = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_DAY));
                int intMonFri = cursor.getInt(cursor.getColumnIndex(ALARM_MON_FRI));

                int intEveryWeek = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_WEEK));
                int intMon = cursor.getInt(cursor.getColumnIndex(ALARM_MON));
                int intTue = cursor.getInt(cursor.getColumnIndex(ALARM_TUE));
                int intWed = cursor.getInt(cursor.getColumnIndex(ALARM_WED));
                int intThu = cursor.getInt(cursor.getColumnIndex(ALARM_THUR));
                int intFri = cursor.getInt(cursor.getColumnIndex(ALARM_FRI));
                int intSat = cursor.getInt(cursor.getColumnIndex(ALARM_SAT));
                int intSun = cursor.getInt(cursor.getColumnIndex(ALARM_SUN));

                int intDayOfMonth = cursor.getInt(cursor.getColumnIndex(ALARM_DAY_OF_MONTH));
                int intEveryMonth = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_MONTH));
                int intMonthWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_WEEK_NUMBER));
                int intMonthDayName = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_DAY_NAME));
                int intEveryYear = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_YEAR));
                int intYearMonthName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_NAME));
                int intYearMonthDate = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_DATE));
                int intYearWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_WEEK_NUM));
                int intYearDayName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_DAY_NAME));

                int intIsActive = cursor.getInt(cursor.getColumnIndex(ALARM_IS_ACTIVE));
                int intIsRepeat = cursor.getInt(cursor.getColumnIndex(ALARM_IS_REPEAT));
                int intTotalOccurrences = cursor.getInt(cursor.getColumnIndex(ALARM_TOTAL_OCCURRENCES));

                String strGoal = cursor.getString(cursor.getColumnIndex(ALARM_GOAL));
                String strCompleted = cursor.getString(cursor.getColumnIndex(ALARM_TOTAL_PRO));
                String strTimer = cursor.getString(cursor.getColumnIndex(ALARM_TIMER));

                list.add(new Alarm(sid, strTitle, strContent, smt_date, mt_time, st_time,
                        strNoEndDate, intEndAfter, strEndBy, intPatternDuration,
                        intEveryDay, intMonFri,
                        intEveryWeek, intMon, intTue, intWed, intThu, intFri, intSat, intSun,
                        intDayOfMonth, intEveryMonth, intMonthWeekNum, intMonthDayName,
                        intEveryYear, intYearMonthName, intYearMonthDate, intYearWeekNum,
                        intYearDayName, intIsActive, intIsRepeat, intTotalOccurrences,
                        strGoal, strCompleted, strTimer));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Alarm get by date and title = function
    public ArrayList<Alarm> getAllAlarmTitleDate(String mt_date, String title) {
        // Both filters must hold. The = comparison on TEXT is case-sensitive under SQLite's
        // default collation, so "Run" does not match "run".
        ArrayList<Alarm> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM + " WHERE " + ALARM_DATE + " = ? AND " + ALARM_TITLE + " = ?";
        // The two values are bound in the order of the two question marks: date first, then title.
        Cursor cursor = db.rawQuery(selectAlarm, new String[]{String.valueOf(mt_date), String.valueOf(title)});
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_ID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_TITLE));
                String strContent = cursor.getString(cursor.getColumnIndex(ALARM_DESCRIPTION));
                String smt_date = cursor.getString(cursor.getColumnIndex(ALARM_DATE));
                String mt_time = cursor.getString(cursor.getColumnIndex(ALARM_TIME));
                String st_time = cursor.getString(cursor.getColumnIndex(ALARM_TTIME));
                String strNoEndDate = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_NO_END_DATE));
                int intEndAfter = cursor.getInt(cursor.getColumnIndex(ALARM_OCCURRENCE_END_AFTER));
                String strEndBy = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_END_BY));
                int intPatternDuration = cursor.getInt(cursor.getColumnIndex(ALARM_PATTERN_DURATION));

                int intEveryDay = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_DAY));
                int intMonFri = cursor.getInt(cursor.getColumnIndex(ALARM_MON_FRI));

                int intEveryWeek = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_WEEK));
                int intMon = cursor.getInt(cursor.getColumnIndex(ALARM_MON));
                int intTue = cursor.getInt(cursor.getColumnIndex(ALARM_TUE));
                int intWed = cursor.getInt(cursor.getColumnIndex(ALARM_WED));
                int intThu = cursor.getInt(cursor.getColumnIndex(ALARM_THUR));
                int intFri = cursor.getInt(cursor.getColumnIndex(ALARM_FRI));
                int intSat = cursor.getInt(cursor.getColumnIndex(ALARM_SAT));
                int intSun = cursor.getInt(cursor.getColumnIndex(ALARM_SUN));

                int intDayOfMonth = cursor.getInt(cursor.getColumnIndex(ALARM_DAY_OF_MONTH));
                int intEveryMonth = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_MONTH));
                int intMonthWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_WEEK_NUMBER));
                int intMonthDayName = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_DAY_NAME));
                int intEveryYear = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_YEAR));
                int intYearMonthName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_NAME));
                int intYearMonthDate = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_DATE));
                int intYearWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_WEEK_NUM));
                int intYearDayName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_DAY_NAME));

                int intIsActive = cursor.getInt(cursor.getColumnIndex(ALARM_IS_ACTIVE));
                int intIsRepeat = cursor.getInt(cursor.getColumnIndex(ALARM_IS_REPEAT));
                int intTotalOccurrences = cursor.getInt(cursor.getColumnIndex(ALARM_TOTAL_OCCURRENCES));

                String strGoal = cursor.getString(cursor.getColumnIndex(ALARM_GOAL));
                String strCompleted = cursor.getString(cursor.getColumnIndex(ALARM_TOTAL_PRO));
                String strTimer = cursor.getString(cursor.getColumnIndex(ALARM_TIMER));

                // Several alarms can share a date and a title, so this returns a list rather than
                // a single Alarm.
                list.add(new Alarm(sid, strTitle, strContent, smt_date, mt_time, st_time,
                        strNoEndDate, intEndAfter, strEndBy, intPatternDuration,
                        intEveryDay, intMonFri,
                        intEveryWeek, intMon, intTue, intWed, intThu, intFri, intSat, intSun,
                        intDayOfMonth, intEveryMonth, intMonthWeekNum, intMonthDayName,
                        intEveryYear, intYearMonthName, intYearMonthDate, intYearWeekNum,
                        intYearDayName, intIsActive, intIsRepeat, intTotalOccurrences,
                        strGoal, strCompleted, strTimer));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Weekly get by  Title, First Date, Last Date = function
    public ArrayList<Alarm> getAllAlarmWeekly(String mt_title, String mt_first_date, String mt_last_date) {
        // Selects alarms with one title whose date text lies between the two bounds, both ends
        // included; for example a range from "2" to "4" takes in "2", "3x" and "4", but not "40".
        ArrayList<Alarm> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // The three placeholders appear in the order first date, last date, title, and the
        // argument array below follows that order rather than the method's parameter order.
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM + " WHERE " + ALARM_DATE + " >= ? AND " + ALARM_DATE + " <= ? AND " + ALARM_TITLE + " = ?";
        // If the first date sorts after the last date as text, no row can satisfy both comparisons
        // and the list is empty.
        Cursor cursor = db.rawQuery(selectAlarm, new String[]{String.valueOf(mt_first_date), String.valueOf(mt_last_date), String.valueOf(mt_title)});
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_ID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_TITLE));
                String strContent = cursor.getString(cursor.getColumnIndex(ALARM_DESCRIPTION));
                String smt_date = cursor.getString(cursor.getColumnIndex(ALARM_DATE));
                String mt_time = cursor.getString(cursor.getColumnIndex(ALARM_TIME));
                String st_time = cursor.getString(cursor.getColumnIndex(ALARM_TTIME));
                String strNoEndDate = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_NO_END_DATE));
                int intEndAfter = cursor.getInt(cursor.getColumnIndex(ALARM_OCCURRENCE_END_AFTER));
                String strEndBy = cursor.getString(cursor.getColumnIndex(ALARM_OCCURRENCE_END_BY));
                int intPatternDuration = cursor.getInt(cursor.getColumnIndex(ALARM_PATTERN_DURATION));

                int intEveryDay = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_DAY));
                int intMonFri = cursor.getInt(cursor.getColumnIndex(ALARM_MON_FRI));

                int intEveryWeek = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_WEEK));
                int intMon = cursor.getInt(cursor.getColumnIndex(ALARM_MON));
                int intTue = cursor.getInt(cursor.getColumnIndex(ALARM_TUE));
                int intWed = cursor.getInt(cursor.getColumnIndex(ALARM_WED));
                int intThu = cursor.getInt(cursor.getColumnIndex(ALARM_THUR));
                int intFri = cursor.getInt(cursor.getColumnIndex(ALARM_FRI));
                int intSat = cursor.getInt(cursor.getColumnIndex(ALARM_SAT));
                int intSun = cursor.getInt(cursor.getColumnIndex(ALARM_SUN));

                int intDayOfMonth = cursor.getInt(cursor.getColumnIndex(ALARM_DAY_OF_MONTH));
                int intEveryMonth = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_MONTH));
                int intMonthWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_WEEK_NUMBER));
                int intMonthDayName = cursor.getInt(cursor.getColumnIndex(ALARM_MONTH_DAY_NAME));
                int intEveryYear = cursor.getInt(cursor.getColumnIndex(ALARM_EVERY_YEAR));
                int intYearMonthName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_NAME));
                int intYearMonthDate = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_MONTH_DATE));
                int intYearWeekNum = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_WEEK_NUM));
                int intYearDayName = cursor.getInt(cursor.getColumnIndex(ALARM_YEAR_DAY_NAME));

                int intIsActive = cursor.getInt(cursor.getColumnIndex(ALARM_IS_ACTIVE));
                int intIsRepeat = cursor.getInt(cursor.getColumnIndex(ALARM_IS_REPEAT));
                int intTotalOccurrences = cursor.getInt(cursor.getColumnIndex(ALARM_TOTAL_OCCURRENCES));

                String strGoal = cursor.getString(cursor.getColumnIndex(ALARM_GOAL));
                String strCompleted = cursor.getString(cursor.getColumnIndex(ALARM_TOTAL_PRO));
                String strTimer = cursor.getString(cursor.getColumnIndex(ALARM_TIMER));

                list.add(new Alarm(sid, strTitle, strContent, smt_date, mt_time, st_time,
                        strNoEndDate, intEndAfter, strEndBy, intPatternDuration,
                        intEveryDay, intMonFri,
                        intEveryWeek, intMon, intTue, intWed, intThu, intFri, intSat, intSun,
                        intDayOfMonth, intEveryMonth, intMonthWeekNum, intMonthDayName,
                        intEveryYear, intYearMonthName, intYearMonthDate, intYearWeekNum,
                        intYearDayName, intIsActive, intIsRepeat, intTotalOccurrences,
                        strGoal, strCompleted, strTimer));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Alarm Detail Get By Alarm ID = function
    public ArrayList<Time_date> getAllDAlarm(int t_alarm_id) {
        // Returns all detail rows linked to one alarm, each with its own detail id. getDetail, by
        // contrast, keeps only one row.
        ArrayList<Time_date> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // The alarm id is quoted in the SQL, which still matches the INTEGER link column through
        // column affinity.
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM_DETAIL + " WHERE " + ALARM_ID1 + " = '" + t_alarm_id + "'";
        Cursor cursor = db.rawQuery(selectAlarm, null);
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_DETAIL_ID));

                int intT_total = cursor.getInt(cursor.getColumnIndex(ALARM_DTOTAL));
                int intT_alarm_id = cursor.getInt(cursor.getColumnIndex(ALARM_ID1));
                int intT_remain = cursor.getInt(cursor.getColumnIndex(ALARM_DREMAIN));
                int intT_percent = cursor.getInt(cursor.getColumnIndex(ALARM_DPERCENT));
                String strTime = cursor.getString(cursor.getColumnIndex(ALARM_DTIME));
                String strDate = cursor.getString(cursor.getColumnIndex(ALARM_DDATE));
                String strML = cursor.getString(cursor.getColumnIndex(ALARM_DML));

                // This Time_date constructor takes the row key first, then the alarm link, date,
                // time, total, remain, percent and the last TEXT column. The date goes in before
                // the time even though the time is read first above.
                list.add(new Time_date(sid, intT_alarm_id, strDate, strTime, intT_total, intT_remain, intT_percent,
                        strML));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Alarm Stats Get By Alarm ID = function
    public ArrayList<Time_date> getAllSAlarm(int t_alarm_id) {
        // Each entry carries the stats PID, alarm link, title, date and percent of one row.
        ArrayList<Time_date> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        // This matches the alarm link column, as getAllDAlarm and getAllTimerAlarm do, so the list
        // holds every stats row of that alarm.
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM_STATS + " WHERE " + ALARM_STATS_FID + " = '" + t_alarm_id + "'";
        Cursor cursor = db.rawQuery(selectAlarm, null);
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_STATS_PID));
                int intPercent = cursor.getInt(cursor.getColumnIndex(ALARM_SPERCENT));
                int intT_alarm_id = cursor.getInt(cursor.getColumnIndex(ALARM_STATS_FID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_STITLE));
                String strDate = cursor.getString(cursor.getColumnIndex(ALARM_SDATE));

                // The five-argument Time_date constructor takes the title before the date;
                // swapping two String arguments would still compile.
                list.add(new Time_date(sid, intT_alarm_id, strTitle, strDate, intPercent));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Alarm Stats Get = function
    public ArrayList<Time_date> getAllStatusAlarm() {
        // Returns every stats row of every alarm, unfiltered and with no ORDER BY, or an empty
        // list when the table is empty.
        ArrayList<Time_date> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectAlarm = "SELECT * FROM " + TABLE_ALARM_STATS;
        Cursor cursor = db.rawQuery(selectAlarm, null);
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_STATS_PID));
                int intPercent = cursor.getInt(cursor.getColumnIndex(ALARM_SPERCENT));
                int intT_alarm_id = cursor.getInt(cursor.getColumnIndex(ALARM_STATS_FID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_STITLE));
                String strDate = cursor.getString(cursor.getColumnIndex(ALARM_SDATE));
                // Built the same way as in getAllSAlarm, so both lists hold the same kind of
                // entries.
                list.add(new Time_date(sid, intT_alarm_id, strTitle, strDate, intPercent));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // All Alarm Timer Details Get By Alarm ID = function
    public ArrayList<Timer> getAllTimerAlarm(int t_alarm_id) {
        // Returns all timer rows for one alarm. Each Timer carries its PID, which updateTimerAlarm
        // needs in order to change it later.
        ArrayList<Timer> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectTimer = "SELECT * FROM " + TABLE_ALARM_TIMER + " WHERE " + ALARM_TIMER_FID + " = '" + t_alarm_id + "'";
        Cursor cursor = db.rawQuery(selectTimer, null);
        if (cursor.moveToFirst()) {
            do {
                int sid = cursor.getInt(cursor.getColumnIndex(ALARM_TIMER_PID));
                String strTtime = cursor.getString(cursor.getColumnIndex(ALARM_TIMETOTAL));
                String strTTtitle = cursor.getString(cursor.getColumnIndex(ALARM_TTITLE));
                String strMinute = cursor.getString(cursor.getColumnIndex(ALARM_TMINUTE));
                String strSeconds = cursor.getString(cursor.getColumnIndex(ALARM_TSECONDS));
                int intT_alarm_id = cursor.getInt(cursor.getColumnIndex(ALARM_TIMER_FID));

                // Arguments go in the order title, seconds, minute, total time. All four are
                // Strings, so swapping any of them would compile and silently mix the values.
                list.add(new Timer(sid, intT_alarm_id, strTTtitle, strSeconds, strMinute, strTtime));
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // Alarm Detail Get By alarm Id = function
    public Time_date getDetail(int a_id) {
        // Returns one detail for the alarm, or null when it has none. When several detail rows
        // share the alarm id, the loop keeps overwriting timeDate, so the result is the last row
        // the cursor yields.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectUser = "SELECT * FROM " + TABLE_ALARM_DETAIL + " WHERE " + ALARM_ID1 + " = '" + a_id + "'";
        Cursor cursor = db.rawQuery(selectUser, null);
        Time_date timeDate = null;
        if (cursor.moveToFirst()) {
            do {
                int intT_total = cursor.getInt(cursor.getColumnIndex(ALARM_DTOTAL));
                int intT_alarm_id = cursor.getInt(cursor.getColumnIndex(ALARM_ID1));
                int intT_remain = cursor.getInt(cursor.getColumnIndex(ALARM_DREMAIN));
                int intT_percent = cursor.getInt(cursor.getColumnIndex(ALARM_DPERCENT));
                String strTime = cursor.getString(cursor.getColumnIndex(ALARM_DTIME));
                String strDate = cursor.getString(cursor.getColumnIndex(ALARM_DDATE));
                String strML = cursor.getString(cursor.getColumnIndex(ALARM_DML));
                // This seven-argument constructor has no detail-row key, so the returned Time_date
                // cannot be used to identify which detail row it came from.
                timeDate = new Time_date(intT_alarm_id, strDate, strTime, intT_total, intT_remain, intT_percent,
                        strML);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return timeDate;
    }

    // Alarm Stats Get By alarm Id = function
    public Time_date getSDetail(int a_id) {
        // Same shape as getDetail, applied to the stats table: null when the alarm has no stats
        // rows, otherwise the last row the cursor yields.
        SQLiteDatabase db = this.getReadableDatabase();
        String selectUser = "SELECT * FROM " + TABLE_ALARM_STATS + " WHERE " + ALARM_STATS_FID + " = '" + a_id + "'";
        Cursor cursor = db.rawQuery(selectUser, null);
        Time_date timeDate = null;
        if (cursor.moveToFirst()) {
            do {
                int intPercent = cursor.getInt(cursor.getColumnIndex(ALARM_SPERCENT));
                int intT_alarm_id = cursor.getInt(cursor.getColumnIndex(ALARM_STATS_FID));
                String strTitle = cursor.getString(cursor.getColumnIndex(ALARM_STITLE));
                String strDate = cursor.getString(cursor.getColumnIndex(ALARM_SDATE));
                // The four-argument constructor takes the alarm link, title, date and percent,
                // without the stats PID.
                timeDate = new Time_date(intT_alarm_id, strTitle, strDate, intPercent);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return timeDate;
    }

    // Alarm sub Get By alarm Id = function
    public ArrayList<Integer> getSubIdAlarm(int a_id) {
        // Reverses addSubIdAlarm: it looks up rows by database_id and collects their "id" values,
        // in cursor order, with duplicates kept.
        ArrayList<Integer> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The filter is on database_id, not on "id", so the parameter is the dbid passed to
        // addSubIdAlarm.
        String selectUser = "SELECT * FROM " + TABLE_ALARM_SUB_ID + " WHERE " + DATABASE_ID + " = '" + a_id + "'";
        Cursor cursor = db.rawQuery(selectUser, null);
        if (cursor.moveToFirst()) {
            do {
                // Reads the "id" column through the shared ALARM_ID constant, which in this table
                // holds the stored id value rather than a row key.
                int id = cursor.getInt(cursor.getColumnIndex(ALARM_ID));
                list.add(id);
            } while (cursor.moveToNext());
        }
        db.close();
        cursor.close();
        return list;
    }

    // Insert User Details = function
    public void insertUserDetails(String name, String location, String designation) {
        // Adds one user row. The id is generated by the database and is not returned, and an
        // insert failure is not reported to the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name); // Contact Name
        values.put(KEY_LOC, location); // Contact Location
        values.put(KEY_DESG, designation); // Contact Designation

        // Inserting Row
        db.insert(TABLE_Users, null, values);
        // Closing here means the next user call reopens the database through the helper.
        db.close(); // Closing database connection
    }

    /**
     * Returns name, designation and location for every user, without ids, so entries cannot be
     * matched back to rows for update or delete.
     */
    public ArrayList<HashMap<String, String>> GetUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<HashMap<String, String>> userList = new ArrayList<>();
        // The table and column names are written literally here and must match TABLE_Users and the
        // KEY_ constants; renaming a constant without editing this string breaks the query.
        String query = "SELECT name, location, designation FROM userdetails";
        Cursor cursor = db.rawQuery(query, null);
        // moveToNext on a fresh cursor moves to the first row, so this loop visits every row and
        // handles an empty table without a separate check.
        while (cursor.moveToNext()) {
            HashMap<String, String> user = new HashMap<>();
            user.put("name", cursor.getString(cursor.getColumnIndex(KEY_NAME)));
            user.put("designation", cursor.getString(cursor.getColumnIndex(KEY_DESG)));
            user.put("location", cursor.getString(cursor.getColumnIndex(KEY_LOC)));
            userList.add(user);
        }
        // Only the cursor is closed; the database stays open after this method returns.
        cursor.close();
        return userList;
    }

    /**
     * KEY_ID is the primary key, so the list holds one map when the user exists and is empty
     * otherwise.
     */
    public ArrayList<HashMap<String, String>> GetUserByUserId(int userid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<HashMap<String, String>> userList = new ArrayList<>();
        // Selects only the three data columns, binding the id as a query argument, with no
        // grouping, ordering or limit.
        Cursor cursor = db.query(TABLE_Users, new String[]{KEY_NAME, KEY_LOC, KEY_DESG}, KEY_ID + "=?", new String[]{String.valueOf(userid)}, null, null, null, null);
        // A single moveToNext step is enough, because at most one row can match the key.
        if (cursor.moveToNext()) {
            HashMap<String, String> user = new HashMap<>();
            user.put("name", cursor.getString(cursor.getColumnIndex(KEY_NAME)));
            user.put("designation", cursor.getString(cursor.getColumnIndex(KEY_DESG)));
            user.put("location", cursor.getString(cursor.getColumnIndex(KEY_LOC)));

            userList.add(user);

        }
        cursor.close();
        return userList;
    }

    /**
     * Changes location and designation only; the name is left as stored.
     */
    public int UpdateUserDetails(String location, String designation, int uId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_LOC, location);
        contentValues.put(KEY_DESG, designation);
        // Returns the number of rows changed: 1 when the id exists and 0 otherwise.
        int rows = db.update(TABLE_Users, contentValues, KEY_ID + " = ?", new String[]{String.valueOf(uId)});
        return rows;
    }

    /**
     * Removes the user with this id. A missing id removes nothing and raises no error, because
     * delete's count is not checked.
     */
    public void DeleteUser(int Id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound through the selection arguments rather than placed into the SQL text, as
        // in UpdateUserDetails.
        db.delete(TABLE_Users, KEY_ID + " = ?",
                new String[]{String.valueOf(Id)});
        db.close();
    }

}
