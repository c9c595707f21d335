package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the activity's interstitial reference once the ad shows. The splash flow continues after
 * dismissal, or when the ad fails to show.
 */
public class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashInterstitialLoadCallback loadCallback;
    public SplashFullScreenCallback(SplashInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        loadCallback.activity.admobInterstitial = null;
        loadCallback.activity.launchAdsInMiddle();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
        loadCallback.activity.admobInterstitial = null;
    }
}
