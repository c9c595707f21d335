/*
 * Copies each animated float from a ValueAnimator into a RatingBar, filling the rate dialog's
 * stars over time.
 */
package app.fragment;

import android.animation.ValueAnimator;
import android.widget.RatingBar;

public class RatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final RatingBar ratingBar;

    public RatingAnimatorListener(HomeFragment fragment, RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ratingBar.setRating((Float) animation.getAnimatedValue());
    }
}
