/*
 * Tests the home shell and its tab fragments under Robolectric. home() starts HomeActivity and
 * lets time pass so its launch work runs. tab() clicks a tab button, lets time pass again and
 * fetches the fragment by its tag, and frameContent requires exactly one view in the frame. The
 * tests cover tab switching and stopped clocks, the two-press exit, the delayed review prompt, the
 * greeting and habit grid, the rate-us counter, and the My Task lists and calendar. They also
 * cover touch handling on the week strip, whose listener and pager are read by reflection.
 */
package com.brimevel.habittrackerapp;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.GridView;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.Test;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ads2.AdManager;
import app.ads2.PreferenceHelper;
import app.fragment.HomeFragment;
import app.fragment.MyTaskFragment;
import app.fragment.StatsFragment;
import app.fragment.TodayTaskFragment;
import app.ui.list.ListController;
import app.ui.pager.CarouselPagerAdapter;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;
import noman.weekcalendar.listener.OnDateClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends HostTest {

    HomeActivity home() {
        HomeActivity home = start(HomeActivity.class);
        idle(1);
        return home;
    }

    /**
     * The cast is unchecked and T is chosen by the caller. A tag for the wrong fragment type fails
     * only where the result is used, and an unknown tag gives null.
     */
    static <T extends Fragment> T tab(HomeActivity home, View button, String tag) {
        button.performClick();
        idle(1);
        return (T) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static View frameContent(HomeActivity home) {
        ViewGroup frame = home.findViewById(R.id.frame);
        // A single child shows the previous tab's view was replaced, not stacked beneath the new
        // one.
        assertEquals(1, frame.getChildCount());
        return frame.getChildAt(0);
    }

    @Test
    public void homeShellSwapsTabsAndRunsTheTwoPressExit() {
        HomeActivity home = home();
        // The first launch leaves "pref_first" at 2.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_first", 0));
        HomeFragment first = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("home");
        assertEquals(first.getView(), frameContent(home));

        Fragment stats = tab(home, home.statsTab, "stats");
        assertEquals(stats.getView(), frameContent(home));
        // The selected tab gets its colored icon and a white label, while the others use
        // white_mix.
        assertEquals(R.drawable.ic_stat_color, shadowOf(home.statIcon.getDrawable()).getCreatedFromResId());
        assertEquals(app.getColor(R.color.white), home.statusText.getCurrentTextColor());
        assertEquals(app.getColor(R.color.white_mix), home.taskText.getCurrentTextColor());
        // Redisplaying the current fragment keeps stats, not home, in the frame.
        home.showCurrentFragment();
        idle(1);
        assertEquals(stats.getView(), frameContent(home));
        assertNotNull(tab(home, home.profileTab, "profile"));
        TodayTaskFragment today = tab(home, home.todayTaskTab, "todaytask");
        MyTaskFragment myTask = tab(home, home.taskTab, "mytask");
        assertNotNull(tab(home, home.homeIcon, "home"));
        // The clocks of the tabs left behind stop.
        TextView[] clocks = {first.timeText, ((StatsFragment) stats).timeView, today.timeView, myTask.timeText};
        // Each clock is overwritten and two more units of time pass. A clock that was still
        // running would replace "left" with the time, so an unchanged text shows it stopped.
        for (TextView clock : clocks) {
            clock.setText("left");
        }
        idle(2);
        for (TextView clock : clocks) {
            assertEquals("left", clock.getText().toString());
        }
        // Leaving My Task sets its icon back to the unselected drawable.
        assertEquals(R.drawable.ic_my_task, shadowOf(home.taskIcon.getDrawable()).getCreatedFromResId());

        assertEquals(View.VISIBLE, home.admobNativeCard.getVisibility());
        assertEquals(1, home.admobNativeCard.getChildCount());
        assertNotNull(home.admobInterstitial);
        // The first back press only shows the toast. The second, once time has passed, shows the
        // exit panel and hides the main layout. "No" hides the panel again, and "Yes" finishes the
        // activity.
        home.onBackPressed();
        assertEquals("Press again to Exit", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.exitLayout.getVisibility());
        home.onBackPressed();
        idle(1);
        assertEquals(View.VISIBLE, home.exitLayout.getVisibility());
        assertEquals(View.GONE, home.mainLayout.getVisibility());
        home.noLayout.performClick();
        assertEquals(View.GONE, home.exitLayout.getVisibility());
        home.showExitPanel();
        home.yesLayout.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void reviewPromptStartsNinetySecondsAfterTheFirstLaunch() {
        HomeActivity home = home();
        // Nothing has started by 85 time units. After 5 more, the Play Core dialog wrapper
        // activity is the next activity started.
        idle(85);
        assertNull(next(home));
        idle(5);
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
    }

    @Test
    public void homeTabGreetsListsHabitsAndOpensTheAddScreen() {
        PreferenceHelper.setName(app, "Ana");
        // The greeting is computed just before launch so it matches the text the home tab builds,
        // with the saved name appended.
        String greeting = greeting();
        HomeActivity home = home();
        View view = frameContent(home);
        assertEquals(greeting + "Ana", text(view, R.id.txt_wlcm_name));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), text(view, R.id.text_date));
        assertTrue(text(view, R.id.timeText).matches("\\d\\d:\\d\\d [AP]M"));
        // The grid lists ten habit cards in fixed order, with two ad slots among them.
        assertEquals(java.util.Arrays.asList("Custom", "Drink Water", "Exercise", "Meditation", "Healthy Meal",
                "Read Book", "Good Sleep", "Family Time", "Wake-up Early", "Play Games"), texts(view, R.id.txt_title));
        assertEquals(2, all(view, R.id.layout_ads).size());

        // Card 1 is "Drink Water". It opens the add screen with that title and leaves
        // isReminderTrue1 false, unlike the edit path from the progress menu.
        all(view, R.id.card_item).get(1).performClick();
        idle(2);
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals("com.brimevel.habittrackerapp.sqlite.NotificationAddActivity", add.getComponent().getClassName());
        assertEquals("Drink Water", add.getStringExtra("title"));
        assertFalse(PreferenceHelper.isReminderTrue1(app));

        assertNotNull(AdManager.interstitialAd);
        // Online, the settings button starts SettingActivity only after time passes; offline, the
        // next test shows it starts at once.
        view.findViewById(R.id.setting).performClick();
        idle(2);
        assertEquals(".SettingActivity", next(home));
    }

    @Test
    public void homeSettingsButtonOfflineOpensSettingsAtOnce() {
        offline();
        HomeActivity home = home();
        frameContent(home).findViewById(R.id.setting).performClick();
        assertEquals(".SettingActivity", next(home));
        assertEquals(10, all(frameContent(home), R.id.card_item).size());
    }

    // The rate-us dialog shows on the creation that reads 7, then the counter restarts at 0.
    @Test
    public void rateUsDialogFollowsTheLaunchCounterCycle() {
        android.content.SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.preference), Context.MODE_PRIVATE);
        // The file and key names come from string resources. commit() writes synchronously so the
        // launch reads 6 and not a stale value.
        prefs.edit().putInt(app.getString(R.string.counter_app), 6).commit();
        HomeFragment fragment = (HomeFragment) home().getSupportFragmentManager().findFragmentByTag("home");
        assertNull(fragment.updateDialog);
        assertEquals(7, prefs.getInt(app.getString(R.string.counter_app), 0));

        HomeActivity home = home();
        fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(fragment.updateDialog.isShowing());
        assertEquals(0, prefs.getInt(app.getString(R.string.counter_app), -1));
        // The update button opens the store page for this package through a market URI and
        // dismisses the dialog.
        fragment.updateDialog.findViewById(R.id.txt_update).performClick();
        assertEquals("market://details?id=com.brimevel.habittrackerapp", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(fragment.updateDialog.isShowing());

        home();
        assertEquals(1, prefs.getInt(app.getString(R.string.counter_app), -1));
    }

    @Test
    public void myTaskListsAllAlarmsAndThoseOfAPickedDate() {
        DatabaseHandler db = new DatabaseHandler(app);
        // Dates are stored without zero padding, in the same form the calendar lookup below must
        // match.
        db.addAlarm(alarm("Drink Water", "2026/1/5", 8, 1, "2000"));
        db.addAlarm(alarm("Read Book", "2026/1/6", 20, 5, "30"));
        HomeActivity home = home();
        MyTaskFragment fragment = tab(home, home.taskTab, "mytask");
        // The week strip's first child is a grid with one cell per day, seven in all.
        assertEquals(7, ((GridView) fragment.weekCalendar.getChildAt(0)).getChildCount());

        fragment.txtAll.performClick();
        assertEquals(View.VISIBLE, fragment.relAllData.getVisibility());
        assertEquals(java.util.Arrays.asList("Drink Water", "Read Book"), texts(fragment.taskRecyclerView, R.id.txt_title));
        // Pattern 1 is labelled "Daily" and pattern 5 "Once", and the water habit gets the water
        // icon.
        assertEquals(java.util.Arrays.asList("Daily", "Once"), texts(fragment.taskRecyclerView, R.id.text_status));
        assertEquals(R.drawable.ic_water, shadowOf(((android.widget.ImageView) all(fragment.taskRecyclerView, R.id.image_icon).get(0)).getDrawable()).getCreatedFromResId());

        fragment.txtCal.performClick();
        assertEquals(View.VISIBLE, fragment.relCalender.getVisibility());
        // The CalendarView's date listener is read from its internal delegate by reflection and
        // called directly. Its arguments are year 2026, month 0 (January) and day 6, which is Read
        // Book's date.
        Object delegate = ReflectionHelpers.getField(fragment.calendarView, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        listener.onSelectedDayChange(fragment.calendarView, 2026, 0, 6);
        assertEquals(java.util.Arrays.asList("Read Book"), texts(fragment.statsRecyclerView, R.id.txt_title));

        ((ViewGroup) fragment.taskRecyclerView.getChildAt(0)).getChildAt(1).performClick();
        idle(2);
        // The tap starts an activity for result, and its intent carries the tapped row's alarm
        // under "keyalltasklist".
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("Read Book", ((Alarm) open.getSerializableExtra("keyalltasklist")).getTitle());
    }

    /** A finger put down on the view at (fromX, fromY), moved to (toX, toY) and lifted: a tap where they are equal. */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // All three events share one down time so they form a single gesture, spaced 50 ms apart.
        // Equal start and end points make a tap.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        idle(1);
    }

    // A tap on My Task's week strip reaches the fragment's listener; a swipe shows the next week.
    @Test
    public void weekStripTapReachesTheFragmentAndSwipeShowsTheNextWeek() {
        HomeActivity home = home();
        MyTaskFragment fragment = tab(home, home.taskTab, "mytask");
        // The fragment's own listener is read so the wrapper can record each date and then forward
        // it, keeping the fragment's reaction intact.
        OnDateClickListener fragmentListener = ReflectionHelpers.getField(fragment.weekCalendar, "listener");
        assertEquals(MyTaskFragment.class, fragmentListener.getClass().getEnclosingClass());
        List<DateTime> reached = new ArrayList<>();
        fragment.weekCalendar.setOnDateClickListener(date -> {
            reached.add(date);
            fragmentListener.onDateClick(date);
        });
        LocalDate monday = LocalDate.now().withDayOfWeek(DateTimeConstants.MONDAY);
        GridView days = (GridView) fragment.weekCalendar.getChildAt(0);
        View wednesday = days.getChildAt(2);
        // The touch lands at the horizontal center of the third cell, Wednesday, 10 px from the
        // top.
        float x = wednesday.getLeft() + wednesday.getWidth() / 2f;
        drag(fragment.weekCalendar, x, 10, x, 10);
        // The tap selects Monday plus two days, reports it once at the start of that day, and
        // checks grid position 2.
        assertEquals(monday.plusDays(2), ListController.selected);
        assertEquals(java.util.Arrays.asList(monday.plusDays(2).toDateTimeAtStartOfDay()), reached);
        assertEquals(2, days.getCheckedItemPosition());

        int width = fragment.weekCalendar.getWidth();
        // Dragging from 80% to 20% of the width shows the following week. A swipe is not a click,
        // so the listener is not called again.
        drag(fragment.weekCalendar, width * 0.8f, 10, width * 0.2f, 10);
        assertEquals(week(monday.plusDays(7)), texts(days, android.R.id.text1));
        assertEquals(1, reached.size());

        // The pager wraps to its middle page at either end while the weeks go on.
        CarouselPagerAdapter pager = ReflectionHelpers.getField(fragment.weekCalendar, "pager");
        // Three more forward swipes reach Monday plus 28 days, and eight back swipes reach Monday
        // minus 28. The pager index is 5 after both runs although the weeks differ, so the shown
        // week is not tied to the pager index.
        for (int i = 0; i < 3; i++) {
            drag(fragment.weekCalendar, width * 0.8f, 10, width * 0.2f, 10);
        }
        assertEquals(5, pager.position);
        assertEquals(week(monday.plusDays(28)), texts(days, android.R.id.text1));
        for (int i = 0; i < 8; i++) {
            drag(fragment.weekCalendar, width * 0.2f, 10, width * 0.8f, 10);
        }
        assertEquals(5, pager.position);
        assertEquals(week(monday.minusDays(28)), texts(days, android.R.id.text1));
    }

    /**
     * Gives the day-of-month labels of seven consecutive days starting at first. plusDays crosses
     * month ends, so a week can read 29, 30, 31, 1, 2, 3, 4.
     */
    static List<String> week(LocalDate first) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(String.valueOf(first.plusDays(i).getDayOfMonth()));
        }
        return days;
    }
}
