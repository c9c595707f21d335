// Stand-in for Glide's entry point: with(activity) starts a request that shows a bitmap in a view.
package com.bumptech.glide;

import android.app.Activity;

public class Glide {
    public static RequestBuilder with(Activity activity) {
        return new RequestBuilder();
    }
}
