/*
 * Robolectric tests of startup: the Application filling ad units, preferences, the notification
 * channel and remote config; the splash screen's way to the start screen through an AdMob or
 * Facebook interstitial, with no version data or offline; the forced, optional or absent update
 * dialog; and the start screen's routing. Version and ad data are built by user() and handed to
 * data() before SplashActivity is started, so each case reads the JSON set just before it.
 */
package com.brimevel.habittrackerapp;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;

import app.ads2.AdUnits;
import com.brimevel.habittrackerapp.receiver.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends HostTest {

    /**
     * Same as the four-argument form with the splash interstitial set to "ADMOB".
     */
    static String user(double current, double min, double special) {
        return user(current, min, special, "ADMOB");
    }

    static String user(double current, double min, double special, String splashAd) {
        // Versions are Java doubles, so 2.0 prints as 2.0 in the JSON; the dialog tests expect
        // force_title on a forced update and soft_title on an optional one, and
        // interstitial_splash selects which network the splash uses.
        return "{\"user\":{\"u\":{\"current_version\":" + current + ",\"min_version\":" + min
                + ",\"special_update_version\":" + special + ",\"app_type\":\"Habit Tracker\","
                + "\"force_title\":\"Update now\",\"soft_title\":\"Update available\"}},"
                + "\"remoteConfig\":{\"interstitial_splash\":\"" + splashAd + "\"}}";
    }

    @Test
    public void appOnCreateFillsAdUnitsStoresThemAndSetsUpRemoteConfig() throws Exception {
        // The values compared are the test ad units, checked after idle(1), both in the static
        // AdUnits field and in what App stored as preferences.
        idle(1);
        assertEquals("test-interstitial", AdUnits.interstitial);
        assertEquals("test-fb-banner-90-home", App.readPreference("fb_banner_90"));
        assertEquals("test-app-open", App.readPreference("app_open"));
        // getNotificationChannel returns null for a channel that was never created, so this proves
        // startup created it.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("primary_notification_channel"));
        // No data() call precedes this, so this value does not come from user()'s JSON.
        assertEquals("ADMOB_BANNER_INLINE_ADAPTIVE", App.remoteConfig.getString("square_ads_scroll"));
    }

    // The launcher reaches the start screen through the AdMob splash interstitial.
    @Test
    public void splashStartsTheAppAndReachesTheStartScreen() {
        SplashActivity splash = start(SplashActivity.class);
        // The app version is 1.0; the update cases below are all measured against it.
        assertEquals(1.0, splash.appVersion, 0);
        idle(2);
        // next() gives the started activity's short class name here and null when nothing was
        // started, as ProfileActivity's check in TabsTest shows.
        assertEquals(".AdsInMiddleActivity", next(splash));
        assertTrue(splash.isFinishing());
        AdsInMiddleActivity screen = start(AdsInMiddleActivity.class);
        assertEquals("Start", screen.startText.getText().toString());
        assertTrue(screen.startText.isShown());
    }

    @Test
    public void splashOfflineOrWithoutVersionDataGoesStraightToTheStartScreen() {
        // Points stubs.firebase.data at a file that does not exist, so the splash has no version
        // data and must still move on.
        System.setProperty("stubs.firebase.data", new java.io.File(app.getCacheDir(), "missing.json").getPath());
        assertEquals(".AdsInMiddleActivity", next(start(SplashActivity.class)));
        // Second case: the same hand-on when the device is offline.
        offline();
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(".AdsInMiddleActivity", next(splash));
    }

    @Test
    public void splashFacebookInterstitialIsShownThenLeadsOn() throws Exception {
        // "FB" in interstitial_splash makes the splash load the Facebook interstitial and leave
        // the AdMob one null.
        data(user(1.0, 1.0, 0, "FB"));
        SplashActivity splash = start(SplashActivity.class);
        idle(1);
        assertNotNull(splash.interstitialAd);
        assertNull(splash.admobInterstitial);
        idle(2);
        assertEquals(".AdsInMiddleActivity", next(splash));
    }

    // Update decision: equal to special or below min is forced, below current optional.
    @Test
    public void updateDialogIsForcedOptionalOrAbsent() throws Exception {
        // special 1.0 equals the app version 1.0, so the update is forced even though current and
        // min are 1.0 too.
        data(user(1.0, 1.0, 1.0));
        SplashActivity forced = start(SplashActivity.class);
        AlertDialog dialog = forced.updateDialog;
        assertTrue(dialog.isShowing());
        View view = dialog.findViewById(R.id.txt_update).getRootView();
        // A forced dialog shows txt_exit and hides txt_exit1.
        assertTrue(shown(view, R.id.txt_exit));
        assertFalse(shown(view, R.id.txt_exit1));
        assertEquals("Update now", text(view, R.id.update_msz));
        view.findViewById(R.id.txt_update).performClick();
        Intent store = shadowOf(forced).getNextStartedActivity();
        // Update opens the Play Store market URI for the app's own package, and a forced dialog
        // also finishes the splash.
        assertEquals("market://details?id=com.brimevel.habittrackerapp", store.getDataString());
        assertTrue(forced.isFinishing());

        // App version 1.0 is below min 1.5, so this is forced again and shows the force title.
        data(user(2.0, 1.5, 0));
        SplashActivity belowMin = start(SplashActivity.class);
        assertEquals("Update now", text(belowMin.updateDialog.findViewById(R.id.update_msz).getRootView(), R.id.update_msz));

        // 1.0 meets min 1.0 but is below current 2.0, so the update is optional and uses the soft
        // title.
        data(user(2.0, 1.0, 0));
        SplashActivity optional = start(SplashActivity.class);
        view = optional.updateDialog.findViewById(R.id.txt_update).getRootView();
        assertFalse(shown(view, R.id.txt_exit));
        assertEquals("Update available", text(view, R.id.update_msz));
        view.findViewById(R.id.txt_update).performClick();
        assertEquals("market://details?id=com.brimevel.habittrackerapp", shadowOf(optional).getNextStartedActivity().getDataString());
        // Shown again so txt_exit1 is clicked on a showing dialog; that dismisses it and, after
        // idle(3), the splash moves on.
        optional.updateDialog.show();
        view.findViewById(R.id.txt_exit1).performClick();
        idle(3);
        assertFalse(optional.updateDialog.isShowing());
        assertEquals(".AdsInMiddleActivity", next(optional));

        // 1.0 equals both current and min and differs from special 0, so no dialog is created at
        // all.
        data(user(1.0, 1.0, 0));
        SplashActivity none = start(SplashActivity.class);
        assertNull(none.updateDialog);
    }

    // The start screen's routing by pref_first.
    @Test
    public void startScreenRoutesByPrefFirstAndShowsTheChosenAdSlot() {
        AdsInMiddleActivity screen = start(AdsInMiddleActivity.class);
        idle(1);
        // With no data() set, the slot is the AdMob 300x250 banner and the Facebook native card
        // stays gone.
        assertEquals("ADMOB_BANNER_300X250", screen.adTag);
        assertEquals(View.VISIBLE, screen.admobBanner.getVisibility());
        assertEquals(View.GONE, screen.fbNativeCard.getVisibility());
        // pref_first 0, 1, 2 and 3 lead to Intro, Profile, Home and Intro in that order.
        String[] expected = {".IntroActivity", ".ProfileActivity", ".HomeActivity", ".IntroActivity"};
        for (int first = 0; first < 4; first++) {
            // commit() writes synchronously, so the click right after reads the new value.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_first", first).commit();
            screen.startText.performClick();
            assertEquals(expected[first], next(screen));
        }
        // Back on the start screen finishes it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
