/*
 * Opens NotificationActivity for one tapped row of a TodayAdapter, passing that row's Alarm and
 * asking for a result with request code 1. The listener keeps the adapter and the position it was
 * bound with, reads the list and context back through the adapter's public fields, and has the
 * adapter rebind every row after the launch.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.brimevel.habittrackerapp.NotificationActivity;

import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;

public class AlarmClickListener implements View.OnClickListener {

    /**
     * Index into adapter.alarms, fixed at bind time; if the list shrinks before the next rebind,
     * get(position) throws IndexOutOfBoundsException.
     */
    public final int position;

	public final TodayAdapter adapter;

	public AlarmClickListener(TodayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.d("TAG", "onBindViewHolder:item " + adapter.alarms);
        PreferenceHelper.setDefaultApps(adapter.context, false);
        UiUtils.showLoading(adapter.context);
        // Every path below builds the same intent and starts NotificationActivity the same way,
        // whether online or offline and whatever getInterBack returns; adapter.context must be an
        // Activity for the cast on each path.
        if (UiUtils.isNetworkAvailable(adapter.context)) {
            if (PreferenceHelper.getInterBack(adapter.context).equals("ADMOB")) {
  
            	Intent myIntent = new Intent(adapter.context, NotificationActivity.class);
                    Bundle bundle = new Bundle();
                    // The row's Alarm travels as a Serializable under "keyalltasklist", so the
                    // receiving activity must read that key.
                    bundle.putSerializable("keyalltasklist", adapter.alarms.get(position));
                    myIntent.putExtras(bundle);
                    ((Activity) adapter.context).startActivityForResult(myIntent, 1);
                    // notifyDataSetChanged rebinds every row, so each row gets a new listener
                    // holding its current position.
                    adapter.notifyDataSetChanged();

            } else if (PreferenceHelper.getInterBack(adapter.context).equals("FB")) {
               
            		Intent myIntent = new Intent(adapter.context, NotificationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyalltasklist", adapter.alarms.get(position));
                    myIntent.putExtras(bundle);
                    ((Activity) adapter.context).startActivityForResult(myIntent, 1);
                    adapter.notifyDataSetChanged();

            } else {
            	Intent myIntent = new Intent(adapter.context, NotificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("keyalltasklist", adapter.alarms.get(position));
                myIntent.putExtras(bundle);
                ((Activity) adapter.context).startActivityForResult(myIntent, 1);
                adapter.notifyDataSetChanged();
            }
        } else {
        	Intent myIntent = new Intent(adapter.context, NotificationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("keyalltasklist", adapter.alarms.get(position));
            myIntent.putExtras(bundle);
            ((Activity) adapter.context).startActivityForResult(myIntent, 1);
            adapter.notifyDataSetChanged();
        }
    }
}
