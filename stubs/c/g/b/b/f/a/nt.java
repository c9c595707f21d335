// Stand-in for the Google Mobile Ads SDK's request builder; d holds test device ids.
package c.g.b.b.f.a;

import java.util.HashSet;

public class nt {
    public final HashSet<String> d = new HashSet<>();
}
