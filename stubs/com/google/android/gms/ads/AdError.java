// Stand-in for Google Mobile Ads' AdError: carries the error message in b.
package com.google.android.gms.ads;

public class AdError {
    public final String b;

    public AdError(String b) {
        this.b = b;
    }
}
