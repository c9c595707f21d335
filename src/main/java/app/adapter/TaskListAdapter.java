/*
 * Shows stored alarms as task rows and loads interstitial ads from two networks around opening a
 * task. The constructor starts a remote-config fetch that hands this adapter to
 * InterstitialPrefListener; loadAdmobInterstitial and loadInterstitialAd fill the
 * admobInterstitial and interstitialAd fields and retry failed loads from one shared retryCount.
 * Each bound row gets a NotificationClickListener with its position and a PlaceholderClickListener
 * on its delete icon. When a com.facebook.ads interstitial is dismissed, the adapter itself opens
 * NotificationActivity for the alarm at selectedPosition and requests the next ad.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brimevel.habittrackerapp.NotificationActivity;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.receiver.App;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import com.brimevel.habittrackerapp.sqlite.DatabaseHandler;

import java.util.ArrayList;

import app.ads2.UiUtils;

public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity whenever the network is up at construction, because the constructor
     * casts it, and the dismiss handler casts it again to start NotificationActivity.
     */
    public Context context;
    public ArrayList<Alarm> alarms;
    /**
     * Replaced on every loadInterstitialAd call, including the reload after each dismissal.
     */
    public InterstitialAd interstitialAd;
    public String adType;
    /**
     * Row whose alarm the dismiss handler opens; it stays 0 until assigned, so it must name the
     * tapped row before the ad is shown.
     */
    public int selectedPosition;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    // Load errors left to retry, shared by both ad loaders.
    public int retryCount = 1;
    public TaskListAdapter(Context mcontext, ArrayList<Alarm> alarms) {
        this.context = mcontext;
        this.alarms = alarms;
        // The activity-scoped listener is removed by the Tasks library when the activity stops, so
        // a fetch finishing after that never reaches InterstitialPrefListener.
        if (UiUtils.isNetworkAvailable(mcontext))
            App.remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) context, new InterstitialPrefListener(this));
    }

    /**
     * Requests an interstitial for adUnitId. admobInterstitial stays null until a load succeeds.
     */
    public void loadAdmobInterstitial(Activity activity, String adUnitId) {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId,
                new AdRequest(adRequestBuilder), new InterstitialAdLoadCallback() {


                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // On failure the field is cleared and the same request is sent again with
                        // the same activity and unit, while retries are left.
                        admobInterstitial = null;
                        // Post-decrement worked through: with retryCount at 1, the first failure
                        // reads 1, retries and leaves 0; the next failure reads 0, stops and
                        // leaves -1. Errors from either network draw on the same count, so only
                        // one retry happens in all.
                        if (retryCount-- > 0)
                            loadAdmobInterstitial( activity, adUnitId);


                    }


                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // The loaded ad is kept, and the NotificationAdCallback is attached before
                        // anything shows it.
                        admobInterstitial = ad;

                        admobInterstitial.setFullScreenContentCallback(new NotificationAdCallback(TaskListAdapter.this, activity, adUnitId));


                    }
                });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item_layout, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TaskViewHolder taskHolder = (TaskViewHolder) holder;
        Alarm task = alarms.get(position);
        DatabaseHandler db = new DatabaseHandler(context);
        // The icon is chosen from the title string rather than from a separate field.
        String categoryIcon = alarms.get(position).getTitle();

        int taskIcon = UiUtils.getHabitIcon(categoryIcon);
        taskHolder.titleText.setText(alarms.get(position).getTitle());
        taskHolder.timesText.setText(alarms.get(position).getTime());
        taskHolder.iconImage.setImageResource(taskIcon);

        // Durations map 5 to Once, 1 to Daily, 2 to Weekly and 3 to Monthly; any other value, such
        // as 4 or 0, falls through to Yearly.
        if (task.getPatternDuration() == 5)
            taskHolder.statusText.setText("Once");
        else if (task.getPatternDuration() == 1)
            taskHolder.statusText.setText("Daily");
        else if (task.getPatternDuration() == 2)
            taskHolder.statusText.setText("Weekly");
        else if (task.getPatternDuration() == 3)
            taskHolder.statusText.setText("Monthly");
        else
            taskHolder.statusText.setText("Yearly");


        // New listeners are made on each bind; the delete listener gets only the adapter, while
        // the row listener also gets this position.
        taskHolder.deleteButton.setOnClickListener(new PlaceholderClickListener(this));
        taskHolder.itemView.setOnClickListener(new NotificationClickListener(this,position));


    }


    @Override
    public int getItemCount() {
        return alarms.size();
    }


    /**
     * Holds the views of one task_item_layout row, looked up once when the row is inflated so each
     * bind does not search the view tree again.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView statusText;
        public TextView timesText;
        public ImageView iconImage;
        public ImageView deleteButton;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.txt_title);
            statusText = itemView.findViewById(R.id.text_status);
            timesText = itemView.findViewById(R.id.text_nTimes);
            CardView cardView = itemView.findViewById(R.id.item_task);

            deleteButton = itemView.findViewById(R.id.delete);
            iconImage = itemView.findViewById(R.id.image_icon);
        }
    }

    /**
     * Creates a new interstitial for adUnitId, stores it in interstitialAd, starts its load and
     * returns at once, so the returned ad may not be loaded yet.
     */
    public InterstitialAd loadInterstitialAd(final Activity activity, final String adUnitId) {
        interstitialAd = new InterstitialAd(activity, adUnitId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // After the user closes the ad, the alarm at selectedPosition opens in
            // NotificationActivity with request code 1, all rows rebind, and a fresh ad is
            // requested.
            public void onInterstitialDismissed(Ad ad) {
                Intent myIntent = new Intent(context, NotificationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("keyalltasklist", alarms.get(selectedPosition));
                myIntent.putExtras(bundle);
                ((Activity) context).startActivityForResult(myIntent, 1);
                notifyDataSetChanged();
               // This reload does not touch retryCount, so a new ad is requested after every
               // dismissal even once retries are used up.
               loadInterstitialAd(activity, adUnitId);
                Log.e("TAG", "Interstitial ad dismissed.");
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error starts a new load with the same activity and unit, while retries
                // are left.
                if (retryCount-- > 0)
                    loadInterstitialAd(activity, adUnitId);
                Log.e("TAG-inter error", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");


            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "FB Interstitial ad is loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d("TAG", "Interstitial ad impression logged!");
            }

        };


        // The listener goes in through the load config before loadAd; callbacks for this load come
        // only through it.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        interstitialAd.loadAd(loadAdConfig);
        return interstitialAd;
    }

}
