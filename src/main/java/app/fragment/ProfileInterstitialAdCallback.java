/*
 * Handles the lifecycle of a full-screen interstitial ad shown from the profile screen. Whether
 * the ad is dismissed or fails to show, it clears the fragment's stored ad, opens ProfileActivity
 * with a boolean "profile" extra, and has the fragment load a fresh interstitial.
 */
package app.fragment;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brimevel.habittrackerapp.ProfileActivity;

public class ProfileInterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Gives access to the fragment (through outer) and to the activity and ad id that are reused
     * for the reload.
     */
    public final ProfileFragment.InterstitialLoadCallback owner;

    public ProfileInterstitialAdCallback(ProfileFragment.InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Release interstitial reference
        owner.outer.admobInterstitial = null;

        // Navigate to ProfileActivity
        Intent intent = new Intent(owner.outer.getContext(), ProfileActivity.class);
        intent.putExtra("profile", true);
        owner.outer.startActivity(intent);

        // Reloads with the same activity and ad id that the owner callback holds.
        owner.outer.loadAdmobInterstitial(owner.activity, owner.adId);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad is also dropped when it fails to show, and ProfileActivity opens as on dismissal.
        owner.outer.admobInterstitial = null;
        Log.d("TAG", "The ad failed to show.");
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
