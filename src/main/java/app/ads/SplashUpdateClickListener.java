package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brimevel.habittrackerapp.SplashActivity;

public class SplashUpdateClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashUpdateClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Same as the forced dialog's update button: opens the store page, with the web page as the
     * fallback, then closes the app and the dialog.
     */
    @Override
    public void onClick(View view) {
        String appUrl = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appUrl)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appUrl)));
        }
        activity.finishAffinity();
        activity.updateDialog.dismiss();
    }
}
