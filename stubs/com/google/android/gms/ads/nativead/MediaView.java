// Stand-in for Google Mobile Ads' MediaView: shows the media content's drawable as background.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.g.b.b.f.a.xt;

public class MediaView extends FrameLayout {
    public MediaView(Context c) {
        super(c);
    }

    public MediaView(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setMediaContent(xt m) {
        setBackground(m == null ? null : m.a);
    }
}
