/*
 * Opens a date picker on click and writes the picked date into the activity's year, month and day
 * fields and, as text, into the txt_date view. The fields are reset to today on every click, so
 * the dialog always opens on the current date, not the last pick.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.brimevel.habittrackerapp.HabitActivity;
import com.brimevel.habittrackerapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class HabitDatePickerListener implements View.OnClickListener {
    public final HabitActivity activity;

    public HabitDatePickerListener(HabitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Calendar calender = Calendar.getInstance();
        activity.year = calender.get(Calendar.YEAR);
        activity.month = calender.get(Calendar.MONTH);
        activity.day = calender.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    activity.year = year;
                    activity.month = month;
                    activity.day = dayOfMonth;
                    // Calendar and the picker both count months from 0, while the "MM" pattern
                    // prints from 1, so a month index of 2 with day 5 formats as ".../03/05". The
                    // time of day stays at the current clock time but is not printed.
                    calendar.set(year, month, dayOfMonth);

                    long timeAtIndex = calendar.getTimeInMillis();
                    Date date = new Date(timeAtIndex);
                    String selected = new SimpleDateFormat("yyyy/MM/dd").format(date);
                    Objects.requireNonNull(activity);
                    // The view is looked up again on every pick and stored back into dateView
                    // before its text is set.
                    activity.dateView = activity.findViewById(R.id.txt_date);
                    activity.dateView.setText(selected);

                }
            }, activity.year, activity.month, activity.day);

        datePickerDialog.show();
    }
}
