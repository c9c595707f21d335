/*
 * Fills one StatisticAdapter ad row when a remote config fetch completes, whether it succeeded or
 * not. The native_scroll value picks the network. FB shows the Facebook card and hides the AdMob
 * card; every other value does the reverse. Placement ids are read through App.readPreference, and
 * the holder is the one passed in when the fetch was started.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.ads2.AdManager;
import app.ads2.NativeAdBinder;
import com.facebook.ads.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

// Loads native ads after fetching native_scroll config
public class NativeAdSetupListener implements OnCompleteListener<Boolean> {
    public final StatisticAdapter adapter;
    /**
     * Row whose two ad cards, placeholder text and native container this listener toggles and
     * fills.
     */
    public final StatisticAdapter.StatViewHolder holder;

    public NativeAdSetupListener(StatisticAdapter adapter, StatisticAdapter.StatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override public void onComplete(Task<Boolean> task) {
        String adType = App.remoteConfig.getString("native_scroll");
        // The ADMOB branch and the else branch do the same work, so an unrecognised config value
        // still loads an AdMob native ad into admobAdCard.
        if (adType.equals("ADMOB")) {
            holder.facebookAdCard.setVisibility(View.GONE);
            holder.admobAdCard.setVisibility(View.VISIBLE);
            AdManager.loadNativePopupAd((Activity) adapter.context, holder.admobAdCard, holder.placeholderText, App.readPreference("native_scroll"));
        } else if (adType.equals("FB")) {
            holder.facebookAdCard.setVisibility(View.VISIBLE);
            holder.admobAdCard.setVisibility(View.GONE);
            // The Facebook ad uses the id under fb_native_scroll; NativeAdBinder, registered as
            // its load listener, is given the placeholder text and the NativeAdLayout container
            // along with the ad.
            NativeAd nativeAd = new NativeAd(adapter.context, App.readPreference("fb_native_scroll"));
            NativeAdBinder binder = new NativeAdBinder(holder.placeholderText, nativeAd, adapter.context, holder.nativeAdContainer);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(binder).build());
        } else {
            holder.facebookAdCard.setVisibility(View.GONE);
            holder.admobAdCard.setVisibility(View.VISIBLE);
            AdManager.loadNativePopupAd((Activity) adapter.context, holder.admobAdCard, holder.placeholderText, App.readPreference("native_scroll"));
        }
    }
}
