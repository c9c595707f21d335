// Stand-in for Glide's RequestBuilder: load(bitmap).into(view) sets the bitmap on the view at once
// (a null bitmap clears the view).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class RequestBuilder {
    private Bitmap bitmap;

    public RequestBuilder load(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
    }
}
