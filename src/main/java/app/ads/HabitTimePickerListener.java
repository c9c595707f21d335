/*
 * Opens a time picker on click, preset to the current hour and minute. On selection it stores the
 * hour and minute on the activity and shows the time, with seconds and an AM/PM marker, on
 * setTimeButton.
 */
package app.ads;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.brimevel.habittrackerapp.HabitActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class HabitTimePickerListener implements View.OnClickListener {
    public final HabitActivity activity;

    public HabitTimePickerListener(HabitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar calender = Calendar.getInstance();
        activity.hour = calender.get(Calendar.HOUR_OF_DAY);
        activity.minute = calender.get(Calendar.MINUTE);
        // The seconds captured here at click time are reused in the result, because the picker
        // offers no seconds field.
        activity.second = calender.get(Calendar.SECOND);
        // The trailing false argument gives the dialog a 12-hour layout.
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                Objects.requireNonNull(activity);
                Calendar calendar = Calendar.getInstance();
                activity.hour = hourOfDay;
                activity.minute = minute;
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, activity.minute);
                // Only the time fields change, so the calendar keeps today's date. For hourOfDay
                // 14 and minute 5, with second 30 captured on click, "hh:mm:ss a" yields
                // "02:05:30" followed by the locale's PM marker.
                calendar.set(Calendar.SECOND, activity.second);

                long timeAtIndex = calendar.getTimeInMillis();
                Date date = new Date(timeAtIndex);
                String selected = new SimpleDateFormat("hh:mm:ss a").format(date);
                Objects.requireNonNull(activity);
                activity.setTimeButton.setText(selected);

            }
        }, activity.hour, activity.minute, false);

        timePickerDialog.show();
    }
}
