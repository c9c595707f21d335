/*
 * Collects the user's weight, height and gender, saves them, and moves to SleepTrackActivity. On
 * creation it wires the views, keeps the soft keyboard hidden, and, when online, shows a
 * placeholder and fetches remote config for BodyDetailBannerListener. Continue checks that height
 * and then weight are filled in, parses both, saves them through PreferenceHelper, commits the
 * selected gender to default preferences, and starts the next screen. The toolbar icon and the
 * home item both act as back.
 */
package com.brimevel.habittrackerapp;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.BodyDetailBannerListener;

import app.ads2.PreferenceHelper;
import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

import com.brimevel.habittrackerapp.receiver.App;

public class BodyDetailActivity extends ReviewActivity {

    public TextView continueView, placeholderText;
    public EditText weightEdit, heightEdit;
    public Spinner genderSpinner;
    public ImageView toolbarIcon;
    public String adType;
    /**
     * Hold the last parsed values, which are saved as String.valueOf(float); for example, input
     * "70" is saved as "70.0".
     */
    public float weightValue, heightValue;
    public LinearLayout bannerContainer;
    public FrameLayout bannerAdmob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_detail);

        // Together with the clearFocus calls below, this keeps the keyboard from opening when the
        // screen first appears.
        getWindow().setSoftInputMode(WindowManager
                .LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        continueView = (TextView) findViewById(R.id.txt_cont);
        weightEdit = (EditText) findViewById(R.id.et_weight);
        heightEdit = (EditText) findViewById(R.id.et_height);
        genderSpinner = (Spinner) findViewById(R.id.spin_gender);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        bannerAdmob = (FrameLayout) findViewById(R.id.banner_admob);
        placeholderText = (TextView) findViewById(R.id.tv_placeholder);


        weightEdit.clearFocus();
        heightEdit.clearFocus();

        toolbarIcon = (ImageView) findViewById(R.id.toolbars);

        // Unlike AdsInMiddleActivity, the fetch runs once in onCreate, not on every resume.
        if (UiUtils.isNetworkAvailable(BodyDetailActivity.this)) {
            placeholderText.setVisibility(View.VISIBLE);
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new BodyDetailBannerListener(this));
        } else {
            placeholderText.setVisibility(View.GONE);
        }

        toolbarIcon.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               onBackPressed();
                           }
        });

        continueView.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               boolean submit = false;

                               // Height is checked first, so if both fields are empty only the
                               // height error is shown; weight is checked only once height has
                               // text.
                               if (heightEdit.getText().toString().isEmpty()) {
                                   heightEdit.setError(getString(R.string.f_height_error));
                                   heightEdit.requestFocus();
                               } else if (!weightEdit.getText().toString().isEmpty()) {
                                   submit = true;
                               } else {
                                   weightEdit.setError(getString(R.string.f_weight_error));
                                   weightEdit.requestFocus();
                               }

                               if(submit == true) {
                                   // Non-empty text that is not a number, such as ".", makes
                                   // parseFloat throw, and that field shows its error.
                                   EditText field = weightEdit;
                                   try {
                                       // Float.parseFloat trims surrounding whitespace and accepts
                                       // exponent forms, so " 1e2 " parses to 100.0 and is saved
                                       // as "100.0".
                                       weightValue = Float.parseFloat(weightEdit.getText().toString());
                                       // Weight is saved before height is parsed, so weight "70"
                                       // with height "." keeps weight "70.0" saved, shows the
                                       // height error, and does not navigate.
                                       PreferenceHelper.setWeight(BodyDetailActivity.this, String.valueOf(weightValue));
                                       // Moving field forward here lets the catch block know which
                                       // of the two parses failed.
                                       field = heightEdit;
                                       heightValue = Float.parseFloat(heightEdit.getText().toString());
                                       PreferenceHelper.setHeight(BodyDetailActivity.this, String.valueOf(heightValue));
                                   } catch (NumberFormatException e) {
                                       field.setError(getString(field == weightEdit ? R.string.f_weight_error : R.string.f_height_error));
                                       field.requestFocus();
                                       // Returning skips saving the gender and starting the next
                                       // screen.
                                       return;
                                   }
                                   // The selected item's text is stored as-is under
                                   // "pref_package_gender".
                                   String gender = genderSpinner.getSelectedItem().toString();
                                   PreferenceManager.getDefaultSharedPreferences(BodyDetailActivity.this)
                                           .edit()
                                           .putString("pref_package_gender", gender)
                                           .commit();

                                   Intent body = new Intent(BodyDetailActivity.this, SleepTrackActivity.class);
                                   // This activity is not finished, so back from
                                   // SleepTrackActivity returns here with the fields still filled.
                                   startActivity(body);
                               }
                           }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home case has no break, but nothing follows it, so after onBackPressed the item
        // still goes to super, as any other id does.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
