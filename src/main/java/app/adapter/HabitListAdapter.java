/*
 * Shows a RecyclerView of habit cards mixed with ad slots, and can place an interstitial between
 * tapping a habit and opening NotificationAddActivity. Three parallel lists hold one row per
 * position, and a position where all three are null is an ad slot, bound through
 * ScrollAdLoadListener after a Remote Config fetch. A habit tap records clickedPosition and then
 * shows the AdMob or Facebook interstitial chosen by the stored inter preference. When the device
 * is offline or no ad is ready, the tap opens the habit screen at once. The adMobAd,
 * fbInterstitial and retryCount fields are shared between the click handler and both loaders.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.PreferenceHelper;
import app.ads2.UiUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.receiver.App;
import com.brimevel.habittrackerapp.sqlite.NotificationAddActivity;

import java.util.ArrayList;

public class HabitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be an Activity, because it is cast to Activity for the Task listeners, for showing
     * AdMob ads and for every ad load in ScrollAdLoadListener; any other Context makes those casts
     * throw ClassCastException.
     */
    public final Context context;
    /**
     * Index i of titles, descriptionIds and iconIds together describes row i, and null in all
     * three marks an ad row.
     */
    public ArrayList<String> titles;

    /**
     * Holds string resource IDs, which are unboxed into setText(int), and drawable IDs go in
     * iconIds for setImageResource.
     */
    public ArrayList<Integer> descriptionIds;
    public ArrayList<Integer> iconIds;
    /**
     * Set by loadAdMobInterstitial on success and cleared on failure; the click handler shows it
     * only when it is non-null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobAd;
    public InterstitialAd fbInterstitial;
    // Load errors left to retry, shared by both ad loaders.
    public int retryCount = 1;
    /**
     * Written by ScrollAdLoadListener each time an ad row's fetch completes, so it holds the value
     * from the latest fetch to finish.
     */
    public String adType;
    /**
     * Set on each habit tap before any ad is shown, because the Facebook dismissal listener reads
     * it after the tap handler has returned.
     */
    public int clickedPosition;

    // Constructor
    public HabitListAdapter(Context context, ArrayList<String> titles, ArrayList<Integer> descriptionIds,ArrayList<Integer> iconIds) {
        this.context = context;
        this.titles = titles;
        this.descriptionIds = descriptionIds;
        this.iconIds = iconIds;
        if (UiUtils.isNetworkAvailable(context)) {
            // Once the fetch completes, the adapter is handed to MainInterstitialListener; this
            // Activity-scoped overload removes the listener when that activity stops. Offline, no
            // fetch starts here.
            App.remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) context, new MainInterstitialListener(this));
        }
    }

    // ViewHolder class for normal items
    public class HabitViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;
        public final TextView descriptionTextView;
        public ImageView iconImageView;
        public CardView cardView;

        public HabitViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.txt_title);
            descriptionTextView = itemView.findViewById(R.id.text_desc);
            iconImageView = itemView.findViewById(R.id.img_action);
            cardView = itemView.findViewById(R.id.card_item);
        }
    }

    // ViewHolder class for ad item
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdLayout fbNativeAdContainer;
        public CardView fbNativeCard,admobNativeCard ;
        public FrameLayout admobBannerContainer,commonAdFrame,inlineBannerContainer;
        public LinearLayout fbBannerContainer;
        public TextView placeholderText;

        /**
         * Caches every container in ad_layout_common; on each bind ScrollAdLoadListener makes one
         * of them visible and hides the rest.
         */
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);

            fbNativeCard = itemView.findViewById(R.id.card_square_fb_native);
            admobNativeCard = itemView.findViewById(R.id.card_square_admob_native);

            admobBannerContainer = itemView.findViewById(R.id.banner_square_admob);
            fbBannerContainer = itemView.findViewById(R.id.banner_square_fb);
            fbNativeAdContainer = itemView.findViewById(R.id.native_ad_container);

            commonAdFrame = itemView.findViewById(R.id.framcommon);
            RelativeLayout adContainer = itemView.findViewById(R.id.layout_ads);
            placeholderText = itemView.findViewById(R.id.tv_placeholder);
            inlineBannerContainer = itemView.findViewById(R.id.banner_inline);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Any exception while binding, such as an index past a list's end, a ClassCastException
        // from a mismatched holder or a null resource ID, is only printed, and the row is left
        // unbound.
        try {
            // Ad item binding
            if (titles.get(position) == null &&
                    descriptionIds.get(position) == null &&
                    iconIds.get(position) == null) {


                // The same all-null test as getItemViewType, so this holder was created as an
                // AdViewHolder.
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                // A fresh Remote Config fetch runs on every bind of an ad row, and the listener
                // picks and loads the ad once that fetch completes.
                App.remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) context, new ScrollAdLoadListener(this, adViewHolder));


            }
            // Normal item binding
            else {

                HabitViewHolder habitViewHolder = (HabitViewHolder) holder;

                habitViewHolder.titleTextView.setText(titles.get(position));


                // A null description ID at a habit row fails when it is unboxed, and the catch
                // below handles it.
                habitViewHolder.descriptionTextView.setText(descriptionIds.get(position));
                habitViewHolder.iconImageView.setImageResource(iconIds.get(position));
                habitViewHolder.cardView.setOnClickListener(view -> {
                    habitViewHolder.cardView.setFocusable(true);
                    habitViewHolder.cardView.setClickable(true);
                    // Stored before any ad is shown, since the ad path opens the habit later from
                    // a callback rather than from this lambda.
                    clickedPosition = position;
                    UiUtils.showLoading(context);
                    Intent intent;
                    // Offline taps skip ads entirely. Online, "FB" selects Facebook, while "ADMOB"
                    // or any other stored value selects AdMob. With either network, a missing or
                    // unloaded ad falls back to opening the habit screen directly.
                    if (UiUtils.isNetworkAvailable(context)) {
                        if (PreferenceHelper.getInter(context).equals("ADMOB")) {
                            if (adMobAd != null) {
                                // This branch opens nothing itself; what follows the ad is left to
                                // the callback attached in loadAdMobInterstitial.
                                adMobAd.show((Activity) context);
                                Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));

                            } else {
                                // Every path into NotificationAddActivity first stores false
                                // through setReminderTrue1 and then passes the tapped title as the
                                // "title" extra.
                                PreferenceHelper.setReminderTrue1(context, false);
                                intent = new Intent(context, NotificationAddActivity.class);

                                // Stops the current activity's onUserLeaveHint from being called
                                // as it moves to the background.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                intent.putExtra("title", titles.get(clickedPosition));


                                context.startActivity(intent);
                                Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));
                            }
                        } else if (PreferenceHelper.getInter(context).equals("FB")) {
                            // Both checks are needed, because after a load call fbInterstitial is
                            // non-null but can be shown only once that load has finished.
                            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                                // The habit screen is opened from onInterstitialDismissed instead
                                // of here.
                                fbInterstitial.show();
                                Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));
                            } else {
                                PreferenceHelper.setReminderTrue1(context, false);
                                intent = new Intent(context, NotificationAddActivity.class);

                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                intent.putExtra("title", titles.get(clickedPosition));
                                context.startActivity(intent);
                                Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));
                            }
                        } else {
                            if (adMobAd != null) {
                                adMobAd.show((Activity) context);
                                Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));

                            } else {
                                PreferenceHelper.setReminderTrue1(context, false);
                                intent = new Intent(context, NotificationAddActivity.class);

                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                intent.putExtra("title", titles.get(clickedPosition));
                                context.startActivity(intent);
                                Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));
                            }

                        }
                    } else {
                        PreferenceHelper.setReminderTrue1(context, false);
                        intent = new Intent(context, NotificationAddActivity.class);

                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        intent.putExtra("title", titles.get(clickedPosition));
                        context.startActivity(intent);
                        Log.d("TAG", "onBindViewHoldername: " + titles.get(clickedPosition));
                    }
                });

            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 2 is the ad code returned by getItemViewType, so the two methods must agree on it; every
        // other type inflates a habit card.
        if (viewType == 2) {
            // Iklan
            View view  = LayoutInflater.from(parent.getContext()).inflate( R.layout.ad_layout_common, parent, false);

            return new AdViewHolder(view);
        } else {
            // Item normal
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.habit_item, parent, false);

            return new HabitViewHolder(view);
        }
    }

    /**
     * Stores the loaded ad in adMobAd. On failure adMobAd is cleared and a new load starts with the
     * same ID while retryCount lasts.
     */
    public void loadAdMobInterstitial(Activity activity, String interstitialId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, interstitialId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adMobAd = interstitialAd;
                // The full-screen callback is attached at load time, so any later show from the
                // click handler goes through it.
                adMobAd.setFullScreenContentCallback(new NotificationAddAdCallback(HabitListAdapter.this, activity, interstitialId));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adMobAd = null;
                // The count is tested before it is decremented. Starting at 1, the first failure
                // sees 1, drops it to 0 and retries; the second failure sees 0, drops it to -1 and
                // stops.
                if (retryCount-- > 0)
                    loadAdMobInterstitial(activity, interstitialId);
            }
        });
    }

    /**
     * Replaces fbInterstitial with a new ad on each call and returns it. An error starts another
     * load while retryCount lasts. Dismissal opens the habit at clickedPosition, then loads the next ad.
     */
    public InterstitialAd loadFbInterstitial(Activity activity, String placementId) {
        // The field is replaced before loading, so until this load finishes the click handler's
        // isAdLoaded check fails and the tap opens the habit directly.
        fbInterstitial = new InterstitialAd(activity, placementId);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The retry runs before the log line, and because retryCount is shared, AdMob
                // failures also use up Facebook retries.
                if (retryCount-- > 0)
                    loadFbInterstitial(activity,placementId);
                Log.e("TAG-inter error", "Interstitial ad failed to load: " + adError.getErrorMessage());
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

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Mirrors the click handler's fallback, so the ad path and the no-ad path open the
                // same screen with the same stored flag.
                PreferenceHelper.setReminderTrue1(context, false);
                Intent intent = new Intent(context, NotificationAddActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                intent.putExtra("title", titles.get(clickedPosition));
                context.startActivity(intent);
                // Unlike the error path, this reload does not check or decrement retryCount.
                loadFbInterstitial(activity,placementId);
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }
        };
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(adListener).build());
        return fbInterstitial;
    }


    @Override
    public int getItemCount() {

        // If titles or iconIds is null, descriptionIds supplies the size instead, so
        // descriptionIds must be non-null whenever either fallback is taken.
        int titlesSize = (titles != null) ? titles.size() : descriptionIds.size();
        int iconIdsSize = (iconIds != null) ? iconIds.size() : descriptionIds.size();

        return titlesSize & iconIdsSize;
    }

    @Override
    public int getItemViewType(int position) {
        // A row counts as an ad only when all three lists are null at that position; a row with
        // only some nulls is treated as a habit.
        if (titles.get(position) == null && descriptionIds.get(position) == null && iconIds.get(position) == null) {
            // Item at this position is an ad
            return 2;
        } else {
            // Item at this position is a normal item
            return 1;
        }
    }

}
