package app.ads2;

import c.g.b.d.a.h.r;

/**
 * Completion listener whose body only reads ReviewActivity.reviewStatus and changes no state.
 */
public final class NoOpReviewListener implements c.g.b.d.a.h.a_2 {

    public static final NoOpReviewListener INSTANCE = new NoOpReviewListener();

    @Override
    public final void a(r task) {
        // Only reads the activity's static state; the result is not used
        int reviewStatus = ReviewActivity.reviewStatus;
    }

}
