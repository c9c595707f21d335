/*
 * Runs when the config task completes and sets up the body detail screen's single banner slot.
 * bannerAdmob and bannerContainer are toggled so that only one is visible before any load starts.
 * The visible one is passed with placeholderText to AdManager.loadAdaptiveBanner or
 * FbAdLoader.loadBanner, along with the value stored under preference key "banner" or "fb_banner".
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.BodyDetailActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads.FbAdLoader;

/**
 * Chooses the body detail banner from the "banner" config tag, stored in adType. "FB" shows
 * bannerContainer; every other value shows the adaptive banner.
 */
public class BodyDetailBannerListener implements OnCompleteListener<Boolean> {
    public final BodyDetailActivity activity;

    public BodyDetailBannerListener(BodyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.adType = App.remoteConfig.getString("banner");
        // ASSERT is the highest log priority, so the chosen tag prints under any logcat filter
        // level.
        Log.println(Log.ASSERT, "TAG--", activity.adType);
        if (activity.adType.equals("ADMOB")) {
            activity.bannerAdmob.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            // The load is posted to bannerAdmob, so it runs on the UI thread after the visibility
            // change has been handled; the "FB" branch loads immediately instead.
            activity.bannerAdmob.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderText,
                        activity.bannerAdmob, App.readPreference("banner"));
                }
            });
        } else if (activity.adType.equals("FB")) {
            activity.bannerAdmob.setVisibility(View.GONE);
            activity.bannerContainer.setVisibility(View.VISIBLE);
            FbAdLoader.loadBanner(activity, activity.placeholderText, activity.bannerContainer, App.readPreference("fb_banner"));
        } else {
            activity.bannerAdmob.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            activity.bannerAdmob.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderText,
                        activity.bannerAdmob, App.readPreference("banner"));
                }
            });
        }
    }
}
