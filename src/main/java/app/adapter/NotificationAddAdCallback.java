/*
 * AdMob full-screen callback for HabitListAdapter. When the ad closes or cannot be shown, it calls
 * PreferenceHelper.setReminderTrue1 with false and opens NotificationAddActivity with the title at
 * the host's clickedPosition. It then starts loading the next ad with the same activity and unit
 * id.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.ads2.PreferenceHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brimevel.habittrackerapp.sqlite.NotificationAddActivity;

public class NotificationAddAdCallback extends FullScreenContentCallback {
    private final HabitListAdapter callbackOwner;
    private final Activity activity;
    private final String adUnitId;

    public NotificationAddAdCallback(HabitListAdapter callbackOwner, Activity activity, String adUnitId) {
        this.callbackOwner = callbackOwner;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override public void onAdDismissedFullScreenContent() {
        // Nulled before anything else so the host never reuses an ad that has already been shown.
        callbackOwner.adMobAd = null;
        PreferenceHelper.setReminderTrue1(callbackOwner.context, Boolean.FALSE);
        Intent intent = new Intent(callbackOwner.context, NotificationAddActivity.class);
        // Keeps onUserLeaveHint from firing on the current activity for this switch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        // clickedPosition must be a valid index into the host's titles list at this point.
        intent.putExtra("title", callbackOwner.titles.get(callbackOwner.clickedPosition));
        callbackOwner.context.startActivity(intent);
        callbackOwner.loadAdMobInterstitial(activity, adUnitId);
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The tap still opens NotificationAddActivity, as a dismissal does.
        callbackOwner.adMobAd = null;
        Log.d("TAG", "The ad failed to show.");
        onAdDismissedFullScreenContent();
    }

    @Override public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
