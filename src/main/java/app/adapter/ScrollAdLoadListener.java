/*
 * Binds one ad row of the habit list once a Remote Config fetch completes, using the
 * "square_ads_scroll" value to choose which container in the row's holder is shown and which
 * loader fills it. Each branch makes exactly one of five containers visible and hides the other
 * four, so a recycled holder does not keep a container from an earlier ad type. The task result is
 * not checked, so the branch is chosen from the active values even when the fetch failed.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import app.ads2.AdManager;
import app.ads.FbAdLoader;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

public class ScrollAdLoadListener implements OnCompleteListener<Boolean> {
    public final HabitListAdapter adapter;
    public final HabitListAdapter.AdViewHolder holder;

    public ScrollAdLoadListener(HabitListAdapter adapter,
                                HabitListAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {

        // Stored on the shared adapter field, so the adapter keeps whichever row's value was read
        // last.
        adapter.adType = App.remoteConfig.getString("square_ads_scroll");

        // Each ad type reads its own ad unit key through App.readPreference, and the placeholder
        // text view is passed to every load.
        if (adapter.adType.equals("ADMOB_BANNER_300X250")) {
            holder.fbNativeCard.setVisibility(View.GONE);
            holder.admobNativeCard.setVisibility(View.GONE);
            holder.admobBannerContainer.setVisibility(View.VISIBLE);
            holder.fbBannerContainer.setVisibility(View.GONE);
            holder.inlineBannerContainer.setVisibility(View.GONE);

            // These loads cast the adapter's context to Activity, so the list must live in an
            // Activity.
            AdManager.loadMediumRectangleAd((Activity) adapter.context, holder.admobBannerContainer,holder.placeholderText,App.readPreference("banner_300x250"));
        } else if (adapter.adType.equals("ADMOB_NATIVE")) {
            holder.fbNativeCard.setVisibility(View.GONE);
            holder.admobNativeCard.setVisibility(View.VISIBLE);
            holder.admobBannerContainer.setVisibility(View.GONE);
            holder.fbBannerContainer.setVisibility(View.GONE);
            holder.inlineBannerContainer.setVisibility(View.GONE);


            AdManager.loadNativeAd((Activity) adapter.context, holder.admobNativeCard,holder.placeholderText,App.readPreference("native_scroll"));
        } else if (adapter.adType.equals("ADMOB_BANNER_INLINE_ADAPTIVE")) {
            holder.fbNativeCard.setVisibility(View.GONE);
            holder.admobNativeCard.setVisibility(View.GONE);
            holder.admobBannerContainer.setVisibility(View.GONE);
            holder.inlineBannerContainer.setVisibility(View.VISIBLE);
            holder.fbBannerContainer.setVisibility(View.GONE);

            // The inline adaptive loader takes the placeholder before the container, the reverse
            // of the argument order the other loaders use.
            AdManager.loadBannerInto((Activity) adapter.context, holder.placeholderText, holder.inlineBannerContainer, App.readPreference("banner_inline_adaptive"));

        } else if (adapter.adType.equals("FB_BANNER_300X250")) {
            holder.fbNativeCard.setVisibility(View.GONE);
            holder.admobNativeCard.setVisibility(View.GONE);
            holder.admobBannerContainer.setVisibility(View.GONE);
            holder.inlineBannerContainer.setVisibility(View.GONE);
            holder.fbBannerContainer.setVisibility(View.VISIBLE);

            FbAdLoader.loadMediumRectangleAd(
                    (Activity) adapter.context,
                    holder.fbBannerContainer,
                    holder.placeholderText,
                    App.readPreference("fb_banner_300x250")
            );

        } else if (adapter.adType.equals("FB_NATIVE")) {
            holder.fbNativeCard.setVisibility(View.VISIBLE);
            holder.admobNativeCard.setVisibility(View.GONE);
            holder.admobBannerContainer.setVisibility(View.GONE);
            holder.fbBannerContainer.setVisibility(View.GONE);
            holder.inlineBannerContainer.setVisibility(View.GONE);

            FbAdLoader.loadNativeAd(
                    (Activity) adapter.context,
                    holder.fbNativeAdContainer,
                    holder.placeholderText,
                    App.readPreference("fb_native_scroll")
            );
        } else{
            // Any unrecognised value gets the same inline adaptive banner as the
            // ADMOB_BANNER_INLINE_ADAPTIVE branch.
            holder.fbNativeCard.setVisibility(View.GONE);
            holder.admobNativeCard.setVisibility(View.GONE);
            holder.admobBannerContainer.setVisibility(View.GONE);
            holder.fbBannerContainer.setVisibility(View.GONE);
            holder.inlineBannerContainer.setVisibility(View.VISIBLE);

            AdManager.loadBannerInto((Activity) adapter.context, holder.placeholderText, holder.inlineBannerContainer, App.readPreference("banner_inline_adaptive"));

        }
    }
}
