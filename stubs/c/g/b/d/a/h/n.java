// Stand-in for Play Core's obfuscated TaskCompletionSource (c.g.b.d.a.h.n): a is its task.
package c.g.b.d.a.h;

public final class n<T> {
    public final r<T> a = new r<>();

    // Completes the task successfully with result.
    public void b(T result) {
        a.complete(result);
    }
}
