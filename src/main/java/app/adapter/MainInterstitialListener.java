/*
 * Completion handler for a remote config fetch registered with HabitListAdapter as host. An
 * OnCompleteListener runs whether the fetch succeeded or failed, so the host always receives a
 * network name and a load request. host.context must be an Activity for the casts.
 */
package app.adapter;

import android.app.Activity;
import android.util.Log;

import app.ads2.PreferenceHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

// Picks the interstitial network from remote config, stores it and loads the ad
public class MainInterstitialListener implements OnCompleteListener<Boolean> {
    public final HabitListAdapter host;

    public MainInterstitialListener(HabitListAdapter host) { this.host = host; }

    /**
     * Only FB selects the host's Facebook loader with the id under fb_interstitial; ADMOB and any
     * other string go to the AdMob loader with the id under interstitial.
     */
    @Override public void onComplete(Task<Boolean> task) {
        host.adType = App.remoteConfig.getString("interstitial");
        PreferenceHelper.setInter(host.context, host.adType);
        Log.println(Log.ASSERT, "TAG--", host.adType);
        if (host.adType.equals("ADMOB")) {
            host.loadAdMobInterstitial((Activity) host.context, App.readPreference("interstitial"));
        } else if (host.adType.equals("FB")) {
            host.loadFbInterstitial((Activity) host.context, App.readPreference("fb_interstitial"));
        } else {
            host.loadAdMobInterstitial((Activity) host.context, App.readPreference("interstitial"));
        }
    }
}
