package app.ads2;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Completion listener whose body only reads ReviewActivity.reviewStatus and changes no state.
 */
public final class NoOpReviewListener implements OnCompleteListener {

    public static final NoOpReviewListener INSTANCE = new NoOpReviewListener();

    @Override
    public final void onComplete(Task task) {
        // Only reads the activity's static state; the result is not used
        int reviewStatus = ReviewActivity.reviewStatus;
    }

}
