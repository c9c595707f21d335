// Stand-in for joda-time's DateTimeZone.UTC (obfuscated k.a.a.g.a) as the app's copy of joda has it:
// a FixedDateTimeZone "UTC", so a decoded fixed UTC zone equals it; the served joda's UTC is a class
// of its own that equals no FixedDateTimeZone.
package k.a.a;

import org.joda.time.DateTimeZone;
import org.joda.time.tz.FixedDateTimeZone;

public final class g_2 {
    public static final DateTimeZone a = new FixedDateTimeZone("UTC", "UTC", 0, 0);

    private g_2() {
    }
}
