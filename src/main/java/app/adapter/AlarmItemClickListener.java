/*
 * Handles a tap on an AlarmAdapter row. It calls PreferenceHelper.setDefaultApps with false and
 * shows a loading indicator. It then sends the alarm at the stored position to
 * NotificationActivity and rebinds the adapter. Every branch of the network and ad-type checks
 * builds the same Intent and Bundle, so the outcome is the same online or offline.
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

public class AlarmItemClickListener implements View.OnClickListener {
    public final AlarmAdapter adapter;
    /**
     * Captured when the row was bound; it indexes adapter.alarms as the list stands at the moment
     * of the tap.
     */
    public final int position;

    public AlarmItemClickListener(AlarmAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        Log.d("TAG", "onBindViewHolder:item " + adapter.alarms);
        PreferenceHelper.setDefaultApps(adapter.context, false);
        UiUtils.showLoading(adapter.context);

        Intent intent;
        Bundle bundle;
        if (UiUtils.isNetworkAvailable(adapter.context)) {
            if (PreferenceHelper.getInterBack(adapter.context).equals("ADMOB")) {
                intent = new Intent(adapter.context, NotificationActivity.class);
                bundle = new Bundle();
            } else if (PreferenceHelper.getInterBack(adapter.context).equals("FB")) {
                intent = new Intent(adapter.context, NotificationActivity.class);
                bundle = new Bundle();
            } else {
                intent = new Intent(adapter.context, NotificationActivity.class);
                bundle = new Bundle();
            }
        } else {
            intent = new Intent(adapter.context, NotificationActivity.class);
            bundle = new Bundle();
        }

        // The alarm travels under the key keyalltasklist, so the receiving screen must read that
        // key.
        bundle.putSerializable("keyalltasklist", adapter.alarms.get(position));
        // Request code 1 lets the calling Activity's result handler recognise this return, and the
        // cast requires adapter.context to be an Activity.
        intent.putExtras(bundle);
        ((Activity) adapter.context).startActivityForResult(intent, 1);
        adapter.notifyDataSetChanged();
    }
}
