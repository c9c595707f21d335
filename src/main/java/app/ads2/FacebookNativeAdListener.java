/*
 * Renders one native ad into adLayout when it loads. It hides loadingView, inflates the ad layout
 * only when adLayout is empty, adds the ad options view, fills the text fields, and registers the
 * title and call-to-action as clickable. A load reported for any other ad object is ignored once
 * the loading view is hidden. Errors hide the loading view and log; the other callbacks only log.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.brimevel.habittrackerapp.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdListener implements NativeAdListener {
    /**
     * The one ad this listener renders; onAdLoaded compares the callback's ad with it by identity.
     */
    public final NativeAd nativeAd;
    public final Context context;
    /**
     * Container for the ad view; reused as-is when it already has children.
     */
    public final NativeAdLayout adLayout;
    public final TextView loadingView;

    public FacebookNativeAdListener(TextView loadingView, NativeAd nativeAd, Context context,
        NativeAdLayout adLayout
    ) {
        this.loadingView = loadingView;
        this.nativeAd = nativeAd;
        this.context = context;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Hidden before the identity check, so even the load of an unrelated ad clears the
        // placeholder.
        loadingView.setVisibility(View.GONE);

        Log.d("TAG", "Native ad is loaded and ready to be displayed!");

        if (nativeAd == null || nativeAd != ad) {
            // Only the ad this listener was created for is shown
            return;
        }

        Context mContext = this.context;
        NativeAdLayout adLayout = this.adLayout;
        // Clears any earlier registration so the views can be registered again below.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(mContext);

        View adView;
        // The first call inflates and adds the layout. Later calls use adLayout itself as adView,
        // and the lookups below then search its whole subtree.
        if (adLayout.getChildCount() <= 0) {
            adView = inflater.inflate(R.layout.facebook_native_ads_layout, adLayout, false);
            adLayout.addView(adView);
        } else {
            adView = adLayout;
        }

        // Looked up in the whole activity, so context must be an Activity or the cast throws
        // ClassCastException. If the container is absent, no text is set and no views are
        // registered.
        LinearLayout adChoicesContainer = ((Activity) mContext).findViewById(R.id.ad_choices_container);
        if (adChoicesContainer != null) {
            // Add the AdOptionsView
            AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeAd, adLayout);
            adChoicesContainer.removeAllViews();
            // Index 0 places the options view first in its container.
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // Hidden as INVISIBLE, not GONE, so the button keeps its space; its text is still set.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }
    }


    @Override
    public void onError(Ad ad, AdError adError) {
        loadingView.setVisibility(View.GONE);

        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Native ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Native ad impression logged!");

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("TAG", "Native ad finished downloading all assets.");
    }

}
