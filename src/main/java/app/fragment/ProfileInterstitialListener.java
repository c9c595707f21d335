/*
 * When the remote-config fetch finishes, whether or not it succeeded, reads the interstitial
 * network and stores it for the profile edit button. It then starts the matching load on the
 * fragment. FB loads the Facebook ad with the fb_interstitial id, and any other value, ADMOB
 * included, loads AdMob with the interstitial id.
 */
package app.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.PreferenceHelper;

public class ProfileInterstitialListener implements OnCompleteListener<Boolean> {
    public final ProfileFragment fragment;

    public ProfileInterstitialListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        fragment.adType = App.remoteConfig.getString("interstitial");
        // Saved so the edit button's branch matches the ad loaded below.
        PreferenceHelper.setInter(fragment.getActivity(), fragment.adType);
        Log.println(Log.ASSERT, "TAG--", fragment.adType);
        if (fragment.adType.equals("ADMOB")) {
            fragment.loadAdmobInterstitial(fragment.getActivity(), App.readPreference("interstitial"));
        } else if (fragment.adType.equals("FB")) {
            fragment.loadFbInterstitial(fragment.getActivity(), App.readPreference("fb_interstitial"));
        } else {
            fragment.loadAdmobInterstitial(fragment.getActivity(), App.readPreference("interstitial"));
        }
    }
}
