// Stand-in for joda-time's DateTimeZone (obfuscated k.a.a.g): a zone delegating to a joda zone.
package k.a.a;

import org.joda.time.DateTimeZone;

public class g_2 extends DateTimeZone {
    public static final g_2 a = new k.a.a.v.g_2("UTC", "UTC", 0, 0);

    private final DateTimeZone z;

    protected g_2(DateTimeZone z) {
        super(z.getID());
        this.z = z;
    }

    public String getNameKey(long t) {
        return z.getNameKey(t);
    }

    public int getOffset(long t) {
        return z.getOffset(t);
    }

    public int getStandardOffset(long t) {
        return z.getStandardOffset(t);
    }

    public boolean isFixed() {
        return z.isFixed();
    }

    public long nextTransition(long t) {
        return z.nextTransition(t);
    }

    public long previousTransition(long t) {
        return z.previousTransition(t);
    }

    public boolean equals(Object o) {
        return o instanceof g_2 && z.equals(((g_2) o).z);
    }

    public int hashCode() {
        return z.hashCode();
    }
}
