// Stand-in for Play Core's obfuscated task implementation (c.g.b.d.a.h.r): completes once, then
// hands itself to every queued listener.
package c.g.b.d.a.h;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import java.util.ArrayDeque;

public final class r<T> extends Task<T> {
    public final Queue b = new Queue();
    boolean complete;
    T result;

    // Successful: the stand-in tasks never fail.
    @Override
    public boolean isSuccessful() {
        return complete;
    }

    @Override
    public T getResult() {
        return result;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        b.a(new g_2<T>(TaskExecutors.MAIN_THREAD, listener));
        c();
        return this;
    }

    // Delivers to the queued listeners once complete.
    public void c() {
        if (complete) while (!b.isEmpty()) b.poll().a(this);
    }

    void complete(T value) {
        if (complete) return;
        result = value;
        complete = true;
        c();
    }

    public static final class Queue extends ArrayDeque<g_2> {
        public void a(g_2 listener) {
            add(listener);
        }
    }
}
