/*
 * Static helpers shared by screens: habit-name to icon mapping, one app-wide loading dialog shown
 * by showLoading and closed by dismissLoading or initialize, a network check, an MD5 hex digest,
 * and toolbar setup for AppCompat screens. The loading dialog and the current toolbar live in
 * static fields, so every screen sees the one set most recently.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brimevel.habittrackerapp.R;
import com.github.mikephil.charting.utils.ColorTemplate;

import dmax.dialog.SpotsDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UiUtils {

    public static Toolbar activeToolbar;
    public static Toolbar mainToolbar;
    public static AlertDialog loadingDialog;

    /**
     * Four entries that alternate between the same two colors.
     */
    public static final int[] gradientColors = {
            ColorTemplate.rgb("#8c90fb"),
            ColorTemplate.rgb("#c6d4ef"),
            ColorTemplate.rgb("#8c90fb"),
            ColorTemplate.rgb("#c6d4ef")
    };

    /**
     * Matching is exact and case-sensitive. Any other name returns 0, which is not a valid
     * drawable id, and a null name throws a NullPointerException.
     */
    public static int getHabitIcon(String name) {
        if (name.equals("Custom"))
            return R.drawable.ic_custom;
        else if (name.equals("Drink Water"))
            return R.drawable.ic_water;
        else if (name.equals("Exercise"))
            return R.drawable.ic_exercise;
        else if (name.equals("Meditation"))
            return R.drawable.ic_meditation;
        else if (name.equals("Healthy Meal"))
            return R.drawable.ic_food;
        else if (name.equals("Read Book"))
            return R.drawable.ic_book;
        else if (name.equals("Good Sleep"))
            return R.drawable.ic_sleep;
        else if (name.equals("Family Time"))
            return R.drawable.ic_family_time;
        else if (name.equals("Wake-up Early"))
            return R.drawable.ic_wakeup;
        else if (name.equals("Play Games"))
            return R.drawable.ic_games;

        return 0;
    }

    /**
     * Each call builds a new non-cancelable dialog and overwrites the static reference, so
     * dismissLoading can only close the one shown most recently.
     */
    public static void showLoading(Context c) {
        SpotsDialog.Builder builder = new SpotsDialog.Builder()
                .setContext(c)
                .setTheme(R.style.customLoadingTheme)
                .setCancelable(false);
        loadingDialog = builder.build();
        loadingDialog.show();
    }

    public static void dismissLoading() {
        // A dialog that exists but is not showing keeps its reference.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Resets the shared UI state for a newly opened screen: a loading dialog left by the screen
     * that opened it is closed.
     */
    public static void initialize() {
        dismissLoading();
    }

    public static void logScreen(Activity activity, String name) {
        Log.d("TAG", "screen: " + name + " (" + activity.getClass().getSimpleName() + ")");
    }

    /**
     * Returns true whenever the system reports any active network, without checking whether it is
     * connected or can reach the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public final static String md5(final String s) {
        final String MD5 = "MD5";
        String result = "";
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance(MD5);
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking turns a signed byte into a value from 0 to 255, and the loop pads to two
                // digits. Byte -1 gives ff and byte 10 gives a, padded to 0a, so the 16 digest
                // bytes always give 32 hex characters.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            result = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the error is only logged and the empty initial result is
            // returned.
            Log.v("TAG", e.getMessage() + "--");
        }
        return result;
    }

    /**
     * The activity must be an AppCompatActivity whose layout holds R.id.toolbar containing an
     * R.id.toolbar_title text view; otherwise the cast or a view lookup fails. The built-in title
     * is hidden, so only the custom text view shows the title.
     */
    public static Toolbar setupToolbar(Activity a, String title) {
        activeToolbar = a.findViewById(R.id.toolbar);
        TextView header = activeToolbar.findViewById(R.id.toolbar_title);
        header.setText(title);
        activeToolbar.setNavigationIcon(R.drawable.ic_backs);
        ((AppCompatActivity) a).setSupportActionBar(activeToolbar);
        ((AppCompatActivity) a).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) a).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) a).getSupportActionBar().setDisplayShowTitleEnabled(false);
        return activeToolbar;
    }
}
