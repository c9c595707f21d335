/*
 * Once the config task completes, reads the "banner" tag into adType and shows one banner on the
 * notification screen. Exactly "FB" makes bannerContainer visible and loads it through
 * FbAdLoader.loadBanner with the "fb_banner" preference. Any other tag makes bannerAdFrame visible
 * and loads an adaptive banner into it through AdManager with the "banner" preference. Both paths
 * also pass placeholderText to the loader.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.NotificationActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads.FbAdLoader;

public class NotificationBannerListener implements OnCompleteListener<Boolean> {
    public final NotificationActivity activity;

    public NotificationBannerListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.adType = App.remoteConfig.getString("banner");
        Log.println(Log.ASSERT, "TAG--", activity.adType);
        if (activity.adType.equals("ADMOB")) {
            activity.bannerAdFrame.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            // The adaptive load is posted to bannerAdFrame's queue, so it runs later on the UI
            // thread with the frame already visible.
            activity.bannerAdFrame.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderText, activity.bannerAdFrame, App.readPreference("banner"));
                }
            });
        } else if (activity.adType.equals("FB")) {
            activity.bannerAdFrame.setVisibility(View.GONE);
            activity.bannerContainer.setVisibility(View.VISIBLE);
            FbAdLoader.loadBanner(activity, activity.placeholderText, activity.bannerContainer, App.readPreference("fb_banner"));
        } else {
            activity.bannerAdFrame.setVisibility(View.VISIBLE);
            activity.bannerContainer.setVisibility(View.GONE);
            activity.bannerAdFrame.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(activity, activity.placeholderText, activity.bannerAdFrame, App.readPreference("banner"));
                }
            });
        }
    }
}
