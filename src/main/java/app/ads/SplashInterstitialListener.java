/*
 * Handles Facebook interstitial events on the splash screen, where the ad is shown as soon as it
 * loads. The splash flow continues through launchAdsInMiddle either when loading fails or when the
 * shown ad is dismissed. Clicks, impressions and display are only logged.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.brimevel.habittrackerapp.SplashActivity;

public class SplashInterstitialListener implements InterstitialAdListener {

    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
                // Shows activity.interstitialAd, so that field must hold the ad this listener was
                // registered on.
                activity.interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.launchAdsInMiddle();
        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.launchAdsInMiddle();
        Log.e("TAG", "Interstitial ad dismissed.");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("TAG", "Interstitial ad displayed.");
    }
}
