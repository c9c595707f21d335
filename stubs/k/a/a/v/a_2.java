// Stand-in for joda-time's CachedDateTimeZone (obfuscated k.a.a.v.a); hands on to joda's.
package k.a.a.v;

import org.joda.time.tz.CachedDateTimeZone;

public class a_2 extends k.a.a.g_2 {
    // Info cache mask (default cache size 512).
    public static int f = 511;

    public a_2(d_2 zone) {
        super(CachedDateTimeZone.forZone(zone));
    }
}
