/*
 * Once the config task completes, reads the "banner" tag into adType and shows a single banner on
 * the statistics screen. Exactly "FB" makes bannerContainer visible and loads it through
 * FbAdLoader.loadBanner with the "fb_banner" preference. Every other value makes bannerAdmob
 * visible and loads an adaptive banner with the "banner" preference. Unlike the other banner
 * listeners here, this one passes placeholderView rather than placeholderText to both loaders.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.StatisticActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads.FbAdLoader;

public class StatisticBannerListener implements OnCompleteListener<Boolean> {
    public final StatisticActivity activity;

    public StatisticBannerListener(StatisticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.adType = App.remoteConfig.getString("banner");
        Log.println(Log.ASSERT, "TAG--", activity.adType);
        if (activity.adType.equals("ADMOB")) {
            activity.bannerAdmob.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            // The adaptive load is posted, so it runs later on the UI thread with bannerAdmob
            // already visible; the "FB" branch does not defer.
            activity.bannerAdmob.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderView,
                        activity.bannerAdmob, App.readPreference("banner"));
                }
            });
        } else if (activity.adType.equals("FB")) {
            activity.bannerAdmob.setVisibility(View.GONE);
            activity.bannerContainer.setVisibility(View.VISIBLE);
            FbAdLoader.loadBanner(activity, activity.placeholderView, activity.bannerContainer,
                App.readPreference("fb_banner"));
        } else {
            activity.bannerAdmob.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            activity.bannerAdmob.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderView,
                        activity.bannerAdmob, App.readPreference("banner"));
                }
            });
        }
    }
}
