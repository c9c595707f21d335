// Stand-in for Google Mobile Ads' AdRequest and its Builder; carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder b) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
