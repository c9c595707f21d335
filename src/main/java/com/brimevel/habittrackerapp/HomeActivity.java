/*
 * Runs the main screen: a home button and four tab bars swap fragments into R.id.frame, and the
 * back key drives an exit flow that involves ads. The static currentTag and fragmentIndex choose
 * what showCurrentFragment builds. showCurrentFragment posts its replace transaction on handler,
 * so handler must exist before the first call. onBackPressed counts two presses within two
 * seconds, then shows a loaded AdMob interstitial or the exit panel, whose yes button calls
 * finishAffinity. Both ad loaders share retryCount, and the AdMob loader keeps its ad in
 * admobInterstitial for onBackPressed to use.
 */
package com.brimevel.habittrackerapp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.ads.HomeInterstitialAdCallback;
import app.ads.HomeInterstitialListener;
import app.ads.HomeMyTaskTabListener;
import app.ads.HomeNativeExitListener;
import app.ads.HomeProfileTabListener;
import app.ads.HomeStatsTabListener;
import app.ads.HomeTodayTaskTabListener;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;
import app.fragment.HomeFragment;
import app.fragment.MyTaskFragment;
import app.fragment.ProfileFragment;
import app.fragment.StatsFragment;
import app.fragment.TodayTaskFragment;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brimevel.habittrackerapp.receiver.App;

/**
 * Hosts five tab fragments under static currentTag/fragmentIndex, and runs a two-press
 * back-to-exit flow that can show an AdMob interstitial or show an in-layout exit panel.
 */
public class HomeActivity extends ReviewActivity {

    /**
     * Static, so the selection outlives a recreated activity in the same process; onCreate resets
     * both to home only on a fresh start, and getCurrentFragment maps indexes 0 to 4 onto the five
     * fragments.
     */
    public static String currentTag = "home";
    public static int fragmentIndex = 0;

    /**
     * Set by a first back press and cleared by a delayed runnable 2000 ms later; a press while it
     * is true enters the exit flow.
     */
    public Boolean backPressedOnce = false;
    public ImageView homeIcon;
    public LinearLayout taskTab, todayTaskTab, statsTab, profileTab, yesLayout, noLayout;
    public TextView todayTaskText,  taskText,  statusText,  profileText;
    public ImageView todayTaskIcon, statIcon,profileIcon, taskIcon;
    /**
     * True from onStart/onResume until onPause/onDestroy; the exit hint toast is shown only while
     * it is true.
     */
    public boolean active;
    public Toast toast;
    public Handler handler;
    public RelativeLayout exitLayout, mainLayout;
    /**
     * True while the exit panel covers mainLayout; showExitPanel sets it, and the no button or the
     * next back press clears it.
     */
    public boolean exitPanelShown;
    public CardView fbNativeCard, admobNativeCard;
    public FrameLayout nativeAdFrame;
    public NativeAdLayout nativeAdContainer;
    public TextView placeholderText;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    // Load errors left to retry, shared by both ad loaders.
    public int retryCount = 1;

    public String adType;


    /**
     * A failed load starts another while retryCount lasts, with the unit read from preference
     * "interstitial". The return value is whatever admobInterstitial holds when load returns,
     * which may be null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadAdmobInterstitial(String pref) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest ads = new AdRequest(builder);
        // load is asynchronous and its callbacks arrive later, so the return below sees the ad
        // from an earlier load, or null, rather than the ad from this request.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(HomeActivity.this, pref,
                ads, new InterstitialLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // Stored here so onBackPressed can reach it; null is the "nothing to show"
                        // marker.
                        admobInterstitial = interstitialAd;
                        interstitialAd.setFullScreenContentCallback(new HomeInterstitialAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Cleared so that onBackPressed falls through to the exit panel instead of
                        // showing an old ad.
                        admobInterstitial = null;

                        String pref = App.readPreference("interstitial");
                        // Post-decrement: retryCount starts at 1, so the first failure sees 1 > 0
                        // and retries, leaving 0, and a second failure sees 0 and stops; onError
                        // in the Facebook loader draws on the same count, and nothing in this
                        // class resets it.
                        if (retryCount-- > 0)
                            loadAdmobInterstitial(pref);

                    }
                });
        return admobInterstitial;
    }

    /**
     * The AdMob load callback, which hands this activity to HomeInterstitialAdCallback.
     */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Gives code that holds this callback a way to reach the enclosing activity.
         */
        public final HomeActivity activity = HomeActivity.this;
    }


    /**
     * super.onBackPressed is never called, so a back press does not close this activity directly.
     */
    @Override
    public void onBackPressed() {
        // A back press while the exit panel is up only hides the panel, then falls through to the
        // final reset of exitPanelShown.
        if (exitPanelShown) {
            exitLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        } else {
            // Second press within two seconds: a loading indicator appears, and with a network
            // connection a loaded AdMob interstitial is shown; in every other case showExitPanel
            // runs, and it also dismisses the indicator.
            if (backPressedOnce) {
                UiUtils.showLoading(HomeActivity.this);
                if (UiUtils.isNetworkAvailable(HomeActivity.this)) {
                    // An unset pref_ads reads as "" and takes the second branch, so every value
                    // except "fb" may show the AdMob interstitial.
                    if (PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getString("pref_ads", "").equals("admob")) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(this);
                            return;
                        }
                    } else if (!PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getString("pref_ads", "").equals("fb")) {
                        if (admobInterstitial != null) {
                            admobInterstitial.show(this);
                            return;
                        }
                    }
                }
                // Reached when offline, when pref_ads is "fb", or when no ad is loaded; the return
                // keeps the exitPanelShown flag that showExitPanel just set.
                showExitPanel();
                return;
            } else
                backPressedOnce = true;

            // Kept in a field so onPause and onDestroy can cancel it.
            toast = Toast.makeText(this, "Press again to Exit", Toast.LENGTH_SHORT);
            if (active)
                toast.show();
            // Example: a press at 0 s sets the flag, a press at 1.5 s enters the exit flow, and a
            // press at 2.5 s finds the flag cleared and counts as a first press again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
        // Reached after the panel-hiding branch and after a first press; only the exit branch
        // returns earlier.
        exitPanelShown = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        UiUtils.dismissLoading();


        // commit writes synchronously, unlike apply, so the value is saved before setup goes on.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_first", 2).commit();
        // Defaults to 0 when the launching intent carries no alarm_id; the value is only logged.
        int setalarm = getIntent().getIntExtra("alarm_id", 0);
        Log.e("hdbfsdhbjdfk", "onCreate: " + setalarm);

        // Inherited from ReviewActivity.
        popupReviewDialog();
        homeIcon = findViewById(R.id.fab);
        taskTab = findViewById(R.id.f_task);
        todayTaskTab = findViewById(R.id.f_t_task);
        statsTab = findViewById(R.id.f_stats);
        profileTab = findViewById(R.id.f_profile);

        profileText = findViewById(R.id.txt_profile);
        statusText = findViewById(R.id.txt_status);
        todayTaskText = findViewById(R.id.txt_t_task);
        taskText = findViewById(R.id.txt_task);

        profileIcon = findViewById(R.id.img_profile);
        statIcon = findViewById(R.id.img_stat);
        taskIcon = findViewById(R.id.img_task);
        todayTaskIcon = findViewById(R.id.img_t_task);
        exitLayout = findViewById(R.id.rel_exit);
        yesLayout = findViewById(R.id.linear_yes);
        noLayout = findViewById(R.id.linear_no);
        mainLayout = findViewById(R.id.activity_home_main_layout);
        fbNativeCard = findViewById(R.id.card_square_fb_native);
        admobNativeCard = findViewById(R.id.card_square_admob_native);
        nativeAdFrame = findViewById(R.id.frameNativeAd);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        placeholderText = findViewById(R.id.tv_placeholder);
        LinearLayout linearLayout = findViewById(R.id.lin_layout);


        // Must be assigned before showCurrentFragment runs below, because that method posts its
        // transaction on this handler.
        handler = new Handler();


        // Two separate fetchAndActivate calls, each with its own completion listener that receives
        // this activity; when offline neither runs and the native-ad placeholder is hidden.
        if (UiUtils.isNetworkAvailable(HomeActivity.this)) {
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new HomeInterstitialListener(this));
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new HomeNativeExitListener(this));

        } else {
            placeholderText.setVisibility(View.GONE);
        }


        // Sets all four tab icons back to their plain drawables and all labels to white_mix, then
        // switches to the home fragment.
        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTag = "home";
                fragmentIndex = 0;
                statIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_stat));
                profileIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_profile));
                taskIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_task));
                todayTaskIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_today_task));

                taskText.setTextColor(getResources().getColor(R.color.white_mix));
                todayTaskText.setTextColor(getResources().getColor(R.color.white_mix));
                statusText.setTextColor(getResources().getColor(R.color.white_mix));
                profileText.setTextColor(getResources().getColor(R.color.white_mix));
                showCurrentFragment();
            }
        });


        // Only on a fresh start; after recreation the FragmentManager restores its own fragments
        // and the static tag keeps its value.
        if (savedInstanceState == null) {
            fragmentIndex = 0;
            currentTag = "home";
            showCurrentFragment();
        }


        // Each tab listener receives this activity, which gives it access to the public views and
        // to showCurrentFragment.
        taskTab.setOnClickListener(new HomeMyTaskTabListener(this));
        todayTaskTab.setOnClickListener(new HomeTodayTaskTabListener(this));
        statsTab.setOnClickListener(new HomeStatsTabListener(this));
        profileTab.setOnClickListener(new HomeProfileTabListener(this));


    }

    /**
     * Returns early when the fragment manager already holds a fragment tagged currentTag, so
     * tapping the current tab does nothing. Because the transaction is posted, getCurrentFragment
     * reads fragmentIndex when the runnable runs, and invalidateOptionsMenu runs before that.
     */
    public final void showCurrentFragment() {

        if (getSupportFragmentManager().findFragmentByTag(currentTag) != null) {
            return;
        }
        Runnable pendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getCurrentFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                // fade in/out, no pop animations
                fragmentTransaction.mEnterAnim = android.R.anim.fade_in;
                fragmentTransaction.mExitAnim = android.R.anim.fade_out;
                fragmentTransaction.mPopEnterAnim = 0;
                fragmentTransaction.mPopExitAnim = 0;
                // op 2 replaces whatever is in the container
                fragmentTransaction.doAddOp(R.id.frame, fragment, currentTag, 2);
                // Never added to the back stack, so back presses do not pop tabs and always go to
                // onBackPressed.
                fragmentTransaction.commit();


            }
        };


        handler.post(pendingRunnable);
        invalidateOptionsMenu();
    }

    /**
     * Builds a new fragment on every call. Example: fragmentIndex 3 gives a StatsFragment, and any
     * index outside 0 to 4 falls back to HomeFragment.
     */
    private Fragment getCurrentFragment() {
        switch (fragmentIndex) {

            case 0:
                HomeFragment homeFragment = new HomeFragment();
                return homeFragment;
            case 1:
                MyTaskFragment myTaskFragment = new MyTaskFragment();
                return myTaskFragment;
            case 2:
                TodayTaskFragment todayTaskFragment = new TodayTaskFragment();
                return todayTaskFragment;
            case 3:
                StatsFragment statsFragment = new StatsFragment();
                return statsFragment;
            case 4:
                ProfileFragment profileFragment = new ProfileFragment();
                return profileFragment;

        }
        return new HomeFragment();
    }


    /**
     * Every dismissal, and an error while retryCount lasts, creates and loads a fresh ad from
     * preference "fb_interstitial"; the instances made by those callbacks are not returned to anyone.
     */
    public InterstitialAd loadFacebookInterstitial(Activity context, String ID) {
        // The first instance is returned to the caller; load progress is reported only through the
        // listener below.
        InterstitialAd interstitialAd = new InterstitialAd(context, ID);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            // The exit panel appears after each dismissal, and only then does the replacement load
            // start.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                showExitPanel();
                loadFacebookInterstitial(HomeActivity.this, App.readPreference("fb_interstitial"));
            }

            // Shares retryCount with the AdMob loader, so a retry already spent there leaves none
            // here.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (retryCount-- > 0)
                    loadFacebookInterstitial(HomeActivity.this, App.readPreference("fb_interstitial"));

            }

            // Nothing is stored on load; only the first call's return value gives access to an ad.
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config; loading is asynchronous, so the
        // returned ad is usually not yet loaded.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        return interstitialAd;
    }

    /**
     * Dismisses the loading indicator left by onBackPressed, swaps mainLayout for exitLayout, and
     * rebinds both buttons on every call; finishAffinity finishes this activity and those below it
     * in the task that share its affinity.
     */
    public final void showExitPanel() {
        UiUtils.dismissLoading();
        exitLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        exitPanelShown = true;
        yesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        noLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitPanelShown is cleared with the panel hidden, so the next back press counts
                // as a first press.
                exitLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                exitPanelShown = false;
            }
        });
    }

    /**
     * Clearing active and cancelling the toast stops a pending exit hint from appearing after the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        Log.d("MAINACT===", "onDestroy: ");
        active = false;
        if (toast != null)
            toast.cancel();
        super.onDestroy();
    }

    /**
     * Same reset as onDestroy, so the hint never shows over another screen while this one is
     * paused.
     */
    @Override
    public void onPause() {
        Log.d("MAINACT===", "onPause: ");
        active = false;
        if (toast != null)
            toast.cancel();
        super.onPause();
    }

    /**
     * Together with onStart, allows the exit hint toast to show again.
     */
    @Override
    public void onResume() {
        super.onResume();
        active = true;


    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }
}
