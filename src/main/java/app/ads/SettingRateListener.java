/*
 * Opens the store listing for this app's own package on click, falls back to the web listing if no
 * app handles the market scheme, then dismisses updateDialog.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brimevel.habittrackerapp.SettingActivity;

public class SettingRateListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingRateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a separate task.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // NO_USER_ACTION suppresses the onUserLeaveHint callback for this launch.
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        try {
            activity.startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // Reached after either launch succeeds; an exception thrown by the fallback launch would
        // skip it.
        activity.updateDialog.dismiss();
    }
}
