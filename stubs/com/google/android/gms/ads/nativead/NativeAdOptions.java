// Stand-in for Google Mobile Ads' NativeAdOptions and its Builder; the video options are kept only.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public NativeAdOptions(Builder b) {}

    public static class Builder {
        VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions v) {
            videoOptions = v;
            return this;
        }
    }
}
