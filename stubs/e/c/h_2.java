// Stand-in for RxJava 2's Flowable (obfuscated e.c.h): an io.reactivex.Flowable.
package e.c;

import io.reactivex.Flowable;

public abstract class h_2<T> extends Flowable<T> {
}
