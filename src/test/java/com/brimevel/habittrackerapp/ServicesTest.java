/*
 * Checks the app's outward-facing services. These are the settings rows that open screens or
 * links, the banner network chosen by a remote-config value, push messages turned into
 * notifications, and the app-open ad driven by activity lifecycle. It also covers each ad
 * placement helper and interstitial loading with its single retry. Remote values reach the
 * Firebase stubs through data(), which HostTest clears after each test. Ad loads complete only
 * when the main looper is idled, so every assertion on ad state follows an idle call. pending()
 * tells whether a retry task is still queued.
 */
package com.brimevel.habittrackerapp;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TaskListAdapter;
import app.adapter.HabitListAdapter;
import app.adapter.StatisticAdapter;
import app.ads.FbAdLoader;
import app.ads2.AdManager;
import app.fragment.ProfileFragment;
import com.brimevel.habittrackerapp.receiver.MyFirebaseMessengingService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServicesTest extends HostTest {

    @Test
    public void settingsRowsOpenTheirScreensAndLinks() {
        SettingActivity settings = start(SettingActivity.class);
        // The same "1.0" version string appears in the feedback mail text checked at the end.
        assertEquals("1.0", settings.versionText.getText().toString());
        assertEquals(View.VISIBLE, settings.admobBannerContainer.getVisibility());
        assertEquals(View.GONE, settings.fbNativeCard.getVisibility());
        assertEquals(View.GONE, settings.placeholderText.getVisibility());

        // Rate Us opens the update dialog labelled with rate_us. Its button starts the market link
        // and dismisses the dialog.
        settings.rateUsLayout.performClick();
        assertTrue(settings.updateDialog.isShowing());
        assertEquals(app.getString(R.string.rate_us), text(settings.updateDialog.findViewById(R.id.txt_update).getRootView(), R.id.txt_update));
        settings.updateDialog.findViewById(R.id.txt_update).performClick();
        assertEquals("market://details?id=com.brimevel.habittrackerapp", shadowOf(settings).getNextStartedActivity().getDataString());
        assertFalse(settings.updateDialog.isShowing());

        settings.privacyPolicyLayout.performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        // The intent the privacy row started is launched for real to check its screen. The Up item
        // (android.R.id.home) then finishes it.
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class, privacy);
        assertTrue(shows(policy.getWindow().getDecorView(), app.getString(R.string.privacy_policy_text)));
        assertEquals(app.getString(R.string.privacy_policy), text(policy.findViewById(R.id.toolbar), R.id.toolbar_title));
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());

        settings.shareUsLayout.performClick();
        // Share and feedback start chooser intents, so the actual send intent is read from
        // EXTRA_INTENT.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brimevel.habittrackerapp"));

        settings.moreAppLayout.performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("store/apps/developer"));

        settings.feedbackLayout.performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("VERSION: 1.0"));
    }

    // One ad listener's branches: "ADMOB" and unknown values show the AdMob banner, "FB" the other.
    @Test
    public void bannerListenerPicksTheNetworkByTheRemoteValue() throws Exception {
        // Each pass writes a new data file, so each new SleepTrackActivity reads its own banner
        // value. The extra idle lets the fetch and the ad load complete.
        for (String value : new String[]{"ADMOB", "FB", "OTHER"}) {
            data("{\"remoteConfig\":{\"banner\":\"" + value + "\"}}");
            SleepTrackActivity sleep = start(SleepTrackActivity.class);
            idle(1);
            boolean fb = value.equals("FB");
            assertEquals(value, sleep.adType);
            assertEquals(fb ? View.GONE : View.VISIBLE, sleep.bannerAdmob.getVisibility());
            assertEquals(fb ? View.VISIBLE : View.GONE, sleep.bannerContainer.getVisibility());
            // Whichever container is chosen holds exactly one ad view.
            assertEquals(1, (fb ? sleep.bannerContainer : sleep.bannerAdmob).getChildCount());
            assertEquals(View.GONE, sleep.placeholderText.getVisibility());
        }
    }

    @Test
    public void pushMessageBecomesANotificationOpeningTheSplash() {
        // Extras named gcm.notification.* form the message's notification part, and the rest form
        // its data. The log line shows the habit entry but not the from sender.
        Intent push = new Intent(app, MyFirebaseMessengingService.class)
                .putExtra("gcm.notification.title", "Drink water").putExtra("gcm.notification.body", "Time for a glass")
                .putExtra("habit", "water").putExtra("from", "sender");
        // Starting the service with this intent delivers it as an incoming message, which yields
        // exactly one posted notification.
        Robolectric.buildService(MyFirebaseMessengingService.class, push).create().startCommand(0, 1);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Drink water", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Time for a glass", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("primary_notification_channel", notification.getChannelId());
        // The notification's tap intent opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.contains("habit=water"));
        assertFalse(ShadowLog.getLogsForTag("TAG").get(0).msg.contains("from="));

        // An intent with the NEW_TOKEN action reaches the token callback, which writes the second
        // TAG log entry.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1");
        Robolectric.buildService(MyFirebaseMessengingService.class, token).create().startCommand(0, 2);
        assertEquals("onNewToken:==>> t-1", ShadowLog.getLogsForTag("TAG").get(1).msg);

        // A message carrying only data is still logged. The notification at id 0 then has no
        // title.
        Intent dataOnly = new Intent(app, MyFirebaseMessengingService.class).putExtra("habit", "sleep");
        Robolectric.buildService(MyFirebaseMessengingService.class, dataOnly).create().startCommand(0, 3);
        assertTrue(ShadowLog.getLogsForTag("TAG").get(2).msg.contains("habit=sleep"));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnTheNextOneButNotOverTheSplash() {
        // Idling first lets the application's startup work complete before its callbacks are
        // inspected.
        idle(1);
        // The AppOpenManager is found by reading the application's registered lifecycle callbacks
        // through reflection.
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = null;
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
        // The first foreground activity only loads an ad, which the manager then holds.
        ActivityController<PrivacyPolicyActivity> first = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        idle(1);
        Object held = manager.appOpenAd;
        assertNotNull(held);
        // Stopping the first activity and starting a second brings the app to the foreground
        // again, so the held ad is shown.
        first.pause().stop();
        ActivityController<PrivacyPolicyActivity> second = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        // The controller idles the looper: the ad was shown and dismissed, and the next one loads.
        idle(1);
        assertFalse(AppOpenManager.isShowingAd);
        // After dismissal, a new ad object replaces the shown one.
        assertNotSame(held, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);

        held = manager.appOpenAd;
        second.pause().stop();
        // Over the splash screen the held ad is not shown, so the same instance remains.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1);
        assertSame(held, manager.appOpenAd);
    }

    // Every placement fills its container and hides the placeholder; an empty id fails.
    @Test
    public void adPlacementsFillTheirContainers() {
        // A bare Activity hosts the containers, and only the Facebook native layout is attached to
        // its window. The other containers stay detached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        NativeAdLayout fbNative = new NativeAdLayout(activity);
        root.addView(fbNative);
        activity.setContentView(root);
        FrameLayout adaptive = new FrameLayout(activity), inline = new FrameLayout(activity), square = new FrameLayout(activity);
        CardView nativeCard = new CardView(activity), popupCard = new CardView(activity);
        LinearLayout fbBanner = new LinearLayout(activity), fbSquare = new LinearLayout(activity);
        // There are nine placeholders, one per load call, and each must end up GONE.
        TextView[] placeholders = new TextView[9];
        for (int i = 0; i < placeholders.length; i++) {
            placeholders[i] = new TextView(activity);
        }
        AdManager.loadAdaptiveBanner(activity, placeholders[0], adaptive, "unit");
        AdManager.loadBannerInto(activity, placeholders[1], inline, "unit");
        AdManager.loadMediumRectangleAd(activity, square, placeholders[2], "unit");
        AdManager.loadNativeAd(activity, nativeCard, placeholders[3], "unit");
        AdManager.loadNativePopupAd(activity, popupCard, placeholders[4], "unit");
        FbAdLoader.loadBanner(activity, placeholders[5], fbBanner, "unit");
        FbAdLoader.loadMediumRectangleAd(activity, fbSquare, placeholders[6], "unit");
        FbAdLoader.loadNativeAd(activity, fbNative, placeholders[7], "unit");
        // The call with an empty unit id also ends with its placeholder hidden.
        AdManager.loadMediumRectangleAd(activity, new FrameLayout(activity), placeholders[8], "");
        // Two seconds give every load time to call back.
        idle(2);
        for (TextView placeholder : placeholders) {
            assertEquals(View.GONE, placeholder.getVisibility());
        }
        // The adaptive banner's first child is its ad view, which must be visible.
        assertEquals(View.VISIBLE, adaptive.getChildAt(0).getVisibility());
        assertEquals(1, inline.getChildCount());
        assertEquals(1, square.getChildCount());
        assertEquals(1, all(nativeCard, R.id.ad_headline).size());
        assertEquals(1, all(popupCard, R.id.ad_call_to_action).size());
        assertEquals(1, fbBanner.getChildCount());
        assertEquals(1, fbSquare.getChildCount());
        assertFalse(text(fbNative, R.id.native_ad_title).isEmpty());
    }

    /**
     * Reads the main looper's next scheduled task time in milliseconds. The test treats 0 as
     * nothing being queued.
     */
    static long pending() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
    }

    @Test
    public void interstitialsOpenTheirTargetOnDismissalAndRetryFailedLoadsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The interstitial is loaded with SettingActivity as its target. Showing it and letting it
        // dismiss starts that screen and finishes the current one.
        AdManager.loadInterstitialAd(activity, SettingActivity.class, "unit", 1);
        idle(1);
        assertNotNull(AdManager.interstitialAd);
        AdManager.showInterstitialAd(activity);
        idle(1);
        assertEquals(".SettingActivity", next(activity));
        assertTrue(activity.isFinishing());
        // The static ad reference stays set after the ad has been shown.
        assertNotNull(AdManager.interstitialAd);
        // An empty unit id makes the load fail, which clears interstitialAd and schedules a retry,
        // seen as a pending task.
        AdManager.loadInterstitialAd(activity, SettingActivity.class, "", 1);
        idle(1);
        assertNull(AdManager.interstitialAd);
        assertTrue(pending() > 0);
        FbAdLoader.loadInterstitial(activity, HomeActivity.class, "", 1);
        // The screens' own loaders: each failed load is retried once, then they stop.
        TaskListAdapter alarms = new TaskListAdapter(activity, new ArrayList<>());
        alarms.loadAdmobInterstitial(activity, "");
        new TaskListAdapter(activity, new ArrayList<>()).loadInterstitialAd(activity, "");
        new StatisticAdapter(activity, new String[0], new int[0]).loadAdmobInterstitial(activity, "");
        new StatisticAdapter(activity, new String[0], new int[0]).loadFacebookInterstitial(activity, "");
        new HabitListAdapter(activity, null, null, null).loadAdMobInterstitial(activity, "");
        new HabitListAdapter(activity, null, null, null).loadFbInterstitial(activity, "");
        new ProfileFragment().loadAdmobInterstitial(activity, "");
        new ProfileFragment().loadFbInterstitial(activity, "");
        // Three seconds run each queued retry. Each retry fails again and schedules nothing more,
        // so no task remains.
        idle(3);
        assertNull(alarms.admobInterstitial);
        assertEquals(0, pending());

        // A new activity keeps the intent it starts apart from those already started by the first
        // one.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        FbAdLoader.loadInterstitial(other, HomeActivity.class, "unit", 1);
        idle(1);
        assertTrue(FbAdLoader.interstitialAd.isAdLoaded());
        FbAdLoader.interstitialAd.show();
        idle(1);
        assertEquals(".HomeActivity", next(other));
        assertTrue(other.isFinishing());
    }
}
