/*
 * Receives the AdMob splash interstitial. A loaded ad is stored on the activity, given a
 * SplashFullScreenCallback and shown at once, while a failed load clears the field and continues
 * the splash flow.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brimevel.habittrackerapp.SplashActivity;

public class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
   public final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        activity.admobInterstitial = ad;
        // Attached before show, so that a dismissal or a failed show, both handled by
        // SplashFullScreenCallback, still continues the splash flow.
        activity.admobInterstitial.setFullScreenContentCallback(new SplashFullScreenCallback(this));
        activity.admobInterstitial.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.admobInterstitial = null;
        activity.launchAdsInMiddle();
    }
}
