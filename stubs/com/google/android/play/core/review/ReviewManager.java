// Stand-in for Play Core's ReviewManager: starts an in-app review request.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager extends c.g.b.d.a.f.a_2 {
    Task<ReviewInfo> requestReviewFlow();
}
