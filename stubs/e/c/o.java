// Stand-in for RxJava 2's Scheduler (obfuscated e.c.o): an io.reactivex.Scheduler handing work to a served one.
package e.c;

import io.reactivex.Scheduler;

public abstract class o extends Scheduler {
    private final Scheduler d;

    protected o(Scheduler d) {
        this.d = d;
    }

    @Override
    public Worker createWorker() {
        return d.createWorker();
    }
}
