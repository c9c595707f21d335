/*
 * Loads the alarm stats for a day picked in the fragment's CalendarView from its database handler,
 * then puts a new AlarmAdapter over them into the stats list.
 */
package app.fragment;

import android.util.Log;
import android.widget.CalendarView;

import app.adapter.AlarmAdapter;

public class DateChangeListener implements CalendarView.OnDateChangeListener {
    public final MyTaskFragment fragment;

    public DateChangeListener(MyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {

        // CalendarView months are zero-based, hence the +1. No part is zero-padded, so month 0 and
        // day 5 give year/1/5.
        String mydate = year + "/" + (month + 1) + "/" + dayOfMonth;
        Log.e("TAG", "onSelectedDayChange: " + mydate);
        fragment.statsAlarmArrayList = fragment.dbh.getAllAlarmStat(mydate);
        fragment.statsAdapter = new AlarmAdapter(fragment.getContext(), fragment.statsAlarmArrayList);
        fragment.statsRecyclerView.setAdapter(fragment.statsAdapter);
    }
}
