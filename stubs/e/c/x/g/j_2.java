// Stand-in for RxJava 2's TrampolineScheduler (obfuscated e.c.x.g.j); hands on to Schedulers.trampoline().
package e.c.x.g;

import io.reactivex.schedulers.Schedulers;

public final class j_2 extends e.c.o {
    public static final j_2 a = new j_2();

    private j_2() {
        super(Schedulers.trampoline());
    }
}
