// Stand-in for joda-time's BaseDateTimeField (obfuscated k.a.a.t.b): a field of type a.
package k.a.a.t;

import org.joda.time.DateTimeFieldType;

public class b_2 extends k.a.a.c_2 {
    public final DateTimeFieldType a;

    public b_2(DateTimeFieldType a) {
        this.a = a;
    }
}
