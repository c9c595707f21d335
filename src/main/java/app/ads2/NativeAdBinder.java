package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Listener that hides the placeholder and binds a loaded native ad into the given layout.
 */

public class NativeAdBinder implements NativeAdListener {

  public final TextView placeholderView;
  public final NativeAd nativeAd;
  public final NativeAdLayout adLayout;
  public final Context context;

  public NativeAdBinder(TextView view, NativeAd nativeAd, Context context, NativeAdLayout nativeAdLayout) {
    placeholderView = view;
    this.nativeAd = nativeAd;
    this.context = context;
    adLayout = nativeAdLayout;

  }


  // Invoked when a Native Ad has finished loading.
  @Override
  public void onAdLoaded(Ad ad) {
    // The placeholder is hidden before the identity check, so it disappears even when the loaded
    // ad is not this binder's ad.
    placeholderView.setVisibility(View.GONE);

    Log.d("TAG", "Native ad is loaded and ready to be displayed!");
    // Binding happens only for the exact NativeAd this binder holds. A null nativeAd or any other
    // Ad returns here.
    if (nativeAd == null || nativeAd != ad) {
      return;
    }
    // Clears any earlier registration before this load registers the view again.
    nativeAd.unregisterView();

    // Create native UI using the ad metadata.
    LayoutInflater inflater = LayoutInflater.from(context);
    View adView;
    // Inflates only into an empty layout. Otherwise the layout itself is searched, so the ad view
    // ids below must be reachable from adLayout.
    if (adLayout.getChildCount() <= 0) {
      adView = inflater.inflate(R.layout.facebook_native_pop, adLayout, false);
      adLayout.addView(adView);
    } else {
      // The layout already holds the inflated ad view
      adView = adLayout;
    }

    // This cast requires context to be an Activity. The container is looked up in the whole
    // activity, not in adView. If it is absent, texts and click registration are skipped.
    LinearLayout adChoicesContainer = ((Activity) context).findViewById(R.id.ad_choices_container);

    if (adChoicesContainer != null) {
      AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
      // Emptying the container first keeps a single options view after repeated loads.
      adChoicesContainer.removeAllViews();
      adChoicesContainer.addView(adOptionsView, 0);
      // Set the Text.


      MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
      TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
      TextView nativeAdSocial = adView.findViewById(R.id.native_ad_sponsored_label);
      TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

      nativeAdTitle.setText(nativeAd.getAdvertiserName());
      // INVISIBLE keeps the button's space in the layout when there is no call to action.
      nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
      nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
      nativeAdSocial.setText(nativeAd.getSponsoredTranslation());

      // Only the title and the call-to-action react to clicks. The icon is passed to the SDK
      // separately.
      ArrayList<View> clickableViews = new ArrayList<>();
      clickableViews.add(nativeAdTitle);
      clickableViews.add(nativeAdCallToAction);
      nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }
  }

  // Invoked when a Native Ad is clicked
  @Override
  public void onAdClicked(Ad ad) {
    // Native Ad clicked
    Log.d("TAG", "Native ad clicked!");
  }

  // Invoked when the SDK has finished attempting to prefetch, cache and download all of an ad's media assets.
  @Override
  public void onMediaDownloaded(Ad ad) {
    // Native ad finished downloading all assets
    Log.e("TAG", "Native ad finished downloading all assets.");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    // Native ad impression logged
    Log.d("TAG", "Native ad impression logged!");
  }

  @Override
  public void onError(final Ad ad, AdError adError) {
    placeholderView.setVisibility(View.GONE);
    // Ad error callback
    Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
  }

}
