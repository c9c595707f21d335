/*
 * Walks the user through three intro pages with Next and Back image buttons, and keeps the visible
 * page number in currentPage. Each click first moves currentPage by one, then shows the matching
 * page layout, hides the other two and fills the matching dot. Next on the third page opens
 * ProfileActivity and finishes this activity.
 */
package com.brimevel.habittrackerapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads2.ReviewActivity;

public class IntroActivity extends ReviewActivity {
    /**
     * Values 1 to 3 select a page; Next on page 3 raises it to 4, which leaves the screen.
     */
    public int currentPage = 1;
    public ImageView nextButton, backButton, firstDot, secondDot, thirdDot;
    public LinearLayout firstPage, secondPage, thirdPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);



        nextButton = findViewById(R.id.txt_next);
        backButton = findViewById(R.id.txt_back);
        firstDot = findViewById(R.id.dot1);
        secondDot = findViewById(R.id.dot2);
        thirdDot = findViewById(R.id.dot3);
        firstPage = findViewById(R.id.rel1);
        secondPage = findViewById(R.id.rel2);
        thirdPage = findViewById(R.id.rel3);


        // Decrements before branching: from page 3 this lands on 2, and from page 2 it lands in
        // the else branch, which shows page 1 and hides the Back button.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage--;
                if (currentPage == 3) {
                    firstPage.setVisibility(View.GONE);
                    secondPage.setVisibility(View.GONE);
                    thirdPage.setVisibility(View.VISIBLE);
                    // The filled dot marks the page on screen; the other two dots use the plain
                    // drawable.
                    firstDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    secondDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    thirdDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots_filled));
                } else if (currentPage == 2) {
                    firstPage.setVisibility(View.GONE);
                    secondPage.setVisibility(View.VISIBLE);
                    thirdPage.setVisibility(View.GONE);
                    firstDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    secondDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots_filled));
                    thirdDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                } else {
                    // Covers page 1 and any lower value, so the screen always ends on a drawn
                    // page.
                    firstPage.setVisibility(View.VISIBLE);
                    secondPage.setVisibility(View.GONE);
                    thirdPage.setVisibility(View.GONE);
                    firstDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots_filled));
                    secondDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    thirdDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    backButton.setVisibility(View.GONE);
                }
            }
        });

        // Example: from page 2, Next makes currentPage 3, hides the first two layouts and fills
        // the third dot; one more press makes it 4 and launches ProfileActivity.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPage++;
                if (currentPage == 1) {
                    firstPage.setVisibility(View.VISIBLE);
                    secondPage.setVisibility(View.GONE);
                    thirdPage.setVisibility(View.GONE);
                    firstDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots_filled));
                    secondDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    thirdDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));

                } else if (currentPage == 2) {
                    firstPage.setVisibility(View.GONE);
                    secondPage.setVisibility(View.VISIBLE);
                    thirdPage.setVisibility(View.GONE);
                    firstDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    secondDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots_filled));
                    thirdDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    // Shown each time page 2 is reached going forward, which undoes the Back
                    // handler hiding the button on page 1.
                    backButton.setVisibility(View.VISIBLE);
                } else if (currentPage == 3) {
                    firstPage.setVisibility(View.GONE);
                    secondPage.setVisibility(View.GONE);
                    thirdPage.setVisibility(View.VISIBLE);
                    firstDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    secondDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots));
                    thirdDot.setImageDrawable(getResources().getDrawable(R.drawable.ic_dots_filled));
                } else if (currentPage == 4) {
                    // finish removes the intro from the back stack, so Back in ProfileActivity
                    // does not return here.
                    startActivity(new Intent(IntroActivity.this, ProfileActivity.class));
                    finish();
                }
            }
        });

    }
}
