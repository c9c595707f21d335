// Stand-in for RxJava 2's SingleScheduler (obfuscated e.c.x.g.i); hands on to Schedulers.single().
package e.c.x.g;

import io.reactivex.schedulers.Schedulers;

public final class i_2 extends e.c.o {
    public i_2() {
        super(Schedulers.single());
    }
}
