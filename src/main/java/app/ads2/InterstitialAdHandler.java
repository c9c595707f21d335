package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener. On dismissal it opens targetClass and finishes the current activity.
 * retryCount is the number of retries left after a load error.
 */
public class InterstitialAdHandler implements InterstitialAdListener {

  public final Activity activity;
  public final Class targetClass;
  public final String placementId;
  public final int retryCount;

  public InterstitialAdHandler(Activity activity, Class targetClass, String placementId, int retryCount) {
    this.activity = activity;
    this.targetClass = targetClass;
    this.placementId = placementId;
    this.retryCount = retryCount;
  }


  @Override
  public void onError(Ad ad, AdError adError) {
    // On a load error the load is retried while retries are left; targetClass is not started and
    // the activity is not finished.
    if (retryCount > 0)
      app.ads.FbAdLoader.loadInterstitial(activity, targetClass, placementId, retryCount - 1);
    Log.e("TAG-inter error", "Interstitial ad failed to load: " + adError.getErrorMessage());
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.d("TAG", "FB Interstitial ad is loaded");
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Finishing after starting the target means Back does not return to this screen.
    activity.startActivity(new Intent(activity, targetClass));
    activity.finish();
    app.ads.FbAdLoader.loadInterstitial(activity, targetClass, placementId, retryCount);
    Log.e("TAG", "Interstitial ad dismissed.");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.d("TAG", "Interstitial ad impression logged!");
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.d("TAG", "Interstitial ad clicked!");
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    Log.e("TAG", "Interstitial ad displayed.");
  }
}
