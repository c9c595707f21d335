/*
 * On click, closes the update dialog and then carries on the splash flow with
 * loadSplashInterstitial, so the dialog is gone before the interstitial step starts.
 */
package app.ads;

import android.view.View;

import com.brimevel.habittrackerapp.SplashActivity;

public class SplashSkipUpdateListener implements View.OnClickListener {
    public final SplashActivity splashActivity;

    public SplashSkipUpdateListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        splashActivity.updateDialog.dismiss();
        splashActivity.loadSplashInterstitial();
    }
}
