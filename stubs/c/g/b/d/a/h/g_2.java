// Stand-in for Play Core's obfuscated queued completion listener (c.g.b.d.a.h.g): calls its
// listener on its executor.
package c.g.b.d.a.h;

import com.google.android.play.core.tasks.OnCompleteListener;
import java.util.concurrent.Executor;

public final class g_2<T> {
    final Executor executor;
    final OnCompleteListener<T> listener;

    public g_2(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
