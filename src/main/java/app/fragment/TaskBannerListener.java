/*
 * Once the remote-config fetch completes, successful or not, reads the banner network and shows
 * one of the fragment's two containers. FB shows bannerContainer and loads a Facebook banner into
 * it. ADMOB and any other value show admobContainer and load an AdMob adaptive banner there. The
 * placeholder text goes to the loader together with the container.
 */
package app.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

import app.ads.FbAdLoader;
import app.ads2.AdManager;

public class TaskBannerListener implements OnCompleteListener<Boolean> {
    public final MyTaskFragment fragment;

    public TaskBannerListener(MyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // This overwrites the fragment's adType, which TaskInterstitialListener also writes.
        fragment.adType = App.remoteConfig.getString("banner");
        Log.println(Log.ASSERT, "TAG--", fragment.adType);
        if (fragment.adType.equals("ADMOB")) {
            fragment.admobContainer.setVisibility(View.VISIBLE);
            fragment.bannerContainer.setVisibility(View.GONE);
            // The load is posted to the container's queue, so it runs on a later main-thread pass
            // after the visibility change above, not inside this callback.
            fragment.admobContainer.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(fragment.getActivity(), fragment.tvPlaceHolder, fragment.admobContainer, App.readPreference("banner"));

                }
            });
        } else if (fragment.adType.equals("FB")) {
            fragment.admobContainer.setVisibility(View.GONE);
            fragment.bannerContainer.setVisibility(View.VISIBLE);
            // The Facebook banner loads at once, with no post.
            FbAdLoader.loadBanner(fragment.getActivity(), fragment.tvPlaceHolder, fragment.bannerContainer, App.readPreference("fb_banner"));
        } else {
            fragment.admobContainer.setVisibility(View.VISIBLE);
            fragment.bannerContainer.setVisibility(View.GONE);
            fragment.admobContainer.post(new Runnable() {
                @Override
                public void run() {
                    AdManager.loadAdaptiveBanner(fragment.getActivity(), fragment.tvPlaceHolder, fragment.admobContainer, App.readPreference("banner"));

                }
            });
        }
    }
}
