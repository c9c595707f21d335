// Stand-in for RxJava 2's NewThreadScheduler (obfuscated e.c.x.g.c); hands on to Schedulers.newThread().
package e.c.x.g;

import io.reactivex.schedulers.Schedulers;

public final class c_2 extends e.c.o {
    public c_2() {
        super(Schedulers.newThread());
    }
}
