/*
 * Picks and loads the square ad on SettingActivity once a Remote Config fetch completes, using the
 * "square_ads" value. It writes that value to activity.adType and shows one of four containers on
 * the activity while hiding the rest. It then starts the matching AdMob or Facebook load. Any
 * unrecognised value falls back to the AdMob medium rectangle.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads2.AdManager;
import app.ads.FbAdLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.SettingActivity;
import com.brimevel.habittrackerapp.receiver.App;

public class SettingSquareAdListener implements OnCompleteListener<Boolean> {
    public final SettingActivity activity;

    public SettingSquareAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // Determine which ad type to show from Remote Config
        activity.adType = App.remoteConfig.getString("square_ads");
        Log.e("TAG", "ongfthjftrComplete: " + App.readPreference("banner_300x250_home") + "===" + activity.adType );

        // There is no inline adaptive option here, so that value would fall through to the default
        // branch.
        if (activity.adType.equals("ADMOB_BANNER_300X250")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBannerContainer.setVisibility(View.VISIBLE);
            activity.fbBannerContainer.setVisibility(View.GONE);

            // The AdMob load is posted to its container, so it runs on a later pass of the UI
            // message queue, after the visibility change.
            activity.admobBannerContainer.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadMediumRectangleAd(activity,activity.admobBannerContainer,activity.placeholderText,App.readPreference("banner_300x250"));
                }
            });
        }
        else if (activity.adType .equals("ADMOB_NATIVE")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.VISIBLE);
            activity.admobBannerContainer.setVisibility(View.GONE);
            activity.fbBannerContainer.setVisibility(View.GONE);
            // The settings screen reads the "native_ads" and "fb_native_ads" keys rather than the
            // scroll list's "native_scroll" and "fb_native_scroll".
            AdManager.loadNativeAd(activity,activity.admobNativeCard,activity.placeholderText,App.readPreference("native_ads"));
        }
        else if (activity.adType .equals("FB_BANNER_300X250")) {
            activity.fbNativeCard.setVisibility(View.GONE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBannerContainer.setVisibility(View.GONE);
            activity.fbBannerContainer.setVisibility(View.VISIBLE);

            FbAdLoader.loadMediumRectangleAd(
                    activity,
                    activity.fbBannerContainer,
                    activity.placeholderText,
                    App.readPreference("fb_banner_300x250")
            );

        }
        else if (activity.adType .equals("FB_NATIVE")) {
            activity.fbNativeCard.setVisibility(View.VISIBLE);
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBannerContainer.setVisibility(View.GONE);
            activity.fbBannerContainer.setVisibility(View.GONE);

            FbAdLoader.loadNativeAd(
                    activity,
                    activity.fbNativeAdContainer,
                    activity.placeholderText,
                    App.readPreference("fb_native_ads")
            );
        }
        else {
            // Default fallback
            activity.fbNativeCard.setVisibility(View.GONE);
            // Gives the same result as the ADMOB_BANNER_300X250 branch, including the posted load.
            activity.admobNativeCard.setVisibility(View.GONE);
            activity.admobBannerContainer.setVisibility(View.VISIBLE);
            activity.fbBannerContainer.setVisibility(View.GONE);

            activity.admobBannerContainer.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadMediumRectangleAd(activity,activity.admobBannerContainer,activity.placeholderText,App.readPreference("banner_300x250"));

                }
            });

        }
    }
}
