/*
 * Finishes a TaskListAdapter row tap that showed an AdMob interstitial. When the ad closes, or
 * cannot be shown, the tapped alarm is sent to NotificationActivity. This relies on
 * NotificationClickListener having stored the row in selectedPosition before it showed the ad.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brimevel.habittrackerapp.NotificationActivity;

public class NotificationAdCallback extends FullScreenContentCallback {
    /**
     * Callback for TaskListAdapter's admobInterstitial. On dismiss, it opens NotificationActivity
     * for the selected alarm with request code 1, then loads another ad.
     */
    private final TaskListAdapter callbackOwner;
    private final Activity activity;
    private final String placementId;

    public NotificationAdCallback(TaskListAdapter callbackOwner, Activity activity, String placementId) {
        this.callbackOwner = callbackOwner;
        this.activity = activity;
        this.placementId = placementId;
    }

    @Override public void onAdDismissedFullScreenContent() {
        // Cleared first so the next tap does not try to show this spent ad; the click listener
        // treats null as no ad ready and opens the screen directly.
        callbackOwner.admobInterstitial = null;
        Intent intent = new Intent(callbackOwner.context, NotificationActivity.class);
        Bundle bundle = new Bundle();
        // selectedPosition must still be a valid index into alarms when the ad closes.
        bundle.putSerializable("keyalltasklist", callbackOwner.alarms.get(callbackOwner.selectedPosition));
        intent.putExtras(bundle);
        ((Activity) callbackOwner.context).startActivityForResult(intent, 1);
        callbackOwner.notifyDataSetChanged();
        // Reuses the activity and placement id this callback was built with, so each shown ad is
        // followed by a new load for the same placement.
        callbackOwner.loadAdmobInterstitial(activity, placementId);
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The tap still opens NotificationActivity, as a dismissal does.
        callbackOwner.admobInterstitial = null;
        Log.d("TAG", "The ad failed to show.");
        onAdDismissedFullScreenContent();
    }

    @Override public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
