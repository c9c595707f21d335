/*
 * Runs when the config task completes and fills the profile screen's banner slot. admobBanner and
 * bannerContainer are switched first so that exactly one is shown. That view and placeholderText
 * then go to AdManager.loadAdaptiveBanner or FbAdLoader.loadBanner, with the value under
 * preference key "banner" or "fb_banner".
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.ProfileActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads.FbAdLoader;

/**
 * Chooses the profile banner from the "banner" config tag, stored in adType. "FB" shows
 * bannerContainer; every other value shows the adaptive banner.
 */
public class ProfileBannerListener implements OnCompleteListener<Boolean> {
    public final ProfileActivity activity;

    public ProfileBannerListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.adType = App.remoteConfig.getString("banner");
        // ASSERT is the top log priority, so the tag shows in logcat at any filter level.
        Log.println(Log.ASSERT, "TAG--", activity.adType);
        if (activity.adType.equals("ADMOB")) {
            activity.admobBanner.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            // Posting defers the load to admobBanner's UI-thread queue until after this handler
            // returns; the "FB" path loads directly.
            activity.admobBanner.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderText,
                        activity.admobBanner, App.readPreference("banner"));
                }
            });
        } else if (activity.adType.equals("FB")) {
            activity.admobBanner.setVisibility(View.GONE);
            activity.bannerContainer.setVisibility(View.VISIBLE);
            FbAdLoader.loadBanner(activity, activity.placeholderText, activity.bannerContainer, App.readPreference("fb_banner"));
        } else {
            activity.admobBanner.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            activity.admobBanner.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderText,
                        activity.admobBanner, App.readPreference("banner"));
                }
            });
        }
    }
}
