/*
 * Ad listener that hides one TextView when an ad loads or fails. Clicks and impressions are
 * ignored, and it holds no other state.
 */
package app.ads2;

import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class FacebookHideOnLoadListener implements AdListener {
    public final TextView view;

    public FacebookHideOnLoadListener(
        TextView view
    ) {
        this.view = view;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors hide the view too, so the text never outlives the request.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // noop
    }

    @Override
    public void onLoggingImpression(Ad ad) {
       // noop
    }

}
