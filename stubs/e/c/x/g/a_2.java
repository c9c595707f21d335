// Stand-in for RxJava 2's ComputationScheduler (obfuscated e.c.x.g.a); hands on to Schedulers.computation().
package e.c.x.g;

import io.reactivex.schedulers.Schedulers;

public final class a_2 extends e.c.o {
    public a_2() {
        super(Schedulers.computation());
    }
}
