// Stand-in for dmax's SpotsDialog: an AlertDialog showing an indeterminate ProgressBar.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Builder keeps context, theme and cancelable until build, which requires a context; a theme left
 * at 0 is passed to AlertDialog unchanged.
 */
public class SpotsDialog extends AlertDialog {
    SpotsDialog(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setCancelable(cancelable);
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        setView(bar);
    }

    public static class Builder {
        private Context context;
        private int theme;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            if (context == null) throw new IllegalStateException("Context must be set");
            return new SpotsDialog(context, theme, cancelable);
        }
    }
}
