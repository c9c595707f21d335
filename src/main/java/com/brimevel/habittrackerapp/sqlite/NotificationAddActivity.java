package com.brimevel.habittrackerapp.sqlite;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads2.PreferenceHelper;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

import com.brimevel.habittrackerapp.HomeActivity;
import com.brimevel.habittrackerapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Adds a habit alarm for the "title" extra, or edits the Alarm passed under "keyalltasklist" when
 * the opener set pref_reminder_true1. Dates are stored as yyyy/M/d and the hour as 0-23 digits,
 * the forms the today and calendar lists match.
 */
public class NotificationAddActivity extends ReviewActivity {

    /**
     * Spinner position to pattern code: Once 5, Daily 1, Weekly 2, Monthly 3, Yearly 4.
     */
    public static final int[] PATTERNS = {5, 1, 2, 3, 4};

    public Alarm alarm;
    public String title;
    public EditText goalField;
    public TextView dateView, timeView, saveView;
    public Spinner repeatSpinner;
    public Calendar calendar = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_add);
        UiUtils.dismissLoading();

        goalField = findViewById(R.id.edt_goal);
        dateView = findViewById(R.id.txt_date);
        timeView = findViewById(R.id.set_time);
        repeatSpinner = findViewById(R.id.spin_repeat);
        saveView = findViewById(R.id.txt_save);

        if (PreferenceHelper.isReminderTrue1(this)) {
            alarm = (Alarm) getIntent().getSerializableExtra("keyalltasklist");
        }
        if (alarm != null) {
            title = alarm.getTitle();
            goalField.setText(alarm.getmGoal());
            for (int i = 0; i < PATTERNS.length; i++) {
                if (PATTERNS[i] == alarm.getPatternDuration()) {
                    repeatSpinner.setSelection(i);
                }
            }
            try {
                calendar.setTime(new SimpleDateFormat("yyyy/M/d", Locale.US).parse(alarm.getDate()));
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarm.getMtTime()));
                calendar.set(Calendar.MINUTE, Integer.parseInt(alarm.getTime().substring(3, 5)));
            } catch (Exception e) {
                calendar = Calendar.getInstance();
            }
        } else {
            title = getIntent().getStringExtra("title");
        }
        UiUtils.setupToolbar(this, title);
        goalField.setHint(title != null && title.equals("Drink Water") ? R.string.goal_hint_ml : R.string.goal_hint_minutes);
        showDateTime();

        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(NotificationAddActivity.this, (picker, year, month, day) -> {
                    calendar.set(year, month, day);
                    showDateTime();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(NotificationAddActivity.this, (picker, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    showDateTime();
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
            }
        });
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAlarm();
            }
        });
    }

    public void showDateTime() {
        dateView.setText(new SimpleDateFormat("yyyy/M/d", Locale.US).format(calendar.getTime()));
        timeView.setText(new SimpleDateFormat("hh:mm a", Locale.US).format(calendar.getTime()));
    }

    /**
     * Refuses, with the field's error, a goal that is not a whole number from 1 up that fits an
     * int: the progress screen parses it and divides by it. Otherwise stores the alarm, a new one
     * with completed and timer at "0" or the edited one with its stored row's progress kept, and
     * opens HomeActivity.
     */
    public void saveAlarm() {
        String goal = goalField.getText().toString().trim();
        int goalValue = 0;
        try {
            goalValue = Integer.parseInt(goal);
        } catch (NumberFormatException e) {
            // Empty, not a whole number or too large: refused below like a goal of 0.
        }
        if (goalValue < 1) {
            goalField.setError(getString(R.string.goal_error));
            goalField.requestFocus();
            return;
        }
        DatabaseHandler db = new DatabaseHandler(this);
        Alarm stored = alarm == null ? null : db.getAlarm(alarm.getID());
        String completed = stored == null ? "0" : stored.getmCompleted();
        String timer = stored == null ? "0" : stored.getmTimer();
        Alarm row = new Alarm(title, title, dateView.getText().toString(), timeView.getText().toString(),
                String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), "", 0, "",
                PATTERNS[repeatSpinner.getSelectedItemPosition()], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, goal, completed, timer);
        if (alarm == null) {
            db.addAlarm(row);
        } else {
            db.updateAlarm(alarm.getID(), row);
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
