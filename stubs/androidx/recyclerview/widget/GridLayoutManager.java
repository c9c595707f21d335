// Stand-in for AndroidX GridLayoutManager: span count plus the span-size lookup M
// (null means one span per item) that RecyclerView uses to fill grid rows.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    public c_2 M;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    // Span-size lookup: c(position) is the number of spans the item takes.
    public abstract static class c_2 {
        public abstract int c(int position);
    }
}
