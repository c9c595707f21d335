/*
 * Copies each frame of a ValueAnimator into a RatingBar so the stars animate; the activity
 * argument is accepted but not stored.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.brimevel.habittrackerapp.SettingActivity;

public class RatingAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final RatingBar ratingBar;

    public RatingAnimationListener(SettingActivity activity, RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does, or the cast
        // throws ClassCastException.
        ratingBar.setRating((Float) valueAnimator.getAnimatedValue());
    }
}
