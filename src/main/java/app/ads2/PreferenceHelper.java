/*
 * Stores user profile fields and a few flags as key-value pairs in the app's default shared
 * preferences, through static getter and setter pairs that each use one fixed key. Each setter
 * writes with commit(), so the value is on disk when the call returns, at the cost of blocking the
 * calling thread. Getters for text keys return an empty string when the key was never set, except
 * the picture getter, which returns null; the reminder flag defaults to false.
 */
package app.ads2;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public final Context appContext;

    /**
     * Opens the private preferences file named pref_file_default and discards the returned object.
     * The static accessors below use the default shared preferences, which is a separate file, so
     * nothing they write lands here.
     */
    public PreferenceHelper(Context context) {
        int mode = Context.MODE_PRIVATE;
        appContext = context;
        appContext.getSharedPreferences("pref_file_default", mode);
    }

    /**
     * Callers cannot tell a key that was never set from one set to an empty string, because both
     * come back as "".
     */
    public static String getName(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_package_name", "");
    }

    public static void setName(Context context, String name) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_package_name", name).commit();
    }

    public static String getHeight(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_package_height", "");
    }

    public static void setHeight(Context context, String height) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_package_height", height).commit();
    }

    public static String getWeight(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_package_weight", "");
    }

    public static void setWeight(Context context, String weight) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_package_weight", weight).commit();
    }

    public static String getDob(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_package_dob", "");
    }

    public static void setDob(Context context, String dob) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_package_dob", dob).commit();
    }

    /**
     * Unlike the other text getters, this one defaults to null, so callers must check for null
     * before using the stored picture value.
     */
    public static String getPicture(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_package_pic", null);
    }

    public static void setPicture(Context context, String pic) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_package_pic", pic).commit();
    }

    public static String getInter(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_inter", "");
    }

    public static void setInter(Context context, String inter) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_inter", inter).commit();
    }
    public static String getInterBack(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_inter_back", "");
    }


    public static boolean isReminderTrue1(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_reminder_true1", false);
    }

    /**
     * putBoolean unboxes the Boolean, so passing null throws a NullPointerException before
     * anything is written.
     */
    public static void setReminderTrue1(Context context, Boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_reminder_true1", value).commit();
    }

    public static void setDefaultApps(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_default_apps", value).commit();
    }

    public static void setReminderTrue(Context context, Boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_reminder_true", value).commit();
    }

}
