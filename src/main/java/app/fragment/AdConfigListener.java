/*
 * Handles the end of the home screen's remote-config fetch: reads the "interstitial" value, saves
 * it on the fragment and through PreferenceHelper.setInter, and starts preloading an interstitial
 * from the matching network with SettingActivity and 1 as arguments. HomeFragment's settings
 * button later branches on the same saved value.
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

public class AdConfigListener implements OnCompleteListener<Boolean> {

	public final HomeFragment fragment;

	public AdConfigListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onComplete(@NonNull Task<Boolean> task) {

		// onComplete runs whether the fetch succeeded or failed, so this reads whichever value is
		// active at that moment.
		fragment.interstitialType = App.remoteConfig.getString("interstitial");
		PreferenceHelper.setInter(fragment.getContext(), fragment.interstitialType);
		Log.println(Log.ASSERT, "TAG--", fragment.interstitialType);
		// Same branching as the settings button: FB loads through FbAdLoader, and ADMOB or any other
		// value loads through AdManager. Both open SettingActivity with 1.
		if (fragment.interstitialType.equals("ADMOB")) {
			AdManager.loadInterstitialAd(fragment.getActivity(), SettingActivity.class, App.readPreference("interstitial"), 1);
		} else if (fragment.interstitialType.equals("FB")) {
			FbAdLoader.loadInterstitial(fragment.getActivity(), SettingActivity.class, App.readPreference("fb_interstitial"), 1);
		} else {
			AdManager.loadInterstitialAd(fragment.getActivity(), SettingActivity.class, App.readPreference("interstitial"), 1);
		}
	}
}
