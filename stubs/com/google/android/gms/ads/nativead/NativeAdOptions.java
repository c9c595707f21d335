// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder; defaults only, so the video
// options are not kept.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public NativeAdOptions(Builder b) {}

    public static class Builder {
        public Builder setVideoOptions(VideoOptions v) {
            return this;
        }
    }
}
