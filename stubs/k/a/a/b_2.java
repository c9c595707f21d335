// Stand-in for a joda-time day value (obfuscated k.a.a.b): wraps org.joda.time.LocalDate.
package k.a.a;

import org.joda.time.LocalDate;

public final class b_2 {
    private final LocalDate d;

    public b_2(LocalDate d) {
        this.d = d;
    }

    public LocalDate a() {
        return d;
    }

    // The day n days later (earlier when n < 0).
    public b_2 b(int n) {
        return new b_2(d.plusDays(n));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && d.equals(((b_2) o).d);
    }
}
