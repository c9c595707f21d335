package app.adapter;

import android.view.View;

// Click listener of the delete icon; it does nothing
public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(AlarmAdapter adapter) { }

    /**
     * Tapping the delete icon has no effect, and no alarm is removed.
     */
    @Override public void onClick(View v) {
    }
}
