/*
 * AdMob full-screen callback for StatisticAdapter's interstitial. Closing the ad, or failing to
 * show it, opens StatisticActivity with the title at selectedIndex, which the row click set before
 * showing the ad. It then starts a fresh load for the same placement.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brimevel.habittrackerapp.StatisticActivity;

public class StatisticAdCallback extends FullScreenContentCallback {
    private final StatisticAdapter callbackOwner;
    private final Activity activity;
    private final String placementId;

    public StatisticAdCallback(StatisticAdapter callbackOwner, Activity activity, String placementId) {
        this.callbackOwner = callbackOwner;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override public void onAdDismissedFullScreenContent() {
        // Cleared first so the row click, which only shows a non-null admobInterstitial, opens the
        // screen directly until the next load succeeds.
        callbackOwner.admobInterstitial = null;
        Intent intent = new Intent(callbackOwner.context, StatisticActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        // selectedIndex must be below titles.length.
        intent.putExtra("title", callbackOwner.titles[callbackOwner.selectedIndex]);
        callbackOwner.context.startActivity(intent);
        // Each dismissal starts a new load, but a failed load can still retry only while the
        // adapter's shared retryCount lasts.
        callbackOwner.loadAdmobInterstitial(activity, placementId);
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The tap still opens StatisticActivity, as a dismissal does.
        callbackOwner.admobInterstitial = null;
        Log.d("TAG", "The ad failed to show.");
        onAdDismissedFullScreenContent();
    }

    @Override public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
