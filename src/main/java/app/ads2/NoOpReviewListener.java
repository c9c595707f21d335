package app.ads2;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Completion listener that ignores the review flow's outcome and changes no state.
 */
public final class NoOpReviewListener implements OnCompleteListener {

    public static final NoOpReviewListener INSTANCE = new NoOpReviewListener();

    @Override
    public final void onComplete(Task task) {
    }

}
