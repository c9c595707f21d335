/*
 * Decides at splash time whether the app must update, may update or can continue. When online it
 * reads userRef once, copies each child's version and title fields onto the activity and compares
 * activity.appVersion against them. When offline, or if the read is cancelled, it goes straight to
 * launchAdsInMiddle. A forced update goes through showUpdateDialog, an optional update shows a
 * dialog built here, and an up-to-date app loads the splash interstitial.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads2.UiUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.brimevel.habittrackerapp.R;
import com.brimevel.habittrackerapp.SplashActivity;
import com.brimevel.habittrackerapp.model.Build_management;

public class SplashUpdateCheck implements Runnable {

    public final SplashActivity activity;

    public SplashUpdateCheck(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UiUtils.isNetworkAvailable(activity)) {
            activity.userRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Every child overwrites the activity fields and runs the full check in turn;
                    // with no children, nothing here shows a dialog or continues the splash flow.
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        Build_management buildManagement = ds.getValue(Build_management.class);
                        activity.currentVersion = buildManagement.getCurrent_version();
                        activity.specialUpdateVersion = buildManagement.getSpecial_update_version();
                        activity.minVersion = buildManagement.getMin_version();
                        buildManagement.getApp_name();
                        activity.updateTitle = buildManagement.getApp_type();
                        activity.forceTitle = buildManagement.getForce_title();
                        activity.softTitle = buildManagement.getSoft_title();
                        // The special version is tested first, so it forces an update even when
                        // the app is newer than currentVersion. With min 10, current 14 and
                        // special 15, version 15 gets the forced dialog, 9 the forced dialog, 12
                        // the optional dialog, and 14 or 16 the splash interstitial.
                        if (activity.appVersion == activity.specialUpdateVersion) {
                            activity.showUpdateDialog(activity, activity.forceTitle);
                        } else if (activity.appVersion < activity.minVersion) {
                            activity.showUpdateDialog(activity, activity.forceTitle);

                        } else if (activity.appVersion < activity.currentVersion) {
                            // Optional update: dialog with update and exit actions
                            try {
                                // A finishing activity is skipped, and the catch below covers a
                                // window token that is no longer valid when show is called.
                                if (!activity.isFinishing()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
                                    // Back and outside touches do not close the dialog, so it
                                    // stays until one of the two click listeners set below acts.
                                    builder.setCancelable(false);

                                    View view = activity.getLayoutInflater().inflate(R.layout.layout_forcefull_update_dialog, null);
                                    builder.setView(view);

                                    final TextView update = view.findViewById(R.id.txt_update);
                                    final TextView app = view.findViewById(R.id.app);
                                    final RatingBar ratingBar = view.findViewById(R.id.review_rating);
                                    final TextView title = view.findViewById(R.id.update_msz);
                                    final TextView txt_exit1 = view.findViewById(R.id.txt_exit1);
                                    final TextView txt_exit = view.findViewById(R.id.txt_exit);
                                    // The second exit button and the rating bar are hidden, which
                                    // leaves only update and exit1 visible.
                                    txt_exit.setVisibility(View.GONE);
                                    ratingBar.setVisibility(View.GONE);

                                    app.setText(activity.updateTitle);
                                    title.setText(activity.softTitle);

                                    update.setOnClickListener(new SplashUpdateClickListener(activity));
                                    txt_exit1.setOnClickListener(new SplashSkipUpdateListener(activity));

                                    activity.updateDialog = builder.create();
                                    activity.updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                                    activity.updateDialog.getWindow().setGravity(Gravity.CENTER);
                                    activity.updateDialog.setCanceledOnTouchOutside(false);
                                    activity.updateDialog.show();
                                }
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                                Log.d("TAG", "showAlert1: " + e);
                            }
                        } else {
                            // No update is needed, so the flow continues through the splash
                            // interstitial rather than calling launchAdsInMiddle directly.
                            activity.loadSplashInterstitial();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Without the version data the check is skipped, as when offline.
                    activity.launchAdsInMiddle();
                }
            });
        } else {
            activity.launchAdsInMiddle();
        }
    }
}
