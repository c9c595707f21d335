/*
 * Static helpers drawn from RxJava error and scheduler handling, Joda-Time zone decoding and
 * checked arithmetic, and OkHttp request details. readFrom and readMillis work together: readFrom
 * picks a zone kind from a leading tag byte and, for fixed zones, reads a string followed by two
 * offsets through readMillis. safeAdd and safeToInt throw ArithmeticException rather than let a
 * long overflow or be truncated silently.
 */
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
import k.a.a.v.d_2;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.tz.CachedDateTimeZone;
import org.joda.time.tz.FixedDateTimeZone;

public final class Helpers {
    /**
     * Runs the callable and returns its scheduler; a null result is rejected, and anything thrown,
     * including that null check, is rethrown through ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler callRequireNonNull(Callable<Scheduler> scheduler) {
        try {
            Scheduler result = scheduler.call();
            return Objects.requireNonNull(result, "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

    }

    public static Chronology getInstanceUTC() {
        return ISOChronology.getInstanceUTC();
    }

    public static void onError(Throwable error) {
        // A null is replaced with a NullPointerException, so the type check and the handler below
        // always receive a real throwable.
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

        // The trace is printed first, and then the same throwable goes to the current thread's
        // uncaught-exception handler.
        error.printStackTrace();

        Thread thread = Thread.currentThread();
        // When no handler has been set on a live thread, getUncaughtExceptionHandler returns the
        // thread's group.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, error);
    }

    public static DateTimeZone readFrom(DataInput in, String name) throws IOException {
        // The first unsigned byte selects the encoding; any value other than the three cases falls
        // through to the IOException.
        switch (in.readUnsignedByte()) {
            case 67: {
                DateTimeZone decoded = d_2.r(in, name);
                // An already-decoded CachedDateTimeZone is reused, otherwise the value is wrapped.
                return decoded instanceof CachedDateTimeZone
                    ? decoded
                    : CachedDateTimeZone.forZone(decoded);
            }
            case 70: {
                // Arguments run left to right, so the string is read before the two readMillis values;
                // reordering them misreads the stream. The longs are cast to int without a range
                // check.
                FixedDateTimeZone created = new FixedDateTimeZone(name, in.readUTF(), (int) readMillis(in), (int) readMillis(in));
                // If the new zone equals g_2.a, that existing instance is returned, so callers
                // share one object.
                DateTimeZone shared = g_2.a;
                return created.equals(shared) ? shared : created;
            }
            case 80:
                // The zone decoded by d_2.r is returned as it is, without the CachedDateTimeZone
                // wrapping applied in case 67.
                return d_2.r(in, name);
        }

        throw new IOException("Invalid encoding");
    }

    public static void verifyValueBounds(DateTimeField source, int index, int min, int max) {
        // Both bounds are inclusive; the type of source is read only when the check fails.
        if (index < min || index > max) throw new IllegalFieldValueException(source.getType(), index, min, max);
    }

    /**
     * Two nulls match through ==; exactly one null gives false; otherwise a.equals(b) decides.
     */
    public static boolean equals(Object a, Object b) {
        if (a == b) return true;
        return a != null && b != null ? a.equals(b) : false;
    }

    public static <T> Flowable<T> onAssembly(Flowable<T> source) {
        // Returns the same Flowable, with no wrapping or hook applied.
        return source;
    }

    public static boolean permitsRequestBody(String method) {
        // The comparison is case-sensitive, so only exact "GET" and "HEAD" return false; a null
        // method throws from equals.
        return !method.equals("GET")
            && !method.equals("HEAD");
    }

    public static long readMillis(DataInput in) throws IOException {
        final int first = in.readUnsignedByte();
        // Shifting right by six keeps the top two bits, so format is 0 to 3, and the final else
        // handles 3.
        final int format = first >> 6;
        final long v;
        final long scale;

        // 6-bit value in 30-minute units.
        if (format == 0) {
            // Shifting left 26 and then arithmetically right 26 sign-extends the low six bits.
            // Byte 2 gives 2 × 1,800,000 = 3,600,000 ms, and byte 63 gives -1 × 1,800,000.
            v = (first << 26) >> 26;
            scale = 1_800_000;
        }

        // 30-bit minutes.
        else if (format == 1) {
            // Three more bytes follow the first; the six low bits of the first byte land above
            // them, sign-extended from bit 29.
            v = (first << 26) >> 2
                | in.readUnsignedByte() << 16
                | in.readUnsignedByte() << 8
                | in.readUnsignedByte();
            scale = 60_000;
        }

        // 38-bit seconds.
        else if (format == 2) {
            // Four more bytes follow; this value is scaled by 1,000.
            v = ((long) first << 58) >> 26
                | in.readUnsignedByte() << 24
                | in.readUnsignedByte() << 16
                | in.readUnsignedByte() << 8
                | in.readUnsignedByte();
            scale = 1_000;
        }

        // 64-bit millis.
        else {
            // Eight further bytes are returned as is, skipping the scale multiplication at the
            // end.
            return in.readLong();
        }

        return v * scale;
    }

    public static String requestPath(HttpUrl url) {
        String base = url.encodedPath();
        String query = url.encodedQuery();
        // The still-encoded query is appended after '?' only when present, so path /a with query
        // b=1 gives "/a?b=1", and a missing query leaves just "/a".
        return query != null
            ? base + '?' + query
            : base;
    }


    public static int safeToInt(long value) {
        // 2147483648 throws, while -2147483648 passes unchanged.
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) throw new ArithmeticException("Value cannot fit in an int: " + value);
        return (int) value;
    }

    public static long safeAdd(long a, long b) {
        long r = a + b;

        // Overflow makes r's sign differ from both inputs, so both XORs go negative.
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws. Operands of opposite sign never
        // trigger the check, because r always shares a sign with one of them.
        if (((a ^ r) & (b ^ r)) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + a + " + " + b);
        }

        return r;
    }
}
