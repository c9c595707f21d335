// Stand-in for Google Mobile Ads' AdLoader: holds the loader (c_4), request converter (a) and context (b).
package com.google.android.gms.ads;

import android.content.Context;

import c.g.b.b.f.a.aq;
import c.g.b.b.f.a.au;

public class AdLoader {
    public final Context b;
    public final au c_4;
    public final aq a;

    public AdLoader(Context b, au c_4, aq a) {
        this.b = b;
        this.c_4 = c_4;
        this.a = a;
    }
}
