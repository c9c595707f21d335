// Stand-in for RxJava 2's IoScheduler (obfuscated e.c.x.g.b); hands on to Schedulers.io().
package e.c.x.g;

import io.reactivex.schedulers.Schedulers;

public final class b_2 extends e.c.o {
    public b_2() {
        super(Schedulers.io());
    }
}
