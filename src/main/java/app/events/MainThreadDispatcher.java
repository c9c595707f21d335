/*
 * An Otto event bus whose post always delivers on the Android main thread. A shared static
 * instance and a main-looper Handler are kept for the whole process. A post made on another thread
 * is queued to that Handler, runs again on the main thread, and then passes the looper check.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class MainThreadDispatcher extends Bus {
    public static final MainThreadDispatcher instance = new MainThreadDispatcher();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadDispatcher() {
        // ThreadEnforcer.ANY lets the base bus accept calls from any thread, because post handles
        // the move to the main thread itself.
        super(ThreadEnforcer.ANY);
    }

    // Delivers directly on the main thread, otherwise re-posts there.
    @Override
    public void post(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(value);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadDispatcher.this.post(value);
                }
            });
        }
    }
}
