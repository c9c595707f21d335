// Stand-in for Play Core's ReviewManager: starts an in-app review request.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();
}
