/*
 * Shows a list of statistic entries built from the parallel arrays titles and icons, with
 * positions 3 and 7 turned into native ad rows. When online, the constructor fetches remote
 * config, and StatInterstitialListener loads an interstitial of the chosen network into
 * admobInterstitial or interstitialAd. A row tap records selectedIndex, then shows a ready
 * interstitial, whose close handler opens StatisticActivity. Without a ready ad, it opens
 * StatisticActivity directly with the entry's title. The context must be an Activity, since
 * listeners are registered on it and ads are shown on it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brimevel.habittrackerapp.StatisticActivity;
import com.brimevel.habittrackerapp.receiver.App;

public  class  StatisticAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to Activity for remote config listeners, ad loads and ad shows, so it must be an
     * Activity.
     */
    public final Context context;
    /**
     * Index of the last tapped row; both ad close handlers read it to pick the title, so it must
     * be set before an ad is shown.
     */
    public int selectedIndex;
    /**
     * Written by StatInterstitialListener; the click path branches on
     * PreferenceHelper.getInterBack rather than on this field.
     */
    public String adType;
    /**
     * Facebook interstitial, replaced on each loadFacebookInterstitial call; the click shows it
     * only when isAdLoaded is true.
     */
    public InterstitialAd interstitialAd;
    /**
     * AdMob interstitial; non-null means ready to show, and it is set to null on a failed load and
     * by StatisticAdCallback when the ad closes or fails to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    // Load errors left to retry, shared by both ad loaders.
    public int retryCount = 1;

    /**
     * titles and icons are read at the same position, so icons must have an entry at every content
     * position that titles has.
     */
    public String[] titles;
    public int[] icons;

    public StatisticAdapter(Context context, String[] titles, int[] icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
        // Offline, no config fetch happens and no interstitial is loaded, so taps open
        // StatisticActivity without an ad.
        if (UiUtils.isNetworkAvailable(context)) {
            App.remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) context, new StatInterstitialListener(this));
        }
    }

    // ─── Interstitial loaders (called from StatInterstitialListener) ──────────

    public void loadAdmobInterstitial(Activity activity, String adUnitId) {
        // Loads an AdMob interstitial into admobInterstitial. A failed load retries while
        // retryCount lasts.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The result arrives asynchronously in one of the two callbacks below.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                admobInterstitial = interstitialAd;
                // The callback gets the same activity and unit id so it can reload this placement
                // after the ad closes.
                admobInterstitial.setFullScreenContentCallback(new StatisticAdCallback(StatisticAdapter.this, activity, adUnitId));
            }
            @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
                admobInterstitial = null;
                // Post-decrement: with retryCount at 1, the first failure tests 1 > 0, drops it to
                // 0 and retries; the next failure tests 0 > 0 and leaves it at -1. Nothing here
                // restores it, so later failures in either loader do not retry.
                if (retryCount-- > 0)
                    loadAdmobInterstitial(activity, adUnitId);
            }
        });
    }

    public InterstitialAd loadFacebookInterstitial(Activity activity, String adUnitId) {
        // Each call builds a new Facebook ad object and overwrites the field, so the click check
        // sees only the newest one.
        interstitialAd = new InterstitialAd(activity, adUnitId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override public void onInterstitialDisplayed(Ad ad) { Log.e("TAG", "Interstitial ad displayed."); }
            // Dismissal performs the navigation that the tap deferred, using selectedIndex, then
            // loads a replacement ad.
            @Override public void onInterstitialDismissed(Ad ad) {
                Intent intent = new Intent(context, StatisticActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                intent.putExtra("title", titles[selectedIndex]);
                context.startActivity(intent);
                loadFacebookInterstitial(activity, adUnitId);
                Log.e("TAG", "Interstitial ad dismissed.");
            }
            @Override public void onError(Ad ad, AdError adError) {
                // An error starts a new load while retries are left.
                if (retryCount-- > 0)
                    loadFacebookInterstitial(activity, adUnitId);
                Log.e("TAG-inter error", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }
            @Override public void onAdLoaded(Ad ad) { Log.d("TAG", "FB Interstitial ad is loaded"); }
            @Override public void onAdClicked(Ad ad) { Log.d("TAG", "Interstitial ad clicked!"); }
            @Override public void onLoggingImpression(Ad ad) { Log.d("TAG", "Interstitial ad impression logged!"); }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        return interstitialAd;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.stat_item, parent, false);
        return new StatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("TAG", "onBinghghghdViewHoldername: " + titles.length);

        int pos = position;
        // Positions 3 and 7 are ad rows, but getItemCount still counts them; with 10 titles there
        // are 10 rows, 8 showing content and 2 showing ads.
        if (pos == 3 || pos == 7) {
            ((StatViewHolder) holder).adsRow.setVisibility(View.VISIBLE);
            ((StatViewHolder) holder).itemContent.setVisibility(View.GONE);
            if (UiUtils.isNetworkAvailable(context)) {
                // A fetch starts on every bind of an ad row, rebinds after scrolling included, and
                // NativeAdSetupListener fills this holder when it completes.
                App.remoteConfig.fetchAndActivate().addOnCompleteListener((Activity) context, new NativeAdSetupListener(this, (StatViewHolder) holder));
            } else {
                ((StatViewHolder) holder).placeholderText.setVisibility(View.GONE);
            }
        } else {
            ((StatViewHolder) holder).adsRow.setVisibility(View.GONE);
            ((StatViewHolder) holder).itemContent.setVisibility(View.VISIBLE);
            ((StatViewHolder) holder).titleView.setText(titles[position]);
            ((StatViewHolder) holder).iconView.setImageResource(icons[position]);
        }

        ((StatViewHolder) holder).itemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the bound adapter position captured by this listener; ad rows get
                // the listener too, so tapping position 3 opens StatisticActivity with titles[3].
                selectedIndex = position;
                ((StatViewHolder) holder).itemRow.setFocusable(true);
                ((StatViewHolder) holder).itemRow.setClickable(true);
                Log.d("TAG", "onBindViewHoldername: " + titles[position]);
                UiUtils.showLoading(context);
                Intent intent;
                // Online, the network comes from PreferenceHelper.getInterBack: ADMOB and unknown
                // names need a non-null admobInterstitial, and FB needs a loaded Facebook ad. A
                // ready ad is shown and the method returns, leaving navigation to the ad's close
                // handler.
                if (UiUtils.isNetworkAvailable(context)) {
                    if (PreferenceHelper.getInterBack(context).equals("ADMOB")) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show((Activity) context);
                            return;
                        }
                        intent = new Intent(context, StatisticActivity.class);
                        // FLAG_ACTIVITY_NO_USER_ACTION keeps onUserLeaveHint from firing on this
                        // activity for the switch.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        intent.putExtra("title", titles[selectedIndex]);
                    } else if (PreferenceHelper.getInterBack(context).equals("FB")) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                            return;
                        }
                        intent = new Intent(context, StatisticActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        intent.putExtra("title", titles[selectedIndex]);
                    } else {
                        if (admobInterstitial != null) {
                            admobInterstitial.show((Activity) context);
                            return;
                        }
                        intent = new Intent(context, StatisticActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        intent.putExtra("title", titles[selectedIndex]);
                    }
                } else {
                    intent = new Intent(context, StatisticActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    intent.putExtra("title", titles[selectedIndex]);
                }
                // Reached only when no ad was shown; every branch above builds the same intent for
                // titles[selectedIndex].
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from titles when present, otherwise from icons.
        return titles != null ? titles.length : icons.length;
    }

    public class StatViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public ImageView iconView;
        public RelativeLayout itemRow;
        public RelativeLayout itemContent;
        public RelativeLayout adsRow;
        public FrameLayout adFrame;
        public NativeAdLayout nativeAdContainer;
        public TextView placeholderText;
        public CardView facebookAdCard;
        public CardView admobAdCard;

        /**
         * Looks up both the content views and the ad views, because any recycled holder can be
         * bound as either kind of row; onBindViewHolder switches between them through the
         * visibility of adsRow and itemContent.
         */
        public StatViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.txt_title);
            TextView descView = view.findViewById(R.id.text_desc);
            iconView = view.findViewById(R.id.img_action);
            itemRow = view.findViewById(R.id.rel);
            itemContent = view.findViewById(R.id.rel_item);
            adsRow = view.findViewById(R.id.rel_ads);
            adFrame = view.findViewById(R.id.framcommon);
            nativeAdContainer = view.findViewById(R.id.native_ad_container);
            placeholderText = view.findViewById(R.id.tvNativePlaceholder);
            facebookAdCard = view.findViewById(R.id.card_square_fb_natives);
            admobAdCard = view.findViewById(R.id.card_square_admob_natives);
        }
    }
}
