/*
 * Picks which of four square ad slots to show on the in-middle screen once the config task
 * completes, using the "square_ads_home" tag copied into adTag. Each branch makes exactly one of
 * fbNativeCard, admobNativeCard, admobBanner and fbBanner visible and hides the other three. It
 * then hands the visible slot, placeholderText and an id read from a preference key to AdManager
 * or FbAdLoader. Any unmatched tag, including an empty one, takes the same path as
 * "ADMOB_BANNER_300X250".
 */
package app.ads;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.AdsInMiddleActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads.FbAdLoader;

public class AdsInMiddleSquareAdListener implements OnCompleteListener<Boolean> {
    public final AdsInMiddleActivity activity;

    public AdsInMiddleSquareAdListener(AdsInMiddleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // onComplete runs whether the task succeeded or failed, and the result is not inspected,
        // so the tag read here is whatever remoteConfig holds at that moment.
        activity.adTag = App.remoteConfig.getString("square_ads_home");

        if (activity.adTag.equals("ADMOB_BANNER_300X250")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBanner.setVisibility(View.VISIBLE);
            activity.fbBanner.setVisibility(View.GONE);
            // The medium-rectangle load is posted to admobBanner's message queue, so it runs on
            // the UI thread after this visibility change rather than inside it. The native branch
            // and both FbAdLoader branches load at once.
            activity.admobBanner.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadMediumRectangleAd(activity, activity.admobBanner, activity.placeholderText, App.readPreference("banner_300x250_home"));
                }
            });

        } else if (activity.adTag.equals("ADMOB_NATIVE")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.VISIBLE);
            activity.admobBanner.setVisibility(View.GONE);
            activity.fbBanner.setVisibility(View.GONE);
            AdManager.loadNativeAd(activity, activity.admobNativeCard, activity.placeholderText, App.readPreference("native_home"));
        } else if (activity.adTag.equals("FB_BANNER_300X250")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBanner.setVisibility(View.GONE);
            activity.fbBanner.setVisibility(View.VISIBLE);
            FbAdLoader.loadMediumRectangleAd(activity, activity.fbBanner, activity.placeholderText, App.readPreference("fb_banner_300x250_home"));
        } else if (activity.adTag.equals("FB_NATIVE")) {
            activity.fbNativeCard.setVisibility(View.VISIBLE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBanner.setVisibility(View.GONE);
            activity.fbBanner.setVisibility(View.GONE);
            // Here the ad goes into nativeAdContainer, while the visibility switch above is made
            // on fbNativeCard.
            FbAdLoader.loadNativeAd(activity, activity.nativeAdContainer, activity.placeholderText, App.readPreference("fb_native_home"));
        } else {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBanner.setVisibility(View.VISIBLE);
            activity.fbBanner.setVisibility(View.GONE);
            activity.admobBanner.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadMediumRectangleAd(activity, activity.admobBanner, activity.placeholderText, App.readPreference("banner_300x250_home"));
                }
            });

        }
    }
}
