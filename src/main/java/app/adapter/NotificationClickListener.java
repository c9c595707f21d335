/*
 * Each TaskListAdapter row gets one of these with its bound position. A tap stores that position
 * in owner.selectedPosition, which NotificationAdCallback reads after the ad. It then shows a
 * ready interstitial and returns, leaving navigation to the ad's handlers. With no ready ad or no
 * network, it opens NotificationActivity at once with the alarm under keyalltasklist, using
 * request code 1.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;


import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;
import com.brimevel.habittrackerapp.NotificationActivity;

/**
 * Row click for TaskListAdapter. It shows the ready AdMob or Facebook interstitial if there is
 * one; otherwise it opens NotificationActivity for the alarm directly.
 */
public class NotificationClickListener implements View.OnClickListener {
    public final TaskListAdapter owner;
    public final int position;

    public NotificationClickListener(TaskListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override public void onClick(View v) {
        // Must come before any show call: the ad's dismiss callback looks up the alarm by this
        // index after the ad closes.
        owner.selectedPosition = position;
        Log.d("TAG", "onBindViewHolder:item " + owner.alarms);
        PreferenceHelper.setDefaultApps(owner.context, false);
        UiUtils.showLoading(owner.context);

        Intent intent;
        Bundle bundle;
        if (UiUtils.isNetworkAvailable(owner.context)) {
            // ADMOB and unrecognised names need only a non-null admobInterstitial; FB also checks
            // isAdLoaded, because the Facebook ad object exists before its load finishes.
            if (PreferenceHelper.getInterBack(owner.context).equals("ADMOB")) {
                if (owner.admobInterstitial != null) { owner.admobInterstitial.show((Activity) owner.context); return; }
                intent = new Intent(owner.context, NotificationActivity.class);
                bundle = new Bundle();
            } else if (PreferenceHelper.getInterBack(owner.context).equals("FB")) {
                if (owner.interstitialAd != null && owner.interstitialAd.isAdLoaded()) {
                    owner.interstitialAd.show(); return;
                }
                intent = new Intent(owner.context, NotificationActivity.class);
                bundle = new Bundle();
            } else {
                if (owner.admobInterstitial != null) { owner.admobInterstitial.show((Activity) owner.context); return; }
                intent = new Intent(owner.context, NotificationActivity.class);
                bundle = new Bundle();
            }
        } else {
            // Offline, no ad is tried and the screen opens at once.
            intent = new Intent(owner.context, NotificationActivity.class);
            bundle = new Bundle();
        }

        bundle.putSerializable("keyalltasklist", owner.alarms.get(position));
        intent.putExtras(bundle);
        ((Activity) owner.context).startActivityForResult(intent, 1);
        // Rebinds every row after the screen is launched.
        owner.notifyDataSetChanged();
    }
}
