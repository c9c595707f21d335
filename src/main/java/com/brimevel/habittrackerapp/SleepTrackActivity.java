/*
 * Screen where the user types wake-up and bedtime hours and minutes, has them checked, and on
 * success moves to HomeActivity. onCreate looks up the views and keeps the keyboard hidden on
 * open. When online, it also shows a placeholder and starts a remote config fetch handled by
 * SleepBannerListener. The continue button parses each non-empty field into the shared int fields.
 * It then runs the hour or minute check, which reads those fields and shows a toast on failure.
 */
package com.brimevel.habittrackerapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.SleepBannerListener;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

import com.brimevel.habittrackerapp.receiver.App;

public class SleepTrackActivity extends ReviewActivity {

    public TextView cont, placeholderText;
    public EditText wakeHr, wakeMin, sleepHr, sleepMin;
    /**
     * Parsed values. They are reset to 0 on every continue tap, so a blank field counts as 0.
     */
    public int wakeHour, wakeMinute, sleepHour, sleepMinute;
    public String adType;
    public ImageView toolbars;
    public LinearLayout bannerContainer;
    public FrameLayout bannerAdmob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep_track);
        // Keeps the soft keyboard hidden when the screen opens, even if an EditText takes first
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        cont = findViewById(R.id.txt_cont);
        wakeHr = findViewById(R.id.txt_hr);
        toolbars = findViewById(R.id.toolbars);
        wakeMin = findViewById(R.id.txt_min);
        sleepHr = findViewById(R.id.txt_hr_bed);
        sleepMin = findViewById(R.id.txt_min_bed);

        Spinner spinner = (Spinner) findViewById(R.id.spin_time_wake);
        Spinner spinner1 = (Spinner) findViewById(R.id.spin_time_sleep);
        LinearLayout linearLayout = findViewById(R.id.lin);
        bannerContainer = findViewById(R.id.banner_container);
        bannerAdmob = findViewById(R.id.banner_admob);
        placeholderText = findViewById(R.id.tv_placeholder);

        // The placeholder shows while online and the ad config is fetched. Otherwise it is removed
        // from the layout.
        if (UiUtils.isNetworkAvailable(this)) {
            placeholderText.setVisibility(View.VISIBLE);
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(SleepTrackActivity.this, new SleepBannerListener(SleepTrackActivity.this));
        } else {
            placeholderText.setVisibility(View.GONE);
        }

        // The toolbar image acts as a back button.
        toolbars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag marks one field as passing. An empty field passes and its value stays
                // 0.
                boolean value_time1 = false, value_time2 = false, value_time3 = false, value_time4 = false;
                wakeHour = wakeMinute = sleepHour = sleepMinute = 0;

                if (!checkEmptyField(wakeHr)) {
                    wakeHour = Integer.parseInt(wakeHr.getText().toString());
                    // isValidHour tests both hour fields. At this point sleepHour is still 0 from
                    // the reset, so only the wake hour decides.
                    if (!isValidHour()) {
                        value_time1 = false;
                    } else {
                        value_time1 = true;
                    }
                } else {
                    value_time1 = true;
                }
                if (!checkEmptyField(wakeMin)) {
                    wakeMinute = Integer.parseInt(wakeMin.getText().toString());
                    if (!isValidMinute()) {
                        value_time2 = false;
                    } else {
                        value_time2 = true;
                    }
                } else {
                    value_time2 = true;
                }
                if (!checkEmptyField(sleepHr)) {
                    sleepHour = Integer.parseInt(sleepHr.getText().toString());
                    // Both hours are set by now, so a bad wake hour fails here too. For example,
                    // wake 13 and bed 10 toast "invalid hour" twice and leave value_time1 and
                    // value_time3 false.
                    if (!isValidHour()) {
                        value_time3 = false;
                    } else {
                        value_time3 = true;
                    }
                } else {
                    value_time3 = true;
                }
                if (!checkEmptyField(sleepMin)) {
                    sleepMinute = Integer.parseInt(sleepMin.getText().toString());
                    if (!isValidMinute()) {
                        value_time4 = false;
                    } else {
                        value_time4 = true;
                    }
                } else {
                    value_time4 = true;
                }
                // Moves on only if all four checks pass. The intent carries none of the entered
                // values, and finish removes this screen from the back stack.
                if (value_time1 && value_time2 && value_time4 && value_time3) {

                    Intent intent = new Intent(SleepTrackActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();

                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Rejects any hour above 12, so 0 to 12 pass for non-negative input. On failure it shows a
     * toast and returns false.
     */
    private boolean isValidHour() {
        if (wakeHour > 12 || sleepHour > 12) {
            Toast.makeText(this, "invalid hour", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Minutes up to 59 pass. For example, 60 toasts "invalid minute" and returns false.
     */
    private boolean isValidMinute() {
        if (wakeMinute > 59 || sleepMinute > 59) {
            Toast.makeText(this, "invalid minute", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * True only for zero-length text. Any other text goes to Integer.parseInt in the caller.
     */
    private boolean checkEmptyField(EditText field) {
        return field.getText().toString().isEmpty();
    }

}
