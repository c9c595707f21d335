/*
 * Lets the user set a time and date for a habit reminder. The toolbar title comes from the
 * "tag_toolbar" intent extra, and the time and date views open pickers through listeners given
 * this activity, which can fill its public time and date fields. The save menu item builds a
 * Calendar from those fields and logs its time in milliseconds.
 */
package com.brimevel.habittrackerapp;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ads.HabitDatePickerListener;
import app.ads.HabitTimePickerListener;

import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

import java.util.Calendar;

public class HabitActivity extends ReviewActivity  {
    public TextView dateView,setTimeButton;
    /**
     * All start at 0; year 0 means no date was picked, and month goes straight to Calendar.set,
     * which counts months from 0 for January.
     */
    public int year, month, day,hour,minute,second;
    public String toolbarTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_habit);

        toolbarTag = getIntent().getStringExtra("tag_toolbar");
        Log.d("TAGtoolbar", "onCreate: "+toolbarTag);
        // The toolbar is kept in a static field, so each HabitActivity created replaces the one
        // stored there.
        UiUtils.mainToolbar =(Toolbar)findViewById(R.id.toolbars);

        ((TextView)UiUtils.mainToolbar.findViewById(R.id.toolbar_titles)).setText(toolbarTag);

        UiUtils.mainToolbar.setNavigationIcon(R.drawable.ic_back);

        setSupportActionBar(UiUtils.mainToolbar);
        // Home-as-up sends android.R.id.home to onOptionsItemSelected, which here passes it to
        // super.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The built-in title is hidden because the toolbar_titles view already shows the tag.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        EditText noTimesToRepeat = (EditText) findViewById(R.id.txt_ntimes);
        Context context = getBaseContext();

        AlarmManager alarmManager = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);

        setTimeButton = (TextView) findViewById(R.id.set_time);
        dateView = (TextView) findViewById(R.id.txt_date);

        setTimeButton.setOnClickListener(new HabitTimePickerListener(this));

        dateView.setOnClickListener(new HabitDatePickerListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.save_reminder:

                // Time fields the pickers never set stay 0; with no date picked, the date stays
                // today's. Milliseconds keep the current time's value from getInstance.
                Calendar cal = Calendar.getInstance();
                // The Calendar is lenient by default, so out-of-range values roll over; for
                // example, hour 7 and minute 30 give 07:30:00.
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, second);
                if (year != 0) {
                    // Setting only year, month and day keeps the time set above, so a picked date
                    // with hour 7 gives 07:00 on that date.
                    cal.set(year, month, day);
                }

                Log.d("TAGHAbit==>>", "alarm: "+cal.getTimeInMillis()+"=="+hour);

                // Returning true marks the item as handled, so super does not see it.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.reminder_menu, menu);
        // Returning true lets the inflated reminder_menu, including save_reminder, be shown.
        return true;
    }
}
