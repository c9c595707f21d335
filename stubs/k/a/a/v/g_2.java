// Stand-in for joda-time's FixedDateTimeZone (obfuscated k.a.a.v.g); hands on to joda's.
package k.a.a.v;

import org.joda.time.tz.FixedDateTimeZone;

public final class g_2 extends k.a.a.g_2 {
    public g_2(String id, String nameKey, int wallOffset, int standardOffset) {
        super(new FixedDateTimeZone(id, nameKey, wallOffset, standardOffset));
    }
}
