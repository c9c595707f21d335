/*
 * Exposes shared RxJava computation and IO schedulers as static constants. Loading this class runs
 * its static block, which passes each of the four Callable tasks to Helpers.callRequireNonNull.
 * Each call reads a holder's DEFAULT, so the JVM creates that holder's scheduler then, once, under
 * class-initialization locking. Only the computation and IO results are kept in fields.
 */
package e.c.z;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

import java.util.concurrent.Callable;

public final class Schedulers {
    /**
     * Assigned once in the static block; the first read of either from another class initializes
     * Schedulers and, through it, all four holders.
     */
    public static final Scheduler COMPUTATION;
    public static final Scheduler IO;

    static {
        // Result discarded: the call still runs the null check and initializes the holder class.
        e.c.y.Helpers.callRequireNonNull(new SingleTask());
        // COMPUTATION comes from ComputationHolder and IO from IoHolder; each holder builds its
        // scheduler on first access.
        COMPUTATION = e.c.y.Helpers.callRequireNonNull(new ComputationTask());
        IO = e.c.y.Helpers.callRequireNonNull(new IOTask());
        e.c.y.Helpers.callRequireNonNull(new NewThreadTask());
    }

    /**
     * Holder classes: each scheduler is created only when its class is first initialized.
     */
    public static final class NewThreadHolder {
        public static final Scheduler DEFAULT;

        static {
            DEFAULT = new NewThreadScheduler();
        }
    }

    public static final class IoHolder {
        public static final Scheduler DEFAULT;

        static {
            DEFAULT = new IoScheduler();
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler DEFAULT;

        static {
            DEFAULT = new ComputationScheduler();
        }
    }

    public static final class SingleHolder {
        public static final Scheduler DEFAULT;

        static {
            DEFAULT = new SingleScheduler();
        }
    }

    /**
     * Raw Callable, accepted by callRequireNonNull's Callable<Scheduler> parameter through an
     * unchecked conversion; reading NewThreadHolder.DEFAULT in call is what starts that holder's
     * initializer.
     */
    public static final class NewThreadTask implements Callable {
        @Override
        public Object call() throws Exception {
            return NewThreadHolder.DEFAULT;
        }
    }

    public static final class IOTask implements Callable {
        @Override
        public Object call() throws Exception {
            return IoHolder.DEFAULT;
        }
    }

    public static final class ComputationTask implements Callable {
        @Override
        public Object call() throws Exception {
            return ComputationHolder.DEFAULT;
        }
    }


    public static final class SingleTask implements Callable {
        @Override
        public Object call() throws Exception {
            return SingleHolder.DEFAULT;
        }
    }
}
