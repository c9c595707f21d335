// Stand-in for Play Core's obfuscated task executors (c.g.b.d.a.h.e): a is the main thread.
package c.g.b.d.a.h;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
