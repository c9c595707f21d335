/*
 * Runs when a Remote Config fetch-and-activate finishes, successful or not, and reads the
 * "interstitial" value. It saves that value with PreferenceHelper.setInter, which is how
 * TodayTaskFragment's settings click later picks a network. It then preloads an interstitial aimed
 * at SettingActivity with argument 1: through FbAdLoader for "FB", through AdManager for anything
 * else.
 */
package app.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.SettingActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads2.PreferenceHelper;

import app.ads.FbAdLoader;

public class TodayInterstitialListener implements OnCompleteListener<Boolean> {
    public final TodayTaskFragment fragment;

    public TodayInterstitialListener(TodayTaskFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        fragment.adType = App.remoteConfig.getString("interstitial");
        // Persisting the value means the click handler uses it even in a later session when no
        // fetch runs.
        PreferenceHelper.setInter(fragment.getContext(), fragment.adType);
        Log.println(Log.ASSERT, "TAG--", fragment.adType);
        // This branch and the else branch make the same AdManager call, so only "FB" changes the
        // network.
        if (fragment.adType.equals("ADMOB") || fragment.adType.equals("V1") || fragment.adType.equals("") || fragment.adType == null) {

            AdManager.loadInterstitialAd(fragment.getActivity(), SettingActivity.class, App.readPreference("interstitial"), 1);
        } else if (fragment.adType.equals("FB")) {

            // The FB path uses the "fb_interstitial" unit id; both AdManager paths use
            // "interstitial".
            FbAdLoader.loadInterstitial(fragment.getActivity(), SettingActivity.class, App.readPreference("fb_interstitial"), 1);
        } else {

            AdManager.loadInterstitialAd(fragment.getActivity(), SettingActivity.class, App.readPreference("interstitial"), 1);
        }

    }


}
