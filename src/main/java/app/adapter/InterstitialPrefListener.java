package app.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

// Stores the interstitial network from remote config and loads the ad
public class InterstitialPrefListener implements OnCompleteListener<Boolean> {
    public final TaskListAdapter owner;

    public InterstitialPrefListener(TaskListAdapter owner) {
        this.owner = owner;
    }

    @Override public void onComplete(Task<Boolean> task) {
        // Runs whatever the fetch outcome. The fetched network name is kept in adType.
        owner.adType = App.remoteConfig.getString("interstitial");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(owner.context).edit();
        // Written directly under pref_inter_back. commit() blocks until the value is saved.
        editor.putString("pref_inter_back", owner.adType).commit();
        Log.println(Log.ASSERT, "TAG--", owner.adType);
        // "ADMOB" and any unknown value load into admobInterstitial using the id stored under
        // "interstitial". "FB" loads a Facebook interstitial.
        if (owner.adType.equals("ADMOB")) {
            owner.loadAdmobInterstitial((Activity) owner.context, App.readPreference("interstitial"));
        } else if (owner.adType.equals("FB")) {
            owner.loadInterstitialAd((Activity) owner.context, App.readPreference("fb_interstitial"));
        } else {
            owner.loadAdmobInterstitial((Activity) owner.context, App.readPreference("interstitial"));
        }
    }
}
