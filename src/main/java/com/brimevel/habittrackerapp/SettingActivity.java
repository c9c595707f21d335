/*
 * Settings screen that wires five rows to actions: a rate-us dialog, the privacy policy screen, a
 * prefilled feedback email, the developer's store page and a share sheet. onCreate looks up every
 * view, starts a remote config fetch handled by SettingSquareAdListener when a network is present,
 * and shows the installed version name. The click handlers run later on the main thread and share
 * the versionName and updateDialog fields. onDestroy dismisses whichever rate dialog was created
 * last.
 */
package com.brimevel.habittrackerapp;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AlertDialog;

import app.ads.SettingSquareAdListener;
import app.ads.SettingRateListener;
import app.ads.RatingAnimationListener;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

import com.facebook.ads.NativeAdLayout;
import com.brimevel.habittrackerapp.receiver.App;

/**
 * Extends ReviewActivity. The view fields are public, so code outside this class can reach the
 * views that onCreate looks up once.
 */
public class SettingActivity extends ReviewActivity {

    public RelativeLayout rateUsLayout,privacyPolicyLayout,shareUsLayout,moreAppLayout,feedbackLayout;
    /**
     * Holds the most recent rate dialog. Each tap on the rate row replaces it, and onDestroy
     * dismisses only this one.
     */
    public AlertDialog updateDialog;
    public TextView versionText,placeholderText;
    /**
     * versionName is set in onCreate and set again by the feedback handler before it builds the
     * email body.
     */
    public String adType, versionName;
    public CardView fbNativeCard,admobNativeCard;
    public FrameLayout admobBannerContainer,commonFrame;
    public LinearLayout fbBannerContainer;
    public NativeAdLayout fbNativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        UiUtils.initialize();
        UiUtils.logScreen(this, "Setting");

        rateUsLayout=(RelativeLayout)findViewById(R.id.rate_us);
        privacyPolicyLayout=(RelativeLayout)findViewById(R.id.privacy_policy);
        shareUsLayout=(RelativeLayout)findViewById(R.id.share_us);
        moreAppLayout=(RelativeLayout)findViewById(R.id.more_app);
        versionText=(TextView)findViewById(R.id.version);
        feedbackLayout=(RelativeLayout)findViewById(R.id.feedback);

        fbNativeCard = findViewById(R.id.card_square_fb_native);
        admobNativeCard = findViewById(R.id.card_square_admob_native);
        admobBannerContainer = findViewById(R.id.banner_square_admob);
        fbBannerContainer = findViewById(R.id.banner_square_fb);
        fbNativeAdContainer = findViewById(R.id.native_ad_container);
        commonFrame = findViewById(R.id.framcommon);
        RelativeLayout layoutAds = findViewById(R.id.layout_ads);
        placeholderText = findViewById(R.id.tv_placeholder);

        // Ads load only when a network is available. Otherwise the placeholder text is
        // hidden so no empty ad area shows.
        if (UiUtils.isNetworkAvailable(SettingActivity.this)) {
            Log.e("TAG", "fetchSquareAdsABTestIDs: ");
            // The listener is tied to this activity, so the Tasks API removes it if the activity
            // stops before the fetch completes.
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(SettingActivity.this, new SettingSquareAdListener(SettingActivity.this));
        } else {
            placeholderText.setVisibility(View.GONE);
        }

        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks only for basic PackageInfo. If the lookup throws, versionName keeps its
            // current value, which is null on a fresh activity.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName= info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.setText(versionName);
        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap can arrive while the activity is finishing, and a dialog cannot attach
                // then, so the tap is ignored.
                if (SettingActivity.this.isFinishing()) {
                    return;
                }
                try {
                    final AlertDialog.Builder builder;

                    builder = new AlertDialog.Builder(SettingActivity.this, R.style.CustomDialogTheme);
                    builder.setCancelable(true);
                    // The rate dialog reuses the update-dialog layout. Below, both exit buttons
                    // are hidden and the texts and icon are swapped for rate-us content.
                    View dialogView = getLayoutInflater().inflate(R.layout.layout_forcefull_update_dialog, null);
                    builder.setView(dialogView);

                    TextView update, app, exit, exit1;
                    TextView update1;
                    RatingBar ratingbar;
                    ImageView logo;
                    update = (TextView) dialogView.findViewById(R.id.txt_update);
                    app = (TextView) dialogView.findViewById(R.id.app);
                    ratingbar = (RatingBar) dialogView.findViewById(R.id.review_rating);
                    logo = (ImageView) dialogView.findViewById(R.id.img_logo);
                    update1 = (TextView) dialogView.findViewById(R.id.update_msz);
                    exit1 = (TextView) dialogView.findViewById(R.id.txt_exit1);
                    exit = (TextView) dialogView.findViewById(R.id.txt_exit);
                    exit1.setVisibility(View.GONE);
                    exit.setVisibility(View.GONE);

                    app.setText(SettingActivity.this.getResources().getString(R.string.rate_us_message));
                    update1.setText(SettingActivity.this.getResources().getString(R.string.rate_us_message_1));
                    update.setText(SettingActivity.this.getResources().getString(R.string.rate_us));
                    logo.setImageDrawable(SettingActivity.this.getResources().getDrawable(R.drawable.ic_like));

                    // Drives the bar's rating property through setRating, from its current value
                    // up to 5 stars over one second.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(ratingbar, "rating", ratingbar.getRating(), 5);
                    anim.setDuration(1000);
                    anim.start();


                    update.setOnClickListener(new SettingRateListener(SettingActivity.this));

                    updateDialog = builder.create();
                    // A transparent window background removes the default dialog frame, so only
                    // the inflated layout is drawn.
                    updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    updateDialog.getWindow().setGravity(Gravity.CENTER);
                    // The builder made the dialog cancelable, so the back key still closes it.
                    // Only touches outside the dialog are ignored.
                    updateDialog.setCanceledOnTouchOutside(false);
                    if (!SettingActivity.this.isFinishing()) {
                        updateDialog.show();
                    }

                    // This second animation starts whether or not show ran. Each frame goes to
                    // RatingAnimationListener along with the same rating bar.
                    ValueAnimator animator = ValueAnimator.ofFloat(0, 5); // 0 to 5 in 3 seconds
                    animator.setDuration(3000);
                    animator.addUpdateListener(new RatingAnimationListener(SettingActivity.this, ratingbar));
                    animator.start();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                    Log.d("TAG", "showAlert2: " + e);
                }

            }
        });

        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SettingActivity.this,PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // EXTRA_EMAIL takes an array of recipients, even when there is only one address.
                String[] TO = {"support@feedback.example"};
                PackageManager manager = SettingActivity.this.getPackageManager();
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(SettingActivity.this.getPackageName(), 0);
                    // Re-reads the installed version into the shared field so the email body uses
                    // it.
                    versionName = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                String m2 = "\n PACKAGE NAME: " + SettingActivity.this.getPackageName();
                String m3 = "\n API VERSION: " + Build.VERSION.SDK_INT;
                String m4 = "\n VERSION: " + versionName;
                String m5 = "\n Model : " + Build.MODEL + " (" + Build.PRODUCT + ")";
                // ACTION_SENDTO with a bare mailto: URI matches only email apps. Recipient,
                // subject and body travel as extras.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                // Each part starts with a newline and is joined by another, so the header is
                // followed by four lines such as API VERSION: 33, with blank lines between them.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Device Info:-\n" + m2 + "\n" + m3 + "\n" + m4 + "\n" + m5);


                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {

                }


            }
        });

        moreAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Opens the store page in a new document task, possibly beside existing ones, and
                // keeps it out of the history stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If nothing handles the flagged intent, the same URI is sent again without flags.
                // If nothing handles that either, the tap does nothing.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer")));
                    } catch (ActivityNotFoundException ex) {
                    }
                }
            }
        });
        shareUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The link is built from the runtime package name, so it always matches the
                // installed package.
                String shareBody = " Habit Tracker: https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSub = "Habit Tracker";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }
    @Override
    public void onDestroy() {
        // A rate dialog still open goes with the screen, so its window does not leak.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Only delegates. It is the target for the toolbar up arrow handled below.
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow acts like back. super still runs, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
