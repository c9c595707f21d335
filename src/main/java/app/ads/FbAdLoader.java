package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads2.FacebookHideOnLoadListener;
import app.ads2.FacebookNativeAdListener;
import app.ads2.InterstitialAdHandler;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/**
 * Static helpers that load Audience Network banners, interstitials and native ads into given
 * views, the Facebook counterpart of AdManager. interstitialAd is static, so every screen shares
 * it.
 */
public class FbAdLoader {
    /**
     * Replaced by each loadInterstitial call. Callers show it only when isAdLoaded is true.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Starts loading an interstitial for placementId. On dismissal InterstitialAdHandler opens
     * cls, finishes the activity and loads the next one; a load error loads again while retryCount
     * lasts.
     */
    public static void loadInterstitial(Activity activity, Class cls, String placementId, int retryCount) {
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdHandler(activity, cls, placementId, retryCount))
                .build());
    }

    /**
     * Replaces the container's content with a 50-high banner. The placeholder text hides once the
     * banner loads or fails.
     */
    public static void loadBanner(Activity activity, TextView placeholder, LinearLayout container, String placementId) {
        loadAdView(activity, container, placeholder, placementId, AdSize.BANNER_HEIGHT_50);
    }

    /**
     * Same as loadBanner with a 250-high rectangle.
     */
    public static void loadMediumRectangleAd(Activity activity, LinearLayout container, TextView placeholder, String placementId) {
        loadAdView(activity, container, placeholder, placementId, AdSize.RECTANGLE_HEIGHT_250);
    }

    static void loadAdView(Activity activity, LinearLayout container, TextView placeholder, String placementId, AdSize size) {
        AdView adView = new AdView(activity, placementId, size);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookHideOnLoadListener(placeholder)).build());
    }

    /**
     * Loads a native ad that FacebookNativeAdListener binds into adLayout.
     */
    public static void loadNativeAd(Activity activity, NativeAdLayout adLayout, TextView placeholder, String placementId) {
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeAdListener(placeholder, nativeAd, activity, adLayout))
                .build());
    }
}
