// Stand-in for Audience Network's NativeAd: loads by placement id, gives texts made from it and
// records the views registered for interaction.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd implements Ad {
    final String id;
    public View adView;
    public MediaView mediaView;
    public MediaView iconView;
    public List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        id = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        Ad.load(this, id, config.listener, null);
    }

    public String getAdvertiserName() {
        return "Advertiser " + id;
    }

    public String getAdBodyText() {
        return "Ad for placement " + id;
    }

    public String getAdSocialContext() {
        return "Placement " + id;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
        adView = view;
        mediaView = media;
        iconView = icon;
        clickableViews = clickable;
    }

    public void registerViewForInteraction(View view, MediaView media, List<View> clickable) {
        registerViewForInteraction(view, media, null, clickable);
    }

    public void unregisterView() {
        registerViewForInteraction(null, null, null, null);
    }

    // Builder and config in one.
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener l) {
            listener = l;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
