// Stand-in for the Google Mobile Ads SDK's request converter: hands the request on as is.
package c.g.b.b.f.a;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    public ot a(Context c, ot request) {
        return request;
    }
}
