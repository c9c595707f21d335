// Stand-in for Audience Network's AdView: a plain frame with an "Ad" label that loads by placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    final String id;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        id = placementId;
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label);
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        Ad.load(this, id, config.listener, null);
    }

    // Builder and config in one.
    public static class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener l) {
            listener = l;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
