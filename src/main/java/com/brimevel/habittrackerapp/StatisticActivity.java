/*
 * Builds a one-week list for the habit named by the "title" extra and then may start a banner ad.
 * onCreate runs in a fixed order: it binds views, queries DatabaseHandler once per day and adds
 * one TextView per alarm found, and sets the empty text from the row count. Only when a network is
 * reachable does it fetch remote config, whose completion goes to StatisticBannerListener with
 * this activity.
 */
package com.brimevel.habittrackerapp;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.StatisticBannerListener;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

import com.brimevel.habittrackerapp.receiver.App;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lists the "title" habit's entries for each day of the current week, with goal and completed
 * values, or an empty-state text when there are none.
 */
public class StatisticActivity extends ReviewActivity {

    public String title, adType;
    public LinearLayout entriesLayout, bannerContainer;
    public FrameLayout bannerAdmob;
    public TextView emptyText, placeholderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        UiUtils.dismissLoading();
        // getStringExtra gives null when the extra is absent, and that null is then passed both to
        // the toolbar and to each day's query.
        title = getIntent().getStringExtra("title");
        UiUtils.setupToolbar(this, title);

        entriesLayout = findViewById(R.id.lin_entries);
        emptyText = findViewById(R.id.txt_empty);
        bannerContainer = findViewById(R.id.banner_container);
        bannerAdmob = findViewById(R.id.banner_admob);
        placeholderView = findViewById(R.id.tv_placeholder);

        // Dates are matched in the unpadded year/month/day form the add screen stores.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/M/d", Locale.US);
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.US);
        Calendar day = Calendar.getInstance();
        // Moves back to the locale's first weekday inside the current week, so with a Sunday start
        // the loop runs Sunday to Saturday; the time of day stays at now.
        day.set(Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
        DatabaseHandler db = new DatabaseHandler(this);
        for (int i = 0; i < 7; i++) {
            String date = dateFormat.format(day.getTime());
            for (Alarm alarm : db.getAllAlarmTitleDate(date, title)) {
                TextView row = new TextView(this);
                row.setTextColor(getResources().getColor(R.color.black));
                row.setText(getString(R.string.stat_row, dayFormat.format(day.getTime()), date,
                        alarm.getTime(), alarm.getmGoal(), alarm.getmCompleted()));
                entriesLayout.addView(row);
            }
            // Calendar.add carries over month and year ends, so a week that crosses a month end
            // still gives seven consecutive dates.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Counting the children after the loop means the empty text shows only when none of the
        // seven days matched.
        emptyText.setVisibility(entriesLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);

        // The placeholder stays visible while config loads; passing this activity to
        // addOnCompleteListener removes the listener when the activity stops.
        if (UiUtils.isNetworkAvailable(this)) {
            placeholderView.setVisibility(View.VISIBLE);
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new StatisticBannerListener(this));
        } else {
            placeholderView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
