/*
 * Drives the habit screens under Robolectric: the add/edit screen, the progress screen with its
 * water, stopwatch and other panels, the statistics list, and the reminder screen. An alarm
 * reaches a screen in one of two ways: as a serialized Alarm in a bundle under "keyalltasklist",
 * or as an "alarm_id" extra. The tests check both the widgets and the rows each screen writes
 * through DatabaseHandler. Several tests hand one screen's outgoing intent to the next, so the
 * order of clicks, pauses and saves is part of what they verify. Checks on stored progress come
 * only after the screen has been paused or torn down.
 */
package com.brimevel.habittrackerapp;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import app.ads2.PreferenceHelper;
import com.brimevel.habittrackerapp.model.Time_date;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;
import com.brimevel.habittrackerapp.sqlite.NotificationAddActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HabitTest extends HostTest {

    /**
     * Puts the alarm under the "keyalltasklist" key that the progress screen reads. Passing Alarm
     * to putSerializable requires it to be Serializable.
     */
    static Intent with(Intent intent, Alarm alarm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("keyalltasklist", alarm);
        return intent.putExtras(bundle);
    }

    /**
     * Inserts the alarm and reads it back so the caller holds the row's real id, which the screens
     * then use for their own writes.
     */
    Alarm stored(Alarm alarm) {
        DatabaseHandler db = new DatabaseHandler(app);
        return db.getAlarm(db.addAlarm(alarm));
    }

    // A new habit from its title, the missing goal refused.
    @Test
    public void addScreenSavesANewHabitOnlyWithAGoal() {
        Intent intent = new Intent(app, NotificationAddActivity.class).putExtra("title", "Drink Water");
        NotificationAddActivity add = start(NotificationAddActivity.class, intent);
        assertEquals("Drink Water", text(add.findViewById(R.id.toolbar), R.id.toolbar_title));
        // Saving with an empty goal, and then with "0", sets the field error and starts no
        // activity. Only a positive goal lets the save go through.
        add.saveView.performClick();
        assertEquals(app.getString(R.string.goal_error), add.goalField.getError());
        assertNull(next(add));
        add.goalField.setText("0");
        add.saveView.performClick();
        assertEquals(app.getString(R.string.goal_error), add.goalField.getError());
        assertNull(next(add));
        add.goalField.setText("2000");
        // Spinner position 1 is stored as pattern duration 1, as the checks below show.
        add.repeatSpinner.setSelection(1);
        add.saveView.performClick();
        assertEquals(".HomeActivity", next(add));
        // The new row takes today's date and the current hour as text. It starts with completed
        // "0" and active 1, and its time is in "hh:mm AM/PM" form.
        Alarm saved = new DatabaseHandler(app).getAllAlarm().get(0);
        assertEquals("Drink Water", saved.getTitle());
        assertEquals(today(), saved.getDate());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)), saved.getMtTime());
        assertEquals(1, saved.getPatternDuration());
        assertEquals("2000", saved.getmGoal());
        assertEquals("0", saved.getmCompleted());
        assertEquals(1, saved.getAlarmIsActive());
        assertTrue(saved.getTime().matches("\\d\\d:\\d\\d [AP]M"));
    }

    // Edit from the progress screen's menu: the time's minutes and the day's progress, written
    // after the progress screen opened, are kept by an unchanged save.
    @Test
    public void addScreenEditsTheAlarmKeepingItsTimeAndProgress() {
        NotificationAddActivity add = start(NotificationAddActivity.class, new Intent(app, NotificationAddActivity.class).putExtra("title", "Drink Water"));
        add.timeView.performClick();
        // The time is chosen through the real dialog and its OK button, so the screen's own
        // callback fills the field.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(18, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        add.goalField.setText("2000");
        add.saveView.performClick();
        DatabaseHandler db = new DatabaseHandler(app);
        Alarm alarm = db.getAllAlarm().get(0);
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                with(new Intent(app, NotificationActivity.class), alarm)).setup();
        // The 250 and 500 glasses are logged after this screen received its alarm. Their 750 total
        // therefore exists only in the database when the edit screen loads.
        controller.get().rel_250ml.performClick();
        controller.get().rel_500ml.performClick();
        controller.pause();
        // The screen is paused before the menu click, so it has gone through its pause step before
        // it opens the edit screen. That menu path leaves isReminderTrue1 set.
        shadowOf(controller.get()).clickMenuItem(R.id.info_settings);
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertTrue(PreferenceHelper.isReminderTrue1(app));

        NotificationAddActivity edit = start(NotificationAddActivity.class, open);
        assertEquals("2000", edit.goalField.getText().toString());
        // 18:30 is shown in 12-hour form. Saving without changes must keep hour "18" and the 750
        // completed instead of resetting the progress, and it must not add a second row.
        assertEquals("06:30 PM", edit.timeView.getText().toString());
        edit.saveView.performClick();
        Alarm saved = db.getAlarm(alarm.getID());
        assertEquals("18", saved.getMtTime());
        assertEquals("06:30 PM", saved.getTime());
        assertEquals("750", saved.getmCompleted());
        assertEquals(1, db.getAllAlarm().size());
    }

    @Test
    public void statisticsListsThisWeeksEntriesOrTheEmptyState() {
        DatabaseHandler db = new DatabaseHandler(app);
        // Two rows share the title: one dated today and one dated 2000/1/1. Only this week's row
        // is listed, as a single child whose text includes "Goal 30".
        db.addAlarm(alarm("Exercise", today(), 9, 1, "30"));
        db.addAlarm(alarm("Exercise", "2000/1/1", 9, 1, "40"));
        StatisticActivity stats = start(StatisticActivity.class, new Intent(app, StatisticActivity.class).putExtra("title", "Exercise"));
        assertEquals(1, stats.entriesLayout.getChildCount());
        assertTrue(((android.widget.TextView) stats.entriesLayout.getChildAt(0)).getText().toString().contains("Goal 30"));
        // With entries present, the empty text and placeholder are hidden and the banner shows. A
        // title with no rows instead shows the empty text and no children.
        assertEquals(View.GONE, stats.emptyText.getVisibility());
        assertEquals(View.VISIBLE, stats.bannerAdmob.getVisibility());
        assertEquals(View.GONE, stats.placeholderView.getVisibility());

        StatisticActivity none = start(StatisticActivity.class, new Intent(app, StatisticActivity.class).putExtra("title", "Read Book"));
        assertEquals(0, none.entriesLayout.getChildCount());
        assertEquals(View.VISIBLE, none.emptyText.getVisibility());
    }

    // Water panel, with the intake arithmetic: remainder, percent, "Done" past the goal.
    @Test
    public void waterGlassesLowerTheRemainderUntilDoneAndAreRestored() {
        Alarm alarm = stored(alarm("Drink Water", today(), 9, 1, "2000"));
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                with(new Intent(app, NotificationActivity.class), alarm)).setup();
        NotificationActivity water = controller.get();
        // The "Drink Water" title selects the water panel and hides the stopwatch.
        assertEquals(View.VISIBLE, water.rel_water.getVisibility());
        assertEquals(View.GONE, water.ll_timer.getVisibility());
        // With goal 2000, one 250 ml glass leaves 1750. percent holds the remaining share, 1750 *
        // 100 / 2000 = 87.5 cut to 87, while the bar and text show the 13 already done.
        water.rel_250ml.performClick();
        assertEquals("1750", water.mRemainingText.getText().toString());
        assertEquals(87, water.percent);
        assertEquals(13, ((ProgressBar) water.findViewById(R.id.progress_horizontal)).getProgress());
        assertEquals(" You have Completed \n13% Daily Target", water.mCompletedText.getText().toString());
        assertEquals(2000, water.goalValue);
        assertEquals(250, water.todaysIntake);
        // 500 more makes intake 750 and leaves 1250, and the percent becomes 62.5 cut to 62.
        water.rel_500ml.performClick();
        assertEquals("1250", water.mRemainingText.getText().toString());
        assertEquals(62, water.percent);
        assertEquals(750, water.todaysIntake);
        assertEquals(Arrays.asList("250 ml", "500 ml"), texts(water.mlHistory, R.id.text_ml));
        // Three more 500 ml glasses bring intake to 2250, past the 2000 goal. The remainder then
        // reads "Done", a toast fires, and the text is capped at 100%.
        for (int i = 0; i < 3; i++) {
            water.rel_500ml.performClick();
        }
        assertEquals("Done", water.mRemainingText.getText().toString());
        assertEquals("completed...", ShadowToast.getTextOfLatestToast());
        assertEquals(" You have Completed \n 100% Daily Target", water.mCompletedText.getText().toString());
        assertEquals(4, water.mlHistory.getChildCount());
        DatabaseHandler db = new DatabaseHandler(app);
        // Each of the five clicks stored its own detail row for this alarm.
        assertEquals(5, db.getAllDAlarm(alarm.getID()).size());
        controller.pause().stop().destroy();
        // Once the screen is torn down, the alarm's completed value reads "2000", the goal, rather
        // than the 2250 taken.
        assertEquals("2000", db.getAlarm(alarm.getID()).getmCompleted());

        // A fresh screen rebuilds its state from the stored rows, showing "Done" and all five
        // entries.
        NotificationActivity again = start(NotificationActivity.class, with(new Intent(app, NotificationActivity.class), alarm));
        assertEquals("Done", again.mRemainingText.getText().toString());
        assertEquals(5, again.mlHistory.getChildCount());
    }

    // The stats row is inserted on the first save and found again, by its alarm, on the next.
    @Test
    public void statisticsRowIsFoundOnTheSecondSave() {
        DatabaseHandler db = new DatabaseHandler(app);
        // A stats row for another alarm, 99, exists first, so the lookup must match on the alarm
        // id rather than take the first row.
        db.addStatsAlarm(new Time_date(99, "Other", "2026/1/1", 5));
        Alarm alarm = stored(alarm("Drink Water", today(), 9, 1, "2000"));
        // This detail row supplies the 75 percent that saveStatistics stores. Two calls leave one
        // row for this alarm, updated rather than duplicated, and do not touch alarm 99's row.
        db.addDetailAlarm(new Time_date(alarm.getID(), "2026/1/5", "09:00 AM", 2000, 1500, 75, "500"));
        NotificationActivity water = start(NotificationActivity.class, with(new Intent(app, NotificationActivity.class), alarm));
        water.saveStatistics();
        water.saveStatistics();
        assertEquals(1, db.getAllSAlarm(alarm.getID()).size());
        assertEquals(75, db.getSDetail(alarm.getID()).getPercent());
        assertEquals(1, db.getAllSAlarm(99).size());
    }

    // Stopwatch through the "alarm_id" opening, and the other habits' panels.
    @Test
    public void stopwatchRecordsASessionAndWritesTheAlarmTotals() {
        int id = new DatabaseHandler(app).addAlarm(alarm("Exercise", today(), 9, 1, "30"));
        // Given only "alarm_id", the screen loads the alarm itself, and the "Exercise" title
        // selects the stopwatch panel with minute units.
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(app, NotificationActivity.class).putExtra("alarm_id", id)).setup();
        NotificationActivity timer = controller.get();
        assertEquals("Exercise", text(timer.findViewById(R.id.toolbar), R.id.toolbar_title));
        assertEquals(View.VISIBLE, timer.ll_timer.getVisibility());
        assertEquals("Minute", timer.tag1.getText().toString());
        idle(1);
        timer.playImage.performClick();
        // The clock moves 75 seconds, then main-looper tasks run one at a time, ten at most, until
        // the session time is non-zero. The display then reads 00:01:15:000.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(75));
        for (int i = 0; i < 10 && timer.sessionElapsed == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("00:01:15:000", timer.timer.getText().toString());
        // Pausing adds a "1:15" history entry, and today's intake then reads 15, the value later
        // stored as completed.
        timer.pauseImage.performClick();
        assertEquals(Arrays.asList("1:15"), texts(timer.TimerHistory, R.id.text_ml));
        assertEquals(15, timer.todaysIntake);
        // A second session starts but is cut short by the pause. One timer row is stored and
        // completed stays "15".
        timer.playImage.performClick();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        controller.pause();
        DatabaseHandler db = new DatabaseHandler(app);
        assertEquals(1, db.getAllTimerAlarm(id).size());
        assertEquals("15", db.getAlarm(id).getmCompleted());
        // Paused again and left with the stopwatch running: the session is stored once, the tick stops.
        controller.resume().pause().stop().destroy();
        assertFalse(timer.stopwatchHandler.hasCallbacks(timer.runnable));
        // Reopening lists the single "1:15" session, so the second pause stored nothing further.
        NotificationActivity again = start(NotificationActivity.class, new Intent(app, NotificationActivity.class).putExtra("alarm_id", id));
        assertEquals(Arrays.asList("1:15"), texts(again.TimerHistory, R.id.text_ml));

        // An id one past the inserted row has no alarm, so the screen sends the user to
        // HomeActivity and finishes. It also finishes when started with no extras at all.
        NotificationActivity gone = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(app, NotificationActivity.class).putExtra("alarm_id", id + 1)).create().get();
        assertEquals(".HomeActivity", next(gone));
        assertTrue(gone.isFinishing());
        assertTrue(Robolectric.buildActivity(NotificationActivity.class).create().get().isFinishing());

        // Other titles switch panels: "Healthy Meal" shows the food layout, and "Good Sleep" shows
        // the family layout with the sleep tips heading. These alarms are never stored and travel
        // only in the intent.
        NotificationActivity meal = start(NotificationActivity.class, with(new Intent(app, NotificationActivity.class), alarm("Healthy Meal", today(), 9, 1, "1")));
        assertEquals(View.VISIBLE, meal.rel_food.getVisibility());
        NotificationActivity sleep = start(NotificationActivity.class, with(new Intent(app, NotificationActivity.class), alarm("Good Sleep", today(), 9, 1, "1")));
        assertEquals(View.VISIBLE, sleep.mFamilyLayout.getVisibility());
        assertEquals("TIPS FOR BETTER SLEEP", sleep.tipsSleep.getText().toString());
    }

    @Test
    public void reminderScreenFillsPickedDateAndTimeAndComputesTheReminder() {
        HabitActivity habit = start(HabitActivity.class, new Intent(app, HabitActivity.class).putExtra("tag_toolbar", "Read Book"));
        assertEquals("Read Book", text(habit.findViewById(R.id.toolbars), R.id.toolbar_titles));
        habit.dateView.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the field reads "2027/03/05".
        date.updateDate(2027, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("2027/03/05", habit.dateView.getText().toString());
        habit.setTimeButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // 14:05 appears in 12-hour form as "02:05:" followed by seconds. The screen keeps its
        // seconds in habit.second, which the expected instant reuses.
        assertTrue(habit.setTimeButton.getText().toString().startsWith("02:05:"));
        assertTrue(shadowOf(habit).clickMenuItem(R.id.save_reminder));
        Calendar expected = Calendar.getInstance();
        expected.set(2027, 2, 5, 14, 5, habit.second);
        String log = ShadowLog.getLogsForTag("TAGHAbit==>>").get(0).msg;
        // The logged line carries the reminder instant: the digits two characters after the first
        // ':' and up to "==" are parsed as milliseconds. Both sides are compared in whole seconds,
        // so the expected calendar's leftover milliseconds do not matter.
        long millis = Long.parseLong(log.substring(log.indexOf(':') + 2, log.indexOf("==")));
        assertEquals(expected.getTimeInMillis() / 1000, millis / 1000);
    }
}
