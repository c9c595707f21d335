package com.brimevel.habittrackerapp;

import android.os.Bundle;
import android.view.MenuItem;

import app.ads2.ReviewActivity;
import app.ads2.UiUtils;

/**
 * Shows the privacy policy text from R.string.privacy_policy_text; the toolbar's up button and
 * back close it.
 */
public class PrivacyPolicyActivity extends ReviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        UiUtils.setupToolbar(this, getString(R.string.privacy_policy));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
