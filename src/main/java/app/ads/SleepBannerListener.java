/*
 * Chooses the banner for SleepTrackActivity from the Remote Config "banner" value once a fetch
 * completes. "FB" shows the Facebook banner container, while "ADMOB" or any other value shows the
 * AdMob adaptive banner. Only one of the two containers is visible at a time.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads2.AdManager;
import app.ads.FbAdLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.SleepTrackActivity;
import com.brimevel.habittrackerapp.receiver.App;

public class SleepBannerListener implements OnCompleteListener<Boolean> {
    public final SleepTrackActivity activity;


    public SleepBannerListener(SleepTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // Determine banner type from Remote Config
        activity.adType = App.remoteConfig.getString("banner");
        // Logged at ASSERT, the highest Log priority.
        Log.println(Log.ASSERT, "TAG--", activity.adType );

        if (activity.adType .equals("ADMOB")) {
            activity.bannerAdmob.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);

            // Load Admob adaptive banner
            activity.bannerAdmob.post(new Runnable() {
                @Override
                public void run() {
                    // Posted to bannerAdmob, so the load runs after the container has been made
                    // visible.
                    AdManager.loadAdaptiveBanner(activity,activity.placeholderText, activity.bannerAdmob, App.readPreference("banner"));
                }
            });

        }
        else if (activity.adType .equals("FB")) {
            activity.bannerAdmob.setVisibility(View.GONE);
            activity.bannerContainer.setVisibility(View.VISIBLE);

            // The Facebook banner reads the "fb_banner" key and loads at once instead of being
            // posted, unlike the AdMob branches.
            FbAdLoader.loadBanner(
                    activity,
                    activity.placeholderText,
                    activity.bannerContainer,
                    App.readPreference("fb_banner")
            );


        }
        else {
            // Default fallback: Admob banner
            activity.bannerAdmob.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);

            activity.bannerAdmob.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity,activity.placeholderText, activity.bannerAdmob, App.readPreference("banner"));
                }
            });

        }
    }
}
