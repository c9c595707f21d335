package app.adapter;

import android.view.View;

// Click listener that does nothing
public class PlaceholderClickListener implements View.OnClickListener {
    public PlaceholderClickListener(TaskListAdapter adapter) { }

    /**
     * Clicks have no effect, and the adapter argument is not kept.
     */
    @Override public void onClick(View v) {
    }
}
