/*
 * Writes the current time to the home screen in 12-hour form, such as 09:05 PM, then reposts
 * itself on the handler every second until its callbacks are removed.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeClockTicker implements Runnable {

	public final Handler handler;

	public final HomeFragment fragment;

	public HomeClockTicker(HomeFragment fragment, Handler handler) {

		this.fragment = fragment;
        this.handler = handler;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void run() {

		fragment.timeText.setText(new SimpleDateFormat("hh:mm a", Locale.US).format(new Date()));
		handler. postDelayed(this, 1000);
	}
}
