package app.ads2;

import android.app.Activity;
import android.content.Intent;

import c.g.b.d.a.h.n;
import c.g.b.d.a.h.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Runs when the review-info task completes. It starts the review flow only if task.isSuccessful().
 */
public final class ReviewCompleteListener implements OnCompleteListener {

    public final ReviewActivity activity;

    public final ReviewManager reviewManager;

    public ReviewCompleteListener(final ReviewActivity activity, final ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(final Task task) {
        Activity activity = this.activity;
        ReviewManager reviewManager = this.reviewManager;
        Objects.requireNonNull(activity);
        // If task.isSuccessful() is false, nothing is launched and nothing is reported.
        if (task.isSuccessful()) {
            // Launch the review flow through Play Core's dialog wrapper activity
            c.g.b.d.a.f.d_2 reviewManagerImpl = (c.g.b.d.a.f.d_2)reviewManager;
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewManagerImpl);
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Passes the caller's current decor-view system UI visibility in the "window_flags"
            // extra.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n flowSource = new n<>();
            intent.putExtra("result_receiver", new c.g.b.d.a.f.c_2(reviewManagerImpl.b, flowSource));
            activity.startActivity(intent);
            final r flowTask = flowSource.a;
            NoOpReviewListener listener = NoOpReviewListener.INSTANCE;
            Objects.requireNonNull(flowTask);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // The flow's outcome goes to NoOpReviewListener on the main thread, so the result is
            // not acted on.
            flowTask.b.a(new c.g.b.d.a.h.g_2<>(executor, listener));
            flowTask.c();
        }
    }
}
