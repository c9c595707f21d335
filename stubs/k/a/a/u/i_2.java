// Stand-in for joda-time's ISOChronology (obfuscated k.a.a.u.i); o is ISO in UTC.
package k.a.a.u;

import org.joda.time.chrono.ISOChronology;

public final class i_2 extends b_2 {
    public static final b_2 o = new i_2();

    private i_2() {
        super(ISOChronology.getInstanceUTC());
    }
}
