/*
 * After the remote-config fetch completes, whatever its outcome, reads the interstitial network
 * and saves it with PreferenceHelper for the settings button in MyTaskFragment. It then preloads
 * that network's interstitial into AdManager or FbAdLoader, passing SettingActivity's class and 1.
 * FB uses the fb_interstitial id; ADMOB and any other value use AdMob with the interstitial id.
 */
package app.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.SettingActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads.FbAdLoader;
import app.ads2.AdManager;
import app.ads2.PreferenceHelper;

public class TaskInterstitialListener implements OnCompleteListener<Boolean> {
    public final MyTaskFragment fragment;

    public TaskInterstitialListener(MyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        fragment.adType = App.remoteConfig.getString("interstitial");
        // The settings click reads this saved value to decide which loaded ad to check.
        PreferenceHelper.setInter(fragment.getContext(), fragment.adType);
        Log.println(Log.ASSERT, "TAG--", fragment.adType);
        if (fragment.adType.equals("ADMOB")) {
            AdManager.loadInterstitialAd(fragment.getActivity(), SettingActivity.class, App.readPreference("interstitial"), 1);
        } else if (fragment.adType.equals("FB")) {
            FbAdLoader.loadInterstitial(fragment.getActivity(), SettingActivity.class, App.readPreference("fb_interstitial"), 1);
        } else {
            AdManager.loadInterstitialAd(fragment.getActivity(), SettingActivity.class, App.readPreference("interstitial"), 1);
        }
    }
}
