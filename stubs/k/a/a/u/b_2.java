// Stand-in for joda-time's Chronology (obfuscated k.a.a.u.b): wraps a joda Chronology.
package k.a.a.u;

import org.joda.time.Chronology;

public class b_2 {
    private final Chronology c;

    public b_2(Chronology c) {
        this.c = c;
    }

    public Chronology a() {
        return c;
    }

    @Override
    public String toString() {
        return c.toString();
    }
}
