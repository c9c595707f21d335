/*
 * Dialog button listener that does nothing; the shared INSTANCE fills places that need a click
 * handler but no action.
 */
package app.dialog;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // NOOP
    }

}
