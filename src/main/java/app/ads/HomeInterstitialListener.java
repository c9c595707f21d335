/*
 * When the config task completes, reads the "interstitial" tag, persists it through
 * PreferenceHelper.setInter and asks HomeActivity to load an interstitial. Only the exact string
 * "FB" selects the second loader, with the "fb_interstitial" preference.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.HomeActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.PreferenceHelper;

public class HomeInterstitialListener implements OnCompleteListener<Boolean> {
    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.adType = App.remoteConfig.getString("interstitial");
        // The tag is saved before either load starts.
        PreferenceHelper.setInter(activity, activity.adType);
        Log.println(Log.ASSERT, "TAG--", activity.adType);
        // Anything other than "FB" falls back to AdMob
        if (activity.adType.equals("ADMOB") || !activity.adType.equals("FB")) {
            activity.loadAdmobInterstitial(App.readPreference("interstitial"));
        } else {
            activity.loadFacebookInterstitial(activity, App.readPreference("fb_interstitial"));
        }
    }
}
