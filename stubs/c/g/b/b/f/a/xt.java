// Stand-in for the Google Mobile Ads SDK's MediaContent: wraps the media drawable.
package c.g.b.b.f.a;

import android.graphics.drawable.Drawable;

public class xt {
    public final Drawable a;

    public xt(Drawable a) {
        this.a = a;
    }
}
