/*
 * Robolectric tests of HomeActivity's tabs: the today tab sorts today's alarms from
 * DatabaseHandler into morning, afternoon, evening and night rows and opens a tapped alarm; the
 * stats list mixes ad rows into its items and opens StatisticActivity from a tapped row; the
 * profile tab shows values stored through PreferenceHelper and leads to ProfileActivity, whose
 * field checks are run one at a time. Data is written before home() starts the activity, since the
 * tabs read it when built, and each tab is reached through HomeTest.tab.
 */
package com.brimevel.habittrackerapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.ads2.PreferenceHelper;
import app.fragment.ProfileFragment;
import app.fragment.StatsFragment;
import app.fragment.TodayTaskFragment;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabsTest extends HostTest {

    /**
     * Every test here gets its HomeActivity through this, one idle step after starting it.
     */
    HomeActivity home() {
        HomeActivity home = start(HomeActivity.class);
        idle(1);
        return home;
    }

    // Today's alarms in rows by hour, other days left out, empty rows hidden.
    @Test
    public void todayGroupsTodaysAlarmsByHourAndOpensOne() {
        DatabaseHandler db = new DatabaseHandler(app);
        // Two alarms per row as the size checks expect: 0 and 11 morning, 12 and 15 afternoon, 16
        // and 20 evening, 21 and 23 night; hours below 12 are titled Exercise.
        for (int hour : new int[]{0, 11, 12, 15, 16, 20, 21, 23}) {
            db.addAlarm(alarm(hour < 12 ? "Exercise" : "Read Book", today(), hour, 1, "30"));
        }
        // Dated 2000/1/1, not today, so it must be in no row; otherwise morning would hold three.
        db.addAlarm(alarm("Exercise", "2000/1/1", 9, 1, "30"));
        HomeActivity home = home();
        TodayTaskFragment today = HomeTest.tab(home, home.todayTaskTab, "todaytask");
        assertEquals(2, today.morningAlarms.size());
        assertEquals(2, today.afternoonAlarms.size());
        assertEquals(2, today.eveningAlarms.size());
        assertEquals(2, today.nightAlarms.size());
        // Both morning titles are Exercise, matching hours 0 and 11.
        assertEquals(Arrays.asList("Exercise", "Exercise"), texts(today.morning_List, R.id.txt_title1));
        assertEquals(View.VISIBLE, today.night.getVisibility());
        // The AdMob container is the one shown; the banner container and the placeholder stay
        // gone.
        assertEquals(View.VISIBLE, today.admobContainer.getVisibility());
        assertEquals(View.GONE, today.bannerContainer.getVisibility());
        assertEquals(View.GONE, today.placeholder.getVisibility());

        // Child 1 of night_List is the 23 o'clock alarm, after 21, so rows are in hour order; the
        // tap starts an activity for result with the Alarm under keyalltasklist.
        today.night_List.getChildAt(1).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("23", ((Alarm) open.getSerializableExtra("keyalltasklist")).getMtTime());
    }

    @Test
    public void todayHidesRowsWithoutAlarms() {
        // A single alarm at hour 13, which falls in the afternoon row and shows the status Once.
        new DatabaseHandler(app).addAlarm(alarm("Exercise", today(), 13, 5, "30"));
        HomeActivity home = home();
        TodayTaskFragment today = HomeTest.tab(home, home.todayTaskTab, "todaytask");
        assertEquals(View.VISIBLE, today.afternoon.getVisibility());
        assertEquals(Arrays.asList("Once"), texts(today.afternoon_List, R.id.text_status1));
        // An empty row hides both its header and its list.
        assertEquals(View.GONE, today.morning.getVisibility());
        assertEquals(View.GONE, today.morning_List.getVisibility());
        assertEquals(View.GONE, today.night.getVisibility());
    }

    @Test
    public void statsRowsWithAdRowsOpenStatistics() {
        HomeActivity home = home();
        StatsFragment stats = HomeTest.tab(home, home.statsTab, "stats");
        ViewGroup list = stats.recyclerView;
        // Nine rows: seven items with ad rows at positions 3 and 7, one after each three items.
        assertEquals(9, list.getChildCount());
        for (int i = 0; i < 9; i++) {
            boolean ad = i == 3 || i == 7;
            // Each row holds both rel_ads and rel_item, and exactly one of them is shown.
            assertEquals(ad, shown(list.getChildAt(i), R.id.rel_ads));
            assertEquals(!ad, shown(list.getChildAt(i), R.id.rel_item));
        }
        assertEquals("Exercise", text(list.getChildAt(2), R.id.txt_title));
        // The last row is scrolled to and tapped.
        View last = list.getChildAt(8);
        // The last row must be as tall as the first for the tap point computed below to fall
        // inside it.
        assertEquals(list.getChildAt(0).getHeight(), last.getHeight());
        // Drags from near the bottom to near the top, scrolling the list towards its last row.
        HomeTest.drag(list, 10, list.getHeight() - 10, 10, 10);
        // Row centre in the list's visible coordinates: e.g. top 800, height 100 and scroll 300
        // give 800 + 50 - 300 = 550.
        float y = last.getTop() + last.getHeight() / 2f - list.getScrollY();
        // A drag that starts and ends at the same point acts as a tap there.
        HomeTest.drag(list, 10, y, 10, y);
        idle(2);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(StatisticActivity.class.getName(), open.getComponent().getClassName());
        // The last row is Play Games, and its title travels in the title extra.
        assertEquals("Play Games", open.getStringExtra("title"));
    }

    // Profile tab, with the profile-mode validations in field order.
    @Test
    public void profileTabShowsTheStoredProfileAndEditsIt() throws Exception {
        // The crop step's output: a JPEG in the cache, kept as its file URI.
        File picture = new File(app.getCacheDir(), "samplename.jpg");
        // A real 40x40 JPEG, so the stored URI decodes to a BitmapDrawable on the profile image.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PreferenceHelper.setPicture(app, Uri.fromFile(picture).toString());
        PreferenceHelper.setName(app, "Ana");
        // The trailing space is part of the value and is expected back unchanged on screen and
        // after saving.
        PreferenceHelper.setDob(app, "3-5-2000 ");
        PreferenceHelper.setWeight(app, "70.0");
        PreferenceHelper.setHeight(app, "170.0");
        HomeActivity home = home();
        // The task and today tabs are opened first, so the profile tab is reached after switching
        // tabs.
        assertNotNull(HomeTest.tab(home, home.taskTab, "mytask"));
        assertNotNull(HomeTest.tab(home, home.todayTaskTab, "todaytask"));
        ProfileFragment tab = HomeTest.tab(home, home.profileTab, "profile");
        assertEquals("Ana", tab.txtName.getText().toString());
        assertEquals("3-5-2000 ", tab.txtDob.getText().toString());
        // Weight and height are shown as the stored strings with kg and cm appended.
        assertEquals("70.0 kg", tab.txtWeight.getText().toString());
        assertEquals("170.0 cm", tab.txtHeight.getText().toString());
        assertTrue(tab.profileImage.getDrawable() instanceof BitmapDrawable);
        tab.editText.performClick();
        idle(2);
        Intent edit = shadowOf(home).getNextStartedActivity();
        // The edit intent carries profile=true, which puts ProfileActivity in profile mode.
        assertTrue(edit.getBooleanExtra("profile", false));

        ProfileActivity profile = start(ProfileActivity.class, edit);
        // Profile mode hides the last name field and fills the others from the stored values.
        assertEquals(View.GONE, profile.lastNameLayout.getVisibility());
        assertEquals("70.0", profile.weightField.getText().toString());
        // Each field is emptied in turn and its error checked, in the order first name, weight,
        // height, date of birth.
        profile.firstNameField.setText("");
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.f_name_error), profile.firstNameField.getError());
        profile.firstNameField.setText("Bea");
        profile.weightField.setText("");
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.f_weight_error), profile.weightField.getError());
        profile.weightField.setText("65");
        profile.heightField.setText("");
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.f_height_error), profile.heightField.getError());
        profile.heightField.setText("168");
        profile.dobView.setText("");
        profile.continueView.performClick();
        assertEquals(app.getString(R.string.dob_error), profile.dobView.getError());
        // While any field has an error, continuing starts no activity.
        assertNull(next(profile));
        profile.dobView.setText("3-5-2000 ");
        profile.continueView.performClick();
        // A valid submit goes to HomeActivity and saves the values as typed, so weight is 65, not
        // 65.0.
        assertEquals(".HomeActivity", next(profile));
        assertEquals("Bea", PreferenceHelper.getName(app));
        assertEquals("65", PreferenceHelper.getWeight(app));
        assertEquals("168", PreferenceHelper.getHeight(app));
        assertEquals("3-5-2000 ", PreferenceHelper.getDob(app));
    }
}
