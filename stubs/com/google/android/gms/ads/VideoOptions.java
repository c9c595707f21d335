// Stand-in for Google Mobile Ads' VideoOptions and its Builder; defaults only.
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder b) {}

    public static class Builder {}
}
