package e.c.z;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

import java.util.concurrent.Callable;

public final class a_2 {
    public static final Scheduler a;
    public static final Scheduler b;

    static {
        // Result discarded: the call still runs the null check and initializes the holder class.
        e.c.y.Helpers.callRequireNonNull(new h_2());
        // a comes from a_3 and b from d_2; each holder builds its scheduler on first access.
        a = e.c.y.Helpers.callRequireNonNull(new b_2());
        b = e.c.y.Helpers.callRequireNonNull(new c_2());
        e.c.y.Helpers.callRequireNonNull(new f_2());
    }

    /**
     * Holder classes: each scheduler is created only when its class is first initialized.
     */
    public static final class e_2 {
        public static final Scheduler a;

        static {
            a = new NewThreadScheduler();
        }
    }

    public static final class d_2 {
        public static final Scheduler a;

        static {
            a = new IoScheduler();
        }
    }

    public static final class a_3 {
        public static final Scheduler a;

        static {
            a = new ComputationScheduler();
        }
    }

    public static final class g_2 {
        public static final Scheduler a;

        static {
            a = new SingleScheduler();
        }
    }

    public static final class f_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return e_2.a;
        }
    }

    public static final class c_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return d_2.a;
        }
    }

    public static final class b_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return a_3.a;
        }
    }


    public static final class h_2 implements Callable {
        @Override
        public Object call() throws Exception {
            return g_2.a;
        }
    }
}
