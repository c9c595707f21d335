package app.ads2;

import android.content.Intent;
import android.util.Log;

import app.ads2.AdManager.InterstitialRetryState;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for one shown interstitial. adContext holds the arguments of the load that produced it,
 * so the next load repeats them.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialRetryState adContext;

    public FullScreenAdCallback(InterstitialRetryState adContext
    ) {
        this.adContext = adContext;
    }

    // Called when fullscreen content is dismissed.
    @Override
    public void onAdDismissedFullScreenContent() {
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AdManager.interstitialAd = null;
        // Order matters: start the target activity, finish this one, then preload the next
        // interstitial with the same activity, class, unit ID and retry count.
        adContext.activity.startActivity(new Intent(adContext.activity, adContext.cls));
        adContext.activity.finish();
        AdManager.loadInterstitialAd(adContext.activity,adContext.cls ,adContext.adUnitId, adContext.retryCount);
    }

    // Called when fullscreen content failed to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Make sure to set your reference to null so you don't
        // show it a second time.
        AdManager.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The target screen still opens, as on dismissal.
        onAdDismissedFullScreenContent();
    }

    // Called when fullscreen content is shown.
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
