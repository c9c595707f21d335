// Stand-in for AndroidX RecyclerView: a LinearLayout that creates and binds a holder for every
// adapter item and shows the item views as a list, a row or a grid (no recycling); each item keeps
// its own size and a drag scrolls them (vertically, or horizontally for a horizontal row).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layout;
    private int content;
    private float last;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.views.remove(this);
        adapter = a;
        if (a != null) a.views.add(this);
        rebuild();
    }

    public void setLayoutManager(LayoutManager lm) {
        layout = lm;
        rebuild();
    }

    public void setHasFixedSize(boolean fixed) {
    }

    // Measures the items unbounded along the scrolling direction; the view itself keeps the size
    // its parent allows.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(vertical ? widthSpec : unbounded, vertical ? unbounded : heightSpec);
        content = vertical ? getMeasuredHeight() : getMeasuredWidth();
        setMeasuredDimension(vertical ? getMeasuredWidth() : resolveSize(content, widthSpec),
                vertical ? resolveSize(content, heightSpec) : getMeasuredHeight());
    }

    // A drag past the touch slop is taken from the items and scrolls them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) last = along(event);
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(along(event) - last) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int by = (int) (last - along(event));
        scrollBy(getOrientation() == VERTICAL ? 0 : by, getOrientation() == VERTICAL ? by : 0);
        last = along(event);
        return true;
    }

    private float along(MotionEvent event) {
        return getOrientation() == VERTICAL ? event.getY() : event.getX();
    }

    // Keeps the scroll between the first and the last item.
    @Override
    public void scrollTo(int x, int y) {
        int end = Math.max(0, content - (getOrientation() == VERTICAL ? getHeight() : getWidth()));
        super.scrollTo(Math.max(0, Math.min(x, end)), Math.max(0, Math.min(y, end)));
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        LinearLayoutManager lm = layout instanceof LinearLayoutManager ? (LinearLayoutManager) layout : null;
        GridLayoutManager grid = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
        setOrientation(lm != null && grid == null && lm.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(h, i);
            View v = h.itemView;
            if (grid == null) {
                addView(v, lm != null && lm.reverse ? 0 : getChildCount());
                continue;
            }
            // Grid: items fill rows of spanCount spans; an item that does not fit starts a new row.
            int span = Math.min(grid.spanSizeLookup == null ? 1 : grid.spanSizeLookup.getSpanSize(i), grid.spanCount);
            if (row == null || used + span > grid.spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(grid.spanCount);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                used = 0;
            }
            ViewGroup.LayoutParams old = v.getLayoutParams();
            LayoutParams p = new LayoutParams(0, old == null ? LayoutParams.WRAP_CONTENT : old.height, span);
            if (old instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) old;
                p.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            row.addView(v, p);
            used += span;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        // Recreates and rebinds every item in the RecyclerViews showing this adapter.
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(views)) rv.rebuild();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
