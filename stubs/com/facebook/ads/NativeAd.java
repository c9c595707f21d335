// Stand-in for Audience Network's NativeAd: loads by placement id and gives texts made from it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd implements Ad {
    final String id;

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

    /**
     * Empty here, so no view becomes clickable and no click or impression callback fires, unlike
     * Audience Network, which wires these views.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
    }

    public void registerViewForInteraction(View view, MediaView media, List<View> clickable) {
    }

    public void unregisterView() {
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
