/*
 * Runs once at process start to set up the notification channel, the ad SDKs, Firebase, shared
 * preferences and remote config, then starts a one-off read of ad unit IDs from the Realtime
 * Database "ads" node. The read is asynchronous. When it returns, the values are copied into the
 * static AdUnits fields, persisted as strings through savePreference, then read back with
 * readPreference and logged. The static preferences, prefsEditor and remoteConfig are shared
 * across the process and stay null until onCreate assigns them, so calling readPreference or
 * savePreference before that throws NullPointerException.
 */
package com.brimevel.habittrackerapp.receiver;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import app.ads2.AdUnits;
import app.ads2.UiUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.facebook.ads.AudienceNetworkAds;
import com.brimevel.habittrackerapp.AppOpenManager;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.model.Ads;

public class App extends Application {

    /**
     * After onCreate this holds the "my_pref" file, because the second assignment replaces the
     * first.
     */
    public static SharedPreferences preferences;
    /**
     * Assigned in onCreate before loadAdsConfig runs, which dereferences it, so that order must be
     * kept.
     */
    public DatabaseReference adsReference;
    /**
     * The single editor shared by every savePreference call; it is re-created alongside
     * preferences so that it writes to the same file.
     */
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Notification channels exist only from API 26. The ID "primary_notification_channel" must
        // match the one MyFirebaseMessengingService passes to NotificationCompat.Builder, because
        // Android does not show notifications posted to a channel that was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel.
            NotificationChannel mChannel = new NotificationChannel("primary_notification_channel", "PhotoEditorLabNotificationChannel", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose ID already exists does not add a second one, so running
            // this on every start is harmless.
            mNotificationManager.createNotificationChannel(mChannel);
        }
        AudienceNetworkAds.initialize(this);
        // Must run before the FirebaseDatabase and FirebaseRemoteConfig getInstance calls below.
        FirebaseApp.initializeApp(this);
        // Opens a first preferences file; the assignment below replaces it before anything reads
        // or saves through it.
        preferences = getSharedPreferences("PreferencesPhotoArt", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();
        prefsEditor.apply();

        // Receives the Application as its context; the instance is not stored in a field here.
        new AppOpenManager(this);

        adsReference = FirebaseDatabase.getInstance().getReference("ads");

        // From here on, readPreference and savePreference use "my_pref".
        preferences = getSharedPreferences("my_pref", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();
        prefsEditor.apply();

        // The callback is empty, so nothing waits for ad SDK initialization before the ad config
        // is loaded.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Returns at once; the ad unit IDs arrive later in the listener's onDataChange.
        loadAdsConfig();

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // 3600 seconds is one hour; a fetch within an hour of the last successful one is served
        // from cache.
        FirebaseRemoteConfigSettings configSettings = (new FirebaseRemoteConfigSettings.Builder())
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        // Both calls are asynchronous and only configure the instance; no fetch or activate is
        // started here.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

    }

    /**
     * Returns "" for a key that was never saved or was removed, so callers cannot tell an unset
     * key from an empty stored value.
     */
    public static String readPreference(String preference) {
        return preferences.getString(preference, "");
    }

    /**
     * commit writes to disk before returning. A null value removes the key, in line with
     * SharedPreferences.Editor.putString, so a field missing from the database later reads back as
     * "".
     */
    public static void savePreference(String preference, String value) {
        prefsEditor.putString(preference, value);
        prefsEditor.commit();
    }

    public static FirebaseRemoteConfig remoteConfig;

    /**
     * With no network nothing happens: AdUnits keep their current values and the stored
     * preferences are untouched. addListenerForSingleValueEvent reads the node once and then
     * detaches, so later database changes are not picked up until this is called again.
     */
    public final void loadAdsConfig() {
        if (UiUtils.isNetworkAvailable(this)) {
            this.adsReference.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Each child of the "ads" node overwrites every AdUnits field, so with several
                    // children the last one wins. With no children, the fields stay as they were
                    // and are saved unchanged below.
                    for (DataSnapshot adsSnapShot : snapshot.getChildren()) {
                        Ads ads = adsSnapShot.getValue(Ads.class);
                        AdUnits.interstitial = ads.getInterstitial();
                        AdUnits.interstitialSplash = ads.getInterstitial_splash();
                        AdUnits.nativeAds = ads.getNative_ads();
                        AdUnits.nativeHome = ads.getNative_home();
                        AdUnits.nativeWelcome = ads.getNative_welcome();
                        AdUnits.nativeExit = ads.getNative_exit();
                        AdUnits.nativePopup = ads.getNative_popup();
                        AdUnits.nativeScroll = ads.getNative_scroll();
                        AdUnits.banner = ads.getBanner();
                        AdUnits.banner300x250 = ads.getBanner_300x250();
                        AdUnits.banner300x250Home = ads.getBanner_300x250_home();
                        AdUnits.banner90Home = ads.getBanner_90_home();
                        AdUnits.banner300x250Welcome = ads.getBanner_300x250_welcome();
                        AdUnits.bannerHome = ads.getBanner_home();
                        AdUnits.appOpen = ads.getApp_open();
                        AdUnits.bannerInlineAdaptive = ads.getBanner_inline_adaptive();
                        AdUnits.fbInterstitial = ads.getFb_interstitial();
                        AdUnits.fbInterstitialSplash = ads.getFb_interstitial_splash();
                        AdUnits.fbNative = ads.getFb_native();
                        AdUnits.fbNativeHome = ads.getFb_native_home();
                        AdUnits.fbNativeWelcome = ads.getFb_native_welcome();
                        AdUnits.fbNativeExit = ads.getFb_native_exit();
                        AdUnits.fbNativePopup = ads.getFb_native_popup();
                        AdUnits.fbNativeScroll = ads.getFb_native_scroll();
                        AdUnits.fbBanner = ads.getFb_banner();
                        AdUnits.fbBanner300x250 = ads.getFb_banner_300x250();
                        AdUnits.fbBanner300x250Home = ads.getFb_banner_300x250_home();
                        AdUnits.fbBanner300x250Welcome = ads.getFb_banner_300x250_welcome();
                        AdUnits.fbBannerHome = ads.getFb_banner_home();
                        AdUnits.fbBanner90Home = ads.getFb_banner_90_home();
                        AdUnits.rewardTemplates = ads.getReward_templates();
                        AdUnits.rewardInterstitialTemplates = ads.getReward_interstitial_templates();
                        AdUnits.rewardRemoveTag = ads.getReward_remove_tag();
                        AdUnits.rewardInterstitialRemoveTag = ads.getReward_interstitial_remove_tag();
                    }
                    // These saves run after the loop even when the node had no children. Readers
                    // must use these exact keys; for example, fbNative is stored under
                    // "fb_native_ads" and fbBanner90Home under "fb_banner_90".
                    App.savePreference("interstitial", AdUnits.interstitial);
                    App.savePreference("interstitial_splash", AdUnits.interstitialSplash);
                    App.savePreference("native_ads", AdUnits.nativeAds);
                    App.savePreference("native_home", AdUnits.nativeHome);
                    App.savePreference("native_welcome", AdUnits.nativeWelcome);
                    App.savePreference("native_exit", AdUnits.nativeExit);
                    App.savePreference("native_popup", AdUnits.nativePopup);
                    App.savePreference("native_scroll", AdUnits.nativeScroll);
                    App.savePreference("banner", AdUnits.banner);
                    App.savePreference("banner_300x250", AdUnits.banner300x250);
                    App.savePreference("banner_300x250_home", AdUnits.banner300x250Home);
                    App.savePreference("banner_300x250_welcome", AdUnits.banner300x250Welcome);
                    App.savePreference("banner_home", AdUnits.bannerHome);
                    App.savePreference("banner_90_home", AdUnits.banner90Home);
                    App.savePreference("banner_inline_adaptive", AdUnits.bannerInlineAdaptive);
                    App.savePreference("app_open", AdUnits.appOpen);
                    App.savePreference("fb_interstitial", AdUnits.fbInterstitial);
                    App.savePreference("fb_interstitial_splash", AdUnits.fbInterstitialSplash);
                    App.savePreference("fb_native_ads", AdUnits.fbNative);
                    App.savePreference("fb_native_home", AdUnits.fbNativeHome);
                    App.savePreference("fb_native_welcome", AdUnits.fbNativeWelcome);
                    App.savePreference("fb_native_exit", AdUnits.fbNativeExit);
                    App.savePreference("fb_native_popup", AdUnits.fbNativePopup);
                    App.savePreference("fb_native_scroll", AdUnits.fbNativeScroll);
                    App.savePreference("fb_banner", AdUnits.fbBanner);
                    App.savePreference("fb_banner_300x250", AdUnits.fbBanner300x250);
                    App.savePreference("fb_banner_300x250_home", AdUnits.fbBanner300x250Home);
                    App.savePreference("fb_banner_300x250_welcome", AdUnits.fbBanner300x250Welcome);
                    App.savePreference("fb_banner_home", AdUnits.fbBannerHome);
                    App.savePreference("fb_banner_90", AdUnits.fbBanner90Home);
                    App.savePreference("reward_templates", AdUnits.rewardTemplates);
                    App.savePreference("reward_interstitial_templates", AdUnits.rewardInterstitialTemplates);
                    App.savePreference("reward_remove_tag", AdUnits.rewardRemoveTag);
                    App.savePreference("reward_interstitial_remove_tag", AdUnits.rewardInterstitialRemoveTag);

                    // The values are read back from preferences rather than taken from AdUnits, so
                    // the log shows what was actually persisted. ASSERT priority makes the entry
                    // visible under any logcat filter.
                    Log.println(
                            Log.ASSERT, "TAG--", "==ADMOB===\n " +
                                    "interst : " + App.readPreference("interstitial") + "\n " +
                                    "interst_splash : " + App.readPreference("interstitial_splash") + "\n " +
                                    "native : " + App.readPreference("native_ads") + "\n " +
                                    "native_home : " + App.readPreference("native_home") + "\n " +
                                    "native_welcome : " + App.readPreference("native_welcome") + "\n " +
                                    "native_exit : " + App.readPreference("native_exit") + "\n " +
                                    "native_popup : " + App.readPreference("native_popup") + "\n " +
                                    "native_scroll : " + App.readPreference("native_scroll") + "\n " +
                                    "banner_ : " + App.readPreference("banner") + "\n " +
                                    "banner_300x250 : " + App.readPreference("banner_300x250") + "\n " +
                                    "banner_home : " + App.readPreference("banner_home") + "\n " +
                                    "banner_300x250_home : " + App.readPreference("banner_300x250_home") + "\n " +
                                    "banner_300x250_welcome : " + App.readPreference("banner_300x250_welcome") + "\n " +
                                    "banner_inline_adaptive : " + App.readPreference("banner_inline_adaptive") + "\n " +
                                    "app_open : " + App.readPreference("app_open")
                    );

                    Log.println(
                            Log.ASSERT, "TAG--", "==FB===\n " +
                                    "\n interst : " + App.readPreference("fb_interstitial") + "\n " +
                                    "interst_splash : " + App.readPreference("fb_interstitial_splash") + "\n " +
                                    "native : " + App.readPreference("fb_native_ads") + "\n " +
                                    "native_home : " + App.readPreference("fb_native_home") + "\n " +
                                    "native_welcome : " + App.readPreference("fb_native_welcome") + "\n " +
                                    "native_exit : " + App.readPreference("fb_native_exit") + "\n " +
                                    "native_popup : " + App.readPreference("fb_native_popup") + "\n " +
                                    "native_scroll : " + App.readPreference("fb_native_scroll") + "\n " +
                                    "banner_ : " + App.readPreference("fb_banner") + "\n " +
                                    "banner_300x250 : " + App.readPreference("fb_banner_300x250") + "\n " +
                                    "banner_home : " + App.readPreference("fb_banner_home") + "\n " +
                                    "banner_300x250_home : " + App.readPreference("fb_banner_300x250_home") + "\n " +
                                    "banner_300x250_welcome : " + App.readPreference("fb_banner_300x250_welcome")
                    );
                }

                // On a failed or denied read nothing is saved, and AdUnits keep whatever values
                // they held before.
                @Override
                public void onCancelled(DatabaseError error) {
                }
            });

        }

    }
}
