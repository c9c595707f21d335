// Stand-in for RxJava 2's ExceptionHelper (obfuscated e.c.x.j.e); hands on to the served one.
package e.c.x.j;

import io.reactivex.internal.util.ExceptionHelper;

public final class e_2 {
    // Throws Errors, returns RuntimeExceptions as they are and wraps checked ones.
    public static RuntimeException d(Throwable t) {
        return ExceptionHelper.wrapOrThrow(t);
    }
}
