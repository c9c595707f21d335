/*
 * Writes the current time to StatsFragment's timeView as 12-hour "hh:mm a" text in the US locale,
 * then posts itself again one second later.
 */
package app.fragment;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StatsClockTicker implements Runnable {

    public final StatsFragment fragment;
    public final Handler handler;

    public StatsClockTicker(StatsFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {

        String timeString;
        SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm a", Locale.US);
        Date dateObj = new Date();
        timeString = timeFormatter.format(dateObj);
        fragment.timeView.setText(timeString);

        // Reposting this same instance keeps a single tick chain running until
        // StatsFragment.onDestroyView removes it.
        handler.postDelayed(this, 1000L);
    }
}
