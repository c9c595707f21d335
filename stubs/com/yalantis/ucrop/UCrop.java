// Stand-in for uCrop's UCrop builder: collects source, destination, ratio, size and options as
// extras and starts UCropActivity for REQUEST_CROP.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Each builder call writes into one shared Bundle, so a repeated call replaces the earlier values,
 * and withOptions copies the options' extras over any extras already set.
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    static final String P = "com.yalantis.ucrop.";
    static final String EXTRA_INPUT_URI = P + "InputUri";
    static final String EXTRA_OUTPUT_URI = P + "OutputUri";
    static final String EXTRA_ASPECT_X = P + "AspectRatioX";
    static final String EXTRA_ASPECT_Y = P + "AspectRatioY";
    static final String EXTRA_MAX_X = P + "MaxSizeX";
    static final String EXTRA_MAX_Y = P + "MaxSizeY";
    static final String EXTRA_QUALITY = P + "CompressionQuality";
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_X, x);
        extras.putFloat(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_X, width);
        extras.putInt(EXTRA_MAX_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.extras);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    // Crop screen options: only the compression quality is passed on, as an extra.
    public static class Options {
        final Bundle extras = new Bundle();

        public void setCompressionQuality(int quality) {
            extras.putInt(EXTRA_QUALITY, quality);
        }

        // The screen's looks: no crop screen is shown, so they are ignored.
        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarTitle(String title) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void setToolbarCropDrawable(int drawable) {
        }
    }
}
