/*
 * Writes the current time into the fragment's clock text, then re-posts itself to the same
 * handler. It keeps ticking each second until that handler's callbacks are removed.
 */
package app.fragment;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTaskClockTicker implements Runnable {
    public final MyTaskFragment fragment;
    public final Handler handler;

    public MyTaskClockTicker(MyTaskFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }
    @Override
    public void run() {
        // hh is the 12-hour clock, as in 09:05 PM. Locale.US keeps the AM/PM marker in English.
        String currentTime = new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
        fragment.timeText.setText(currentTime);
        handler.postDelayed(this, 1000);
    }
}
