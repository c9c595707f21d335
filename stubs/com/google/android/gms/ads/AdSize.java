// Stand-in for Google Mobile Ads' AdSize: keeps the width/height in dp and the adaptive flags.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    public boolean n; // anchored adaptive
    public boolean o; // inline adaptive
    public int p; // inline adaptive width
    final int w, h;

    public AdSize(int w, int h) {
        this.w = w;
        this.h = h;
    }
}
