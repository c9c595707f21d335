/*
 * Runs when a Remote Config fetch-and-activate finishes, whether it succeeded or failed, and reads
 * whatever "banner" value is then active. The value is stored in the fragment's adType and chooses
 * the banner network. "FB" shows the LinearLayout container and loads through FbAdLoader. Every
 * other value shows the FrameLayout container and loads an AdMob adaptive banner. Each network's
 * unit id is read with App.readPreference.
 */
package app.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads2.AdManager;

import app.ads.FbAdLoader;

public class TodayBannerListener implements OnCompleteListener<Boolean> {
    public final TodayTaskFragment fragment;

    public TodayBannerListener(TodayTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // adType is shared with TodayInterstitialListener, so it holds the value from whichever
        // fetch completes last.
        fragment.adType = App.remoteConfig.getString("banner");

        Log.println(Log.ASSERT, "TAG--", fragment.adType);
        if (fragment.adType.equals("ADMOB")) {
            fragment.admobContainer.setVisibility(View.VISIBLE);
            fragment.bannerContainer.setVisibility(View.GONE);
            // View.post defers the load to a later main-thread pass, after the container has just
            // been made visible.
            fragment.admobContainer.post(() -> AdManager.loadAdaptiveBanner(fragment.getActivity(), fragment.placeholder, fragment.admobContainer, App.readPreference("banner")));
        } else if (fragment.adType.equals("FB")) {
            fragment.admobContainer.setVisibility(View.GONE);
            fragment.bannerContainer.setVisibility(View.VISIBLE);
            FbAdLoader.loadBanner(fragment.getActivity(), fragment.placeholder, fragment.bannerContainer, App.readPreference("fb_banner"));
        } else {
            fragment.admobContainer.setVisibility(View.VISIBLE);
            fragment.bannerContainer.setVisibility(View.GONE);
            fragment.admobContainer.post(() -> AdManager.loadAdaptiveBanner(fragment.getActivity(), fragment.placeholder, fragment.admobContainer, App.readPreference("banner")));
        }

    }
}
