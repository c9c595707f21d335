// Stand-in for Google Mobile Ads' NativeAdView: a frame that keeps its asset views and the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    View headline, body, cta, icon;
    MediaView media;
    NativeAd ad;

    public NativeAdView(Context c) {
        super(c);
    }

    public NativeAdView(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setHeadlineView(View v) { headline = v; }
    public View getHeadlineView() { return headline; }
    public void setBodyView(View v) { body = v; }
    public View getBodyView() { return body; }
    public void setCallToActionView(View v) { cta = v; }
    public View getCallToActionView() { return cta; }
    public void setIconView(View v) { icon = v; }
    public View getIconView() { return icon; }
    public void setMediaView(MediaView v) { media = v; }
    public MediaView getMediaView() { return media; }
    /**
     * setNativeAd only keeps the ad here, while the SDK's NativeAdView also registers the asset
     * views for clicks and impressions.
     */
    public void setNativeAd(NativeAd a) { ad = a; }
}
