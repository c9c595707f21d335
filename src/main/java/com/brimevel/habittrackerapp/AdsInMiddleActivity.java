/*
 * Shows a screen with ad slots and a start button that routes the user by stored progress. On
 * every resume, if the network is available, it shows a placeholder and fetches remote config,
 * handing the result and this activity to AdsInMiddleSquareAdListener. The start button reads the
 * int preference "pref_first": 1 opens ProfileActivity, 2 opens HomeActivity, and any other value
 * opens IntroActivity. Back finishes the whole task, not only this screen.
 */
package com.brimevel.habittrackerapp;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdsInMiddleSquareAdListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.UiUtils;

import com.facebook.ads.NativeAdLayout;
import com.brimevel.habittrackerapp.receiver.App;

public class AdsInMiddleActivity extends AppCompatActivity {

    /**
     * The views are public fields so the listener, which receives this activity, can reach them
     * once the fetch completes.
     */
    public TextView startText, placeholderText;
    public CardView fbNativeCard, admobNativeCard;
    public LinearLayout fbBanner;
    public FrameLayout admobBanner;
    public FrameLayout commonFrame;
    public NativeAdLayout nativeAdContainer;
    public String adTag;

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume repeats the fetch each time the screen returns to the foreground;
        // offline, the placeholder is hidden and no fetch starts.
        if (UiUtils.isNetworkAvailable(AdsInMiddleActivity.this)) {
            placeholderText.setVisibility(View.VISIBLE);
            // Passing the activity scopes the listener to it, so the Tasks library removes it when
            // the activity stops.
            App.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AdsInMiddleSquareAdListener(this));
        } else {
            placeholderText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super finishes this activity, finishAffinity also finishes the activities below it
        // with the same affinity, so back leaves the app.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_in_middle);
        startText = (TextView) findViewById(R.id.card_start);
        fbNativeCard = (CardView) findViewById(R.id.card_square_fb_native);
        admobNativeCard = (CardView) findViewById(R.id.card_square_admob_native);
        admobBanner = (FrameLayout) findViewById(R.id.banner_square_admob);
        fbBanner = (LinearLayout) findViewById(R.id.banner_square_fb);
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        commonFrame = (FrameLayout) findViewById(R.id.framcommon);
        RelativeLayout layoutAds = (RelativeLayout) findViewById(R.id.layout_ads);
        placeholderText = (TextView) findViewById(R.id.tv_placeholder);

        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;

                // A missing "pref_first" reads as 0, so a first run falls to the else branch; for
                // example 1 opens ProfileActivity and 3 opens IntroActivity.
                if( PreferenceManager.getDefaultSharedPreferences(AdsInMiddleActivity.this)
                        .getInt("pref_first", 0) == 1 ){

                    intent = new Intent(AdsInMiddleActivity.this, ProfileActivity.class);
                    // This activity is not finished here, so back from the next screen can return
                    // to it.
                    startActivity(intent);

                } else if( PreferenceManager.getDefaultSharedPreferences(AdsInMiddleActivity.this)
                        .getInt("pref_first", 0) == 2 ){

                    intent = new Intent(AdsInMiddleActivity.this, HomeActivity.class);
                    startActivity(intent);

                } else {

                    intent = new Intent(AdsInMiddleActivity.this, IntroActivity.class);
                    startActivity(intent);

                }

            }
        });

    }
}
