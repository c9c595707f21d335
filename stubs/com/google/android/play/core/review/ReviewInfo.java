// Stand-in for Play Core's ReviewInfo: holds the intent that would open the review dialog.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    final PendingIntent intent;

    public ReviewInfo(PendingIntent intent) {
        this.intent = intent;
    }

    public PendingIntent a() {
        return intent;
    }
}
