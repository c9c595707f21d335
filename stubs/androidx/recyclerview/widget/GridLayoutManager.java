// Stand-in for AndroidX GridLayoutManager: span count plus the span-size lookup
// (null means one span per item) that RecyclerView uses to fill grid rows.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    // getSpanSize(position) is the number of spans the item takes.
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
