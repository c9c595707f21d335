package app.events;

import android.os.Handler;
import android.os.Looper;

import c.k.b.b_2;
import c.k.b.i_2;

public final class MainThreadDispatcher extends b_2 {
    public static final MainThreadDispatcher instance = new MainThreadDispatcher();
    /**
     * Bound to the main looper, so posted work always runs on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadDispatcher() {
        super(i_2.a);
    }

    // Delivers directly on the main thread, otherwise re-posts there.
    @Override
    public void c(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.c(value);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread, so this call takes the direct branch, later than
                    // the original call.
                    MainThreadDispatcher.this.c(value);
                }
            });
        }
    }
}
