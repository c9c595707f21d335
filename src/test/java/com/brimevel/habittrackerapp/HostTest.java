package com.brimevel.habittrackerapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.nio.file.Files;
import java.time.Duration;

import app.ads.FbAdLoader;
import com.brimevel.habittrackerapp.sqlite.Alarm;
import app.ads2.AdManager;
import app.ads2.UiUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: a device id, ad state of an earlier test cleared, the looper,
 * activities started the way Android starts them, and the stand-ins' data file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    public Context app;

    @Before
    public void host() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
        AdManager.interstitialAd = null;
        FbAdLoader.interstitialAd = null;
        UiUtils.loadingDialog = null;
    }

    @After
    public void defaultData() {
        System.clearProperty("stubs.firebase.data");
    }

    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(1);
        return activity;
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    /** The next activity the given one started, by class name, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName();
    }

    public void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Points the Firebase stand-ins at a document with this JSON text. */
    public static void data(String json) throws Exception {
        File file = File.createTempFile("firebase-data", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("stubs.firebase.data", file.getPath());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every view with this id under root, in layout order. */
    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Whether a visible TextView under root shows this text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : all(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** Today in the unpadded yyyy/M/d form the add screen stores. */
    public static String today() {
        return new SimpleDateFormat("yyyy/M/d").format(Calendar.getInstance().getTime());
    }

    /** An alarm row as the add screen writes it. */
    public static Alarm alarm(String title, String date, int hour, int pattern, String goal) {
        return new Alarm(title, title, date, String.format("%02d:00 %s", (hour + 11) % 12 + 1, hour < 12 ? "AM" : "PM"), String.valueOf(hour), "", 0, "",
                pattern, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, goal, "0", "0");
    }

    /** The greeting the home tabs show for the current hour. */
    public static String greeting() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 12 ? "Good Morning " : hour < 16 ? "Good Afternoon " : hour < 21 ? "Good Evening " : "Good Night ";
    }

    public static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
