// Stand-in for joda-time's Chronology (obfuscated k.a.a.u.b): nothing reads the joda Chronology it
// is made with, so it keeps none.
package k.a.a.u;

import org.joda.time.Chronology;

public class b_2 {

    public b_2(Chronology c) {
    }
}
