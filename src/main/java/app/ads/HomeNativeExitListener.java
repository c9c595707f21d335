/*
 * Fills a native ad slot on the home screen once the config task completes, choosing by the
 * "native_exit" tag stored in adType. Only the exact tag "FB" shows fbNativeCard and loads into
 * nativeAdContainer through FbAdLoader with the "fb_native_exit" preference. Every other value,
 * "ADMOB" included, shows admobNativeCard and loads it through AdManager with the "native_exit"
 * preference.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.HomeActivity;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;
import app.ads.FbAdLoader;

public class HomeNativeExitListener implements OnCompleteListener<Boolean> {
    public final HomeActivity activity;

    public HomeNativeExitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.adType = App.remoteConfig.getString("native_exit");
        // This error-level log prints the "banner_300x250_home" preference next to the tag;
        // neither value changes what loads.
        Log.e("TAG", "ongfthjftrComplete: " + App.readPreference("banner_300x250_home") + "===" + activity.adType);
        if (activity.adType.equals("ADMOB")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(activity, activity.admobNativeCard, activity.placeholderText, App.readPreference("native_exit"));
        } else if (activity.adType.equals("FB")) {
            activity.fbNativeCard.setVisibility(View.VISIBLE);
            activity.admobNativeCard.setVisibility(View.GONE);
            FbAdLoader.loadNativeAd(activity, activity.nativeAdContainer, activity.placeholderText, App.readPreference("fb_native_exit"));
        } else {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.VISIBLE);
            AdManager.loadNativeAd(activity, activity.admobNativeCard, activity.placeholderText, App.readPreference("native_exit"));
        }
    }
}
