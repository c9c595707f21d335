/*
 * Schedules an in-app review request a fixed delay after the first call to popupReviewDialog. A
 * call counter kept in the app-wide preferences means the request is scheduled only when the
 * stored count was zero, even across launches.
 */
package app.ads2;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.brimevel.habittrackerapp.receiver.App;

public class ReviewActivity extends AppCompatActivity {
    public ReviewManager manager;
    public static final int INITIAL_COUNT = 0;
    public static int reviewStatus = INITIAL_COUNT;

    /**
     * Builds its own ReviewManager instead of using the manager field, and passes the pending
     * review request to ReviewCompleteListener together with that manager.
     */
    public void getReviewDialog() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new ReviewCompleteListener(this, reviewManager));
    }

    public void popupReviewDialog() {
        manager = ReviewManagerFactory.create(this);
        // The Handler created below binds to the calling thread's Looper, so this method must run
        // on a thread that has one, such as the main thread.
        int reviewCount = App.preferences.getInt("reviewCount", INITIAL_COUNT);
        reviewCount = reviewCount + 1;
        // Ask for a review only once, 90 seconds after the first call
        if (reviewCount == 1)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getReviewDialog();
                }
            }, 90000);
        // The count is stored on every call. With a stored value of 0, this call writes 1 and
        // schedules the dialog; the next call reads 1, writes 2 and schedules nothing.
        App.prefsEditor.putInt("reviewCount", reviewCount);
        App.prefsEditor.commit();
    }

}
