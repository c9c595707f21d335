// Stand-in for Play Core's obfuscated review manager (c.g.b.d.a.f.d): a request completes at once
// with a ReviewInfo; b is the main-looper handler for the flow's result receiver.
package c.g.b.d.a.f;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import c.g.b.d.a.h.n;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

public class d_2 implements ReviewManager {
    public final Handler b = new Handler(Looper.getMainLooper());
    final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        n<ReviewInfo> source = new n<>();
        source.b(new ReviewInfo(PendingIntent.getActivity(context, 0, store, PendingIntent.FLAG_IMMUTABLE)));
        return source.a;
    }
}
