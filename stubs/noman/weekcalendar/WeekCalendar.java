// Stand-in for noman's WeekCalendar: a horizontal row of the current week's days (Monday first,
// day-of-month text); tapping a day reports its DateTime to the OnDateClickListener.
package noman.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import noman.weekcalendar.listener.OnDateClickListener;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class WeekCalendar extends LinearLayout {
    private OnDateClickListener listener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        DateTime monday = DateTime.now().withTimeAtStartOfDay().withDayOfWeek(DateTimeConstants.MONDAY);
        for (int i = 0; i < 7; i++) {
            final DateTime day = monday.plusDays(i);
            TextView t = new TextView(context);
            t.setText(String.valueOf(day.getDayOfMonth()));
            t.setGravity(Gravity.CENTER);
            t.setOnClickListener(v -> {
                if (listener != null) listener.onDateClick(day);
            });
            addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }
}
