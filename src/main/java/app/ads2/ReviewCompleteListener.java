package app.ads2;

import android.app.Activity;
import android.content.Intent;

import c.g.b.d.a.h.n;
import c.g.b.d.a.h.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Runs when the review-info task completes. It starts the review flow only when task.e() is true.
 */
public final class ReviewCompleteListener implements c.g.b.d.a.h.a_2 {

    public final ReviewActivity activity;

    public final c.g.b.d.a.f.a_2 reviewManager;

    public ReviewCompleteListener(final ReviewActivity activity, final c.g.b.d.a.f.a_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(final r task) {
        Activity activity = this.activity;
        c.g.b.d.a.f.a_2 reviewManager = this.reviewManager;
        Objects.requireNonNull(activity);
        // If task.e() is false, nothing is launched and nothing is reported.
        if (task.e()) {
            // Launch the review flow through Play Core's dialog wrapper activity
            c.g.b.d.a.f.d_2 pandingIntent = (c.g.b.d.a.f.d_2)reviewManager;
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            Objects.requireNonNull(pandingIntent);
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Passes the caller's current decor-view system UI visibility in the "window_flags"
            // extra.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n _task = new n<>();
            intent.putExtra("result_receiver", new c.g.b.d.a.f.c_2(pandingIntent.b, _task));
            activity.startActivity(intent);
            final r _task1 = _task.a;
            NoOpReviewListener l = NoOpReviewListener.INSTANCE;
            Objects.requireNonNull(_task1);
            Executor executor = c.g.b.d.a.h.e_2.a;
            // The flow's outcome goes to NoOpReviewListener on executor e_2.a, so the result is
            // not acted on.
            _task1.b.a(new c.g.b.d.a.h.g_2<>(executor, l));
            _task1.c();
        }
    }
}
