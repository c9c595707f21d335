/*
 * Launch screen that reads the installed version and, one second later, runs SplashUpdateCheck on
 * the main thread. Its public methods move on to AdsInMiddleActivity while closing the splash,
 * show a blocking update prompt, and fetch remote config to load a splash interstitial from the
 * provider it names. Public fields expose the parsed version, the dialog title, the ad objects and
 * the dialog to code outside this class.
 */
package com.brimevel.habittrackerapp;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashInterstitialListener;
import app.ads.SplashInterstitialLoadCallback;
import app.ads.SplashUpdateCheck;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.facebook.ads.InterstitialAdListener;
import com.brimevel.habittrackerapp.receiver.App;

/**
 * Extends AppCompatActivity directly, unlike the other two screens here, which extend
 * ReviewActivity.
 */
public class SplashActivity extends AppCompatActivity {


    public DatabaseReference userRef;
    public String updateTitle, softTitle;
    /**
     * Installed versionName parsed as a double; for example, 2.5 becomes 2.5.
     */
    public double appVersion;
    public double currentVersion, specialUpdateVersion, minVersion;
    public String forceTitle;
    public InterstitialAd interstitialAd;
    public String adProvider;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public AlertDialog updateDialog;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Points at the top-level user path in the Firebase Realtime Database.
        userRef = FirebaseDatabase.getInstance().getReference("user");

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Double.parseDouble accepts versionName only when it is a plain decimal such as 3.1.
        appVersion = Double.parseDouble(info.versionName);

        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread. SplashUpdateCheck gets this activity and runs after 1000 ms.
        new Handler().postDelayed(new SplashUpdateCheck(this), 1000);

    }

    public void launchAdsInMiddle() {
        Intent intent;
        intent = new Intent(SplashActivity.this, AdsInMiddleActivity.class);
        // Stops onUserLeaveHint from firing on the splash as it is paused for the new screen.
        // finish then removes the splash, so back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        startActivity(intent);
        finish();
    }

    public void showUpdateDialog(Context context, String message) {
        // Returns early on a finishing activity, because a dialog cannot attach to a closing
        // window.
        if (SplashActivity.this.isFinishing()) {
            return;
        }

        try {
            final AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(context, R.style.CustomDialogTheme);
            // Neither the back key nor an outside tap closes this dialog, so the user must choose
            // update or exit.
            builder.setCancelable(false);
            View dialogView = getLayoutInflater().inflate(R.layout.layout_forcefull_update_dialog, null);
            builder.setView(dialogView);

            TextView update, app, exit, exit1;
            TextView update1;
            RatingBar ratingbar;
            update = (TextView) dialogView.findViewById(R.id.txt_update);
            app = (TextView) dialogView.findViewById(R.id.app);
            ratingbar=(RatingBar)dialogView.findViewById(R.id.review_rating);
            update1 = (TextView) dialogView.findViewById(R.id.update_msz);
            exit1 = (TextView) dialogView.findViewById(R.id.txt_exit1);
            exit = (TextView) dialogView.findViewById(R.id.txt_exit);
            exit1.setVisibility(View.GONE);
            // Same layout as the rate dialog, but here the rating bar and the second exit button
            // are hidden and the first exit button is shown.
            ratingbar.setVisibility(View.GONE);
            exit.setVisibility(View.VISIBLE);


            // The title comes from the updateTitle field, which is read at this moment. The
            // message parameter becomes the body.
            app.setText(updateTitle);
            update1.setText(message);

            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String app_url = getPackageName();
                    try {
                        // Tries the store app's market scheme first and falls back to the web
                        // store page when no app handles it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_url)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_url)));
                    }
                    // Closes this activity and the ones below it in the task that share its
                    // affinity, then dismisses the dialog.
                    finishAffinity();
                    updateDialog.dismiss();
                }
            });
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exit quits the same way but does not open the store.
                    finishAffinity();

                    updateDialog.dismiss();
                }
            });

            updateDialog = builder.create();
            updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            updateDialog.getWindow().setGravity(Gravity.CENTER);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.show();
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
            Log.d("TAG", "showAlert2: "+e);}

    }

    public void loadSplashInterstitial() {
        // The listener runs when the fetch finishes, whether it succeeded or not, and is removed
        // if the activity stops first. After a failed fetch, the last activated or default values
        // are read.
        App.remoteConfig.fetchAndActivate().addOnCompleteListener(SplashActivity.this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // The remote value picks the ad provider. The ad unit id comes separately from
                // App.readPreference.
                adProvider = App.remoteConfig.getString("interstitial_splash");
                Log.println(Log.ASSERT, "TAG--", adProvider);

                // ADMOB and any unrecognised value take the same Google Mobile Ads load path. Only
                // FB uses the other SDK.
                if (adProvider.equals("ADMOB")) {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashActivity.this, App.readPreference("interstitial_splash"), new AdRequest(new AdRequest.Builder()), new SplashInterstitialLoadCallback(SplashActivity.this));
                } else if (adProvider.equals("FB")) {
                    // The interstitial is kept in a field, and load events go to
                    // SplashInterstitialListener, which is given this activity.
                    interstitialAd = new InterstitialAd(SplashActivity.this, App.readPreference("fb_interstitial_splash"));
                    InterstitialAdListener itst = new SplashInterstitialListener(SplashActivity.this);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(itst)
                                    .build());
                }else {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashActivity.this, App.readPreference("interstitial_splash"), new AdRequest(new AdRequest.Builder()), new SplashInterstitialLoadCallback(SplashActivity.this));
                }
            }
        });
    }

    /**
     * These lifecycle overrides only delegate to super and log.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAGSplash", "onDestroy: ");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("TAGSplash", "onBackPressed: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAGSplash", "onPause: ");
    }
}
