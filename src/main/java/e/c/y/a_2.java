package e.c.y;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import okhttp3.HttpUrl;

import java.io.DataInput;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

import k.a.a.g_2;
import k.a.a.j_2;
import k.a.a.u.b_2;
import k.a.a.u.i_2;
import k.a.a.v.d_2;

public final class a_2 {
    /**
     * Runs the callable and returns its scheduler; a null result is rejected, and anything thrown,
     * including that null check, is rethrown through ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler a(Callable<Scheduler> scheduler) {
        try {
            Scheduler result = scheduler.call();
            return Objects.requireNonNull(result, "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

    }

    public static b_2 b() {
        return i_2.o;
    }

    /**
     * Never throws back to the caller. A null error becomes a NullPointerException, and the error
     * is printed and then handed to the current thread's uncaught-exception handler.
     */
    public static void e(Throwable error) {
        if (error == null) error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        // These types are passed on unchanged; every other type is wrapped in UndeliverableException first.
        boolean recoverableIssue = (
            error instanceof OnErrorNotImplementedException || error instanceof MissingBackpressureException ||
                error instanceof IllegalStateException || error instanceof NullPointerException ||
                error instanceof IllegalArgumentException || error instanceof CompositeException
        );

        if (!recoverableIssue) {
            error = new UndeliverableException(error);
        }

        error.printStackTrace();

        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, error);
    }

    /**
     * The first byte is a tag that picks the decoding; any other tag fails with IOException.
     */
    public static g_2 g(DataInput in, String name) throws IOException {
        switch (in.readUnsignedByte()) {
            case 67: {
                d_2 decoded = d_2.r(in, name);
                int unused = k.a.a.v.a_2.f;
                // An already-decoded a_2 is reused, otherwise the value is wrapped.
                return (Object) decoded instanceof k.a.a.v.a_2
                    ? (k.a.a.v.a_2) (Object) decoded
                    : new k.a.a.v.a_2(decoded);
            }
            case 70: {
                // Arguments run left to right, so the string is read before the two h values;
                // reordering them misreads the stream. The longs are cast to int without a range
                // check.
                k.a.a.v.g_2 created = new k.a.a.v.g_2(name, in.readUTF(), (int) h(in), (int) h(in));
                g_2 shared = g_2.a;
                // Equal values return the shared g_2.a instance.
                return created.equals(shared) ? shared : created;
            }
            case 80:
                return d_2.r(in, name);
        }

        throw new IOException("Invalid encoding");
    }

    public static void l(k.a.a.c_2 source, int index, int min, int max) {
        // Both bounds are inclusive; the cast on source runs only when the check fails.
        if (index < min || index > max) throw new j_2(((k.a.a.t.b_2) source).a, index, min, max);
    }

    public static boolean c(Object a, Object b) {
        if (a == b) return true;
        // Two nulls are equal through a == b; a single null is never equal.
        return a != null && b != null ? a.equals(b) : false;
    }

    public static <T> Flowable<T> d(Flowable<T> source) {
        return source;
    }

    /**
     * Case-sensitive: "get" counts as true. A null method throws.
     */
    public static boolean f(String method) {
        return !method.equals("GET")
            && !method.equals("HEAD");
    }

    /**
     * The top two bits of the first byte pick the format; formats 0 to 2 sign-extend the payload.
     */
    public static long h(DataInput in) throws IOException {
        final int first = in.readUnsignedByte();
        final int format = first >> 6;
        final long v;
        final long scale;

        // 6-bit value in 30-minute units.
        if (format == 0) {
            v = (first << 26) >> 26;
            scale = 1_800_000;
        }

        // 30-bit minutes.
        else if (format == 1) {
            v = (first << 26) >> 2
                | in.readUnsignedByte() << 16
                | in.readUnsignedByte() << 8
                | in.readUnsignedByte();
            scale = 60_000;
        }

        // 38-bit seconds.
        else if (format == 2) {
            v = ((long) first << 58) >> 26
                | in.readUnsignedByte() << 24
                | in.readUnsignedByte() << 16
                | in.readUnsignedByte() << 8
                | in.readUnsignedByte();
            scale = 1_000;
        }

        // 64-bit millis.
        else {
            // The low six bits of the first byte are ignored here, and eight more bytes are read.
            return in.readLong();
        }

        // E.g. a first byte of 0x02 gives 2 × 1,800,000 = 3,600,000 ms, while 0x3F gives
        // −1,800,000 ms.
        return v * scale;
    }

    public static String i(HttpUrl url) {
        String base = url.encodedPath();
        String query = url.encodedQuery();
        return query != null
            ? base + '?' + query
            : base;
    }


    public static int k(long value) {
        // Checked narrowing: out-of-range values throw instead of wrapping.
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) throw new ArithmeticException("Value cannot fit in an int: " + value);
        return (int) value;
    }

    public static long j(long a, long b) {
        long r = a + b;

        // Overflow is only possible when both operands have the same sign and the result's sign
        // differs, e.g. Long.MAX_VALUE + 1 is negative.
        if (((a ^ r) & (b ^ r)) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + a + " + " + b);
        }

        return r;
    }
}
