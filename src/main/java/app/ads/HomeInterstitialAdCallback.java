/*
 * Full-screen callback for the home screen interstitial, which reaches the activity through the
 * InterstitialLoadCallback host. After the ad closes, the activity shows its exit panel and at
 * once starts loading a fresh interstitial with the id stored under preference key "interstitial",
 * ready for the next show. A failed show is routed through the same dismissal path.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brimevel.habittrackerapp.HomeActivity;
import com.brimevel.habittrackerapp.receiver.App;

public class HomeInterstitialAdCallback extends FullScreenContentCallback {
    public final HomeActivity.InterstitialLoadCallback host;

    public HomeInterstitialAdCallback(HomeActivity.InterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.activity.showExitPanel();
        host.activity.loadAdmobInterstitial(App.readPreference("interstitial"));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The exit panel still shows, as on dismissal.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
