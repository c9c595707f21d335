// Stand-in for Play Core's obfuscated queued completion listener (c.g.b.d.a.h.g): calls its
// listener on its executor.
package c.g.b.d.a.h;

import java.util.concurrent.Executor;

public final class g_2<T> {
    final Executor executor;
    final a_2 listener;

    public g_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(r<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
