/*
 * Completion handler for the remote config fetch started in StatisticAdapter's constructor. It
 * copies the interstitial network name into adapter.adType and saves it with
 * PreferenceHelper.setInter. It then starts exactly one load: loadFacebookInterstitial for FB, or
 * loadAdmobInterstitial for ADMOB or any other value. It runs after a failed fetch as well.
 */
package app.adapter;

import android.app.Activity;
import android.util.Log;

import app.ads2.PreferenceHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

// Picks the interstitial network from remote config, stores it and loads the ad
public class StatInterstitialListener implements OnCompleteListener<Boolean> {
    public final StatisticAdapter adapter;

    public StatInterstitialListener(StatisticAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onComplete(Task<Boolean> task) {
        adapter.adType = App.remoteConfig.getString("interstitial");
        PreferenceHelper.setInter(adapter.context, adapter.adType);
        Log.println(Log.ASSERT, "TAG--", adapter.adType);
        // Each branch reads its placement id through App.readPreference under its own key, and
        // adapter.context must be an Activity for the cast.
        if (adapter.adType.equals("ADMOB")) {
            adapter.loadAdmobInterstitial((Activity) adapter.context, App.readPreference("interstitial"));
        } else if (adapter.adType.equals("FB")) {
            adapter.loadFacebookInterstitial((Activity) adapter.context, App.readPreference("fb_interstitial"));
        } else {
            adapter.loadAdmobInterstitial((Activity) adapter.context, App.readPreference("interstitial"));
        }
    }
}
