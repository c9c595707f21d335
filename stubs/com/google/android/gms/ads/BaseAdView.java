// Stand-in for Google Mobile Ads' BaseAdView: a plain frame showing "Ad" that reports
// loaded/failed through its AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;


public class BaseAdView extends FrameLayout {
    AdSize size;
    String id;
    AdListener listener;

    public BaseAdView(Context c) {
        this(c, null);
    }

    public BaseAdView(Context c, AttributeSet a) {
        super(c, a);
        TextView t = new TextView(c);
        t.setText("Ad");
        addView(t);
    }

    public void setAdSize(AdSize s) {
        size = s;
    }

    public void setAdUnitId(String s) {
        id = s;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest r) {
        // Unlike Google Mobile Ads, which throws IllegalStateException, an unset size or unit id
        // passes unchecked.
        OfflineAds.load(id, () -> {
            if (listener != null) listener.onAdLoaded();
        }, e -> {
            if (listener != null) listener.onAdFailedToLoad(e);
        });
    }
}
