package e.c.z;

import e.c.o;
import e.c.x.g.i_2;
import e.c.x.g.j_2;

import java.util.concurrent.Callable;

public final class a_2 {
    public static final o a;
    public static final o b;

    static {
        // Result discarded: the call still runs the null check and initializes the holder class.
        e.c.y.a_2.a(new h_2());
        // a comes from a_3 and b from d_2; each holder builds its scheduler on first access.
        a = e.c.y.a_2.a(new b_2());
        b = e.c.y.a_2.a(new c_2());
        j_2 first = j_2.a;
        j_2 second = j_2.a;
        e.c.y.a_2.a(new f_2());
    }

    /**
     * Holder classes: each scheduler is created only when its class is first initialized.
     */
    public static final class e_2 {
        public static final o a;

        static {
            a = new e.c.x.g.c_2();
        }
    }

    public static final class d_2 {
        public static final o a;

        static {
            a = new e.c.x.g.b_2();
        }
    }

    public static final class a_3 {
        public static final o a;

        static {
            a = new e.c.x.g.a_2();
        }
    }

    public static final class g_2 {
        public static final o a;

        static {
            a = new i_2();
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
