/*
 * Loads Google Mobile Ads banner, medium rectangle, interstitial and native ads into views that
 * the caller supplies, and hides a placeholder TextView once a load finishes. Two static fields
 * hold state that every caller shares. Native loads destroy the ad held in nativeAd before
 * replacing it. Interstitial loads store their ad in interstitialAd, which showInterstitialAd
 * reads. Interstitial results go to InterstitialRetryState, which reloads on failure with one
 * fewer retry and attaches FullScreenAdCallback on success. Native loads build a loader through
 * SDK builder calls, attach a loaded listener, options and a failure listener in that order, then
 * send one request.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.VideoOptions;
import c.g.b.b.c.l;
import c.g.b.b.f.a.aq;
import c.g.b.b.f.a.ar;
import c.g.b.b.f.a.au;
import c.g.b.b.f.a.bu;
import c.g.b.b.f.a.cr;
import c.g.b.b.f.a.mx;
import c.g.b.b.f.a.nf0;
import c.g.b.b.f.a.nt;
import c.g.b.b.f.a.ot;
import c.g.b.b.f.a.q50;
import c.g.b.b.f.a.rp;
import c.g.b.b.f.a.tr;
import c.g.b.b.f.a.uq;
import c.g.b.b.f.a.w80;
import c.g.b.b.f.a.x80;
import c.g.b.b.f.a.xt;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brimevel.habittrackerapp.R;

import java.util.Objects;

/**
 * Holds no instance state: the constructor does nothing, and every loader is static, so callers
 * never need an instance.
 */
public class AdManager {
    /**
     * Holds only the most recently displayed native ad. destroy() is called on the previous one
     * before it is replaced.
     */
    public static NativeAd nativeAd;
    /**
     * Set by InterstitialRetryState.onAdLoaded. Cleared to null when a load fails, and by
     * FullScreenAdCallback when the ad is dismissed or fails to show.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Does nothing when id is null. Otherwise it adds a hidden AdView, sized by computeAdSize, to
     * viewGroup and starts the load. On success the ad and viewGroup become visible and textView
     * is hidden; on failure only textView is hidden. Any exception while building or loading is
     * printed and swallowed, so the caller sees no error.
     */
    public static void loadAdaptiveBanner(Activity activity, final TextView textView, final ViewGroup viewGroup, String id) {

        if (id != null) {
            try {
                final AdView adView = new AdView(activity);
                adView.setAdSize(AdManager.computeAdSize(activity));

                adView.setAdUnitId(id);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // Kept GONE until onAdLoaded, so a banner that never fills takes no space in the
                // layout.
                adView.setVisibility(View.GONE);
                viewGroup.addView(adView);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                        // viewGroup is made visible here, so a caller may keep the container
                        // hidden until an ad actually arrives.
                        viewGroup.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                        Log.println(Log.ASSERT, "TAG--", "===loaded banner");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // After a failure adView stays GONE and viewGroup keeps whatever
                        // visibility it had; only the placeholder text is removed.
                        textView.setVisibility(View.GONE);
                    }
                });
                adView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * With a null bannerId it only hides textView. Otherwise it replaces every child of
     * bannerLayout with a new AdView, sizes it from the value nf0.d returns, and hides textView
     * whether the load succeeds or fails. Exceptions are printed and swallowed.
     */
    public static void loadBannerInto(Context context, final TextView textView, FrameLayout bannerLayout,String bannerId) {
        try {
            if (bannerId != null) {
                String device_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                String deviceId = UiUtils.md5(device_id).toUpperCase();
                BaseAdView adView = new AdView(context);
                adView.setAdUnitId(bannerId);

                // Clearing first means repeated calls leave exactly one AdView in the layout
                // instead of stacking banners.
                bannerLayout.removeAllViews();
                bannerLayout.addView(adView);

                AdSize adSize = AdSize.BANNER;
                int adWidthPixels = nf0.d(context, 0);
                // A result of -1 from nf0.d selects the fixed AdSize.INVALID. Otherwise the size is
                // built from that width.
                if (adWidthPixels == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // The 320 x 0 size is the starting point; the next two lines store the width
                    // from nf0.d in field p and set field o.
                    adSize = new AdSize(320, 0);
                    adSize.p = adWidthPixels;
                    adSize.o = true;
                }

                adView.setAdSize(adSize);
                // Only onAdFailedToLoad and onAdLoaded act, and both hide textView, so the
                // placeholder disappears either way; the other overrides are empty.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        textView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        textView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdOpened() {

                    }
                };
                adView.setAdListener(adListener);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                adView.loadAd(adRequest);

            } else {
                // With no unit id no ad can arrive, so the placeholder is hidden at once.
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public AdManager(Context context) {
    }

    /**
     * Starts an asynchronous load. The result arrives in an InterstitialRetryState that carries
     * activity, cls, adUnitId and retryCount, so a failure can reload and a dismissal can open
     * cls. For example, retryCount 2 allows up to three attempts in a row: a failure at 2 reloads
     * with 1, a failure at 1 reloads with 0, and a failure at 0 stops.
     */
    public static void loadInterstitialAd(Activity activity, Class cls, String adUnitId, int retryCount) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        InterstitialAdLoadCallback adLoadCallback = new InterstitialRetryState(activity, cls, adUnitId, retryCount);
        InterstitialAd.load(activity, adUnitId, adRequest, adLoadCallback);


    }

    // Load callback that keeps the arguments of the load so it can be repeated
    static class InterstitialRetryState extends InterstitialAdLoadCallback {
        final Activity activity;
        final Class cls;
        final String adUnitId;
        /**
         * Number of further attempts allowed after this load fails. FullScreenAdCallback passes
         * the same value on when it reloads after a dismissal.
         */
        final int retryCount;

        InterstitialRetryState(Activity activity, Class cls, String adUnitId, int retryCount) {
            this.activity = activity;
            this.cls = cls;
            this.adUnitId = adUnitId;
            this.retryCount = retryCount;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {

            // Stored in the static field so showInterstitialAd can show it from any screen; a
            // later successful load overwrites it.
            interstitialAd = ad;
            // The callback receives this state so that, after the ad closes, it can open cls and
            // reload with the same unit and retry count.
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clearing the field turns showInterstitialAd into a no-op until a later load
            // succeeds.
            interstitialAd = null;
            // Each retry has one fewer left.
            if (retryCount > 0)
                loadInterstitialAd(activity, cls, adUnitId, retryCount - 1);

        }
    }

    /**
     * When no ad is loaded nothing is shown and no navigation happens, because opening the next
     * screen is done only by FullScreenAdCallback.
     */
    public static void showInterstitialAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    /**
     * Loads one native ad into cardContainer using native_popup_layout, which binds only the
     * headline, call-to-action and icon. The steps match loadNativeAd: get a builder, attach the
     * loaded listener, options and failure listener, build the AdLoader, then send the request.
     */
    public static void loadNativePopupAd(Activity activity, final CardView cardContainer, TextView errorTextView, String nativeAdId) {
        // Throws at once if activity is null, before any loader work starts.
        Preconditions.checkNotNull(activity, "context cannot be null");
        ar client = cr.a.c;
        q50 adapters = new q50();
        // Fails fast with NullPointerException if the shared client reference is null.
        Objects.requireNonNull(client);
        // The builder returned here takes the listener, options and AdListener below, and a()
        // later turns it into the loader.
        tr loaderBuilder = (tr)new uq(client, activity, nativeAdId, adapters).d(activity, false);

        // Runs for each loaded ad and takes ownership of it: the ad is either destroyed or kept in
        // nativeAd.
        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // An ad that arrives after the activity is finishing, destroyed or recreating gets
                // destroy() and is dropped, so the views of a dead window are never touched.
                if (activity.isDestroyed()
                        || activity.isFinishing()
                        || activity.isChangingConfigurations()) {
                    ad.destroy();
                    return;
                }
                // Destroys the previous ad before the shared reference is replaced. Popup and full
                // native loads share this one slot, so a popup ad replaces a full one and the
                // reverse.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                nativeAd = ad;

                // The placeholder text is hidden only once an ad is actually being shown.
                errorTextView.setVisibility(View.GONE);
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with a null parent; it is attached to cardContainer only after all
                // assets are bound.
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_popup_layout, null);
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                // The ad's assets are read from its implementation directly
                w80 adImpl = (w80) ad;
                // Stays null if the remote call throws, and setText(null) then shows an empty
                // headline.
                String headline = null;
                try {
                    headline = adImpl.a.a();
                } catch (RemoteException e) {
                    l.W3("", e);
                }
                ((TextView)adView.getHeadlineView()).setText(headline);
                // A missing call-to-action is made INVISIBLE rather than GONE, so the layout keeps
                // its space.
                if (ad.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView)adView.getCallToActionView()).setText(ad.getCallToAction());
                }

                // A missing icon is GONE, so its space collapses, unlike the call-to-action.
                if (adImpl.c_4 == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView)adView.getIconView()).setImageDrawable(adImpl.c_4.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                // Registers the bound views with the ad after binding and before the view is
                // placed in the card.
                adView.setNativeAd(ad);
                // Clearing the card leaves only this ad in it, so each new load replaces the
                // earlier view.
                cardContainer.removeAllViews();
                cardContainer.addView(adView);


            }
        };
        try {
            // A RemoteException here is logged and setup continues, so the request is still sent.
            loaderBuilder.c4(new x80(listener));
        } catch (RemoteException e) {
            l.n4("Failed to add google native ad listener", e);
        }

        // Only setVideoOptions is called on either builder, so every other video and native option
        // keeps its default.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeMediaOptions = new NativeAdOptions(adOptionsBuilder);
        try {


            loaderBuilder.g1(new mx(nativeMediaOptions));


        } catch (RemoteException e) {
            l.n4("Failed to specify native ad options", e);

        }

        // On failure the placeholder is hidden as well, and the card keeps whatever it held
        // before.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                errorTextView.setVisibility(View.GONE);
            }
        };
        try {
            loaderBuilder.f1(new rp(adListener));
        } catch (RemoteException e) {
            l.n4("Failed to set AdListener.", e);
        }
        // If building the loader throws a RemoteException, a fallback AdLoader is made from new
        // au(new bu()), so the request below still has a loader.
        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(activity, loaderBuilder.a(), aq.a);
        } catch (RemoteException e) {
            l.W3("Failed to build AdLoader.", e);
            bu fallback = new bu();
            adLoader = new AdLoader(activity, new au(fallback), aq.a);
        }


        // One fixed string is added to the builder's list d before the request is built;
        // loadNativeAd adds the same string.
        nt requestBuilder = new nt();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");


        ot request = new ot(requestBuilder);
        try {
            // A RemoteException while sending is logged, and nothing is shown; the placeholder
            // keeps its visibility.
            adLoader.c_4.b0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            l.W3("Failed to load ad.", e);
        }

    }

    /**
     * A null nativeAdId makes this a no-op and leaves the placeholder as it is. Otherwise it
     * follows the same loader steps as loadNativePopupAd, but inflates native_ad_layout_new and
     * also binds media content and body text.
     */
    public static void loadNativeAd(Activity activity, final CardView cardContainer, TextView errorTextView, String nativeAdId) {


        if (nativeAdId != null) {
            Preconditions.checkNotNull(activity, "context cannot be null");
            ar client = cr.a.c;
            q50 adapters = new q50();
            Objects.requireNonNull(client);
            tr loaderBuilder = (tr)new uq(client, activity, nativeAdId, adapters).d(activity, false);
            NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // Same guard as in the popup loader: an ad that arrives for a finishing,
                    // destroyed or recreating activity is destroyed instead of shown.
                    if (activity.isDestroyed()
                            || activity.isFinishing()
                            || activity.isChangingConfigurations()) {
                        ad.destroy();
                        return;
                    }
                    // The same shared slot as the popup loader, so the previous native ad of
                    // either kind is released here.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    nativeAd = ad;

                    errorTextView.setVisibility(View.GONE);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ad_layout_new, null);
                    adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    // The ad's assets are read from its implementation directly
                    w80 adImpl = (w80) ad;
                    String headline;
                    try {
                        headline = adImpl.a.a();
                    } catch (RemoteException e) {
                        l.W3("", e);
                        headline = null;
                    }
                    ((TextView)adView.getHeadlineView()).setText(headline);
                    // Null if the ad reports no media or the remote call throws; in both cases the
                    // MediaView receives null.
                    xt mediaContent;
                    try {
                        if (adImpl.a.C() != null) {
                            mediaContent = new xt(adImpl.a.C());
                        } else {
                            mediaContent = null;
                        }
                    } catch (RemoteException e) {
                        l.W3("", e);
                        mediaContent = null;
                    }
                    adView.getMediaView().setMediaContent(mediaContent);
                    String body;
                    try {
                        // The body is read once only to choose the view's visibility; a null body
                        // leaves the view INVISIBLE.
                        body = adImpl.a.d();
                    } catch (RemoteException e) {
                        l.W3("", e);
                        body = null;
                    }
                    if (body == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        String bodyText = null;
                        try {
                            // The body is fetched again for the text. If this second call throws,
                            // the view stays visible with empty text.
                            bodyText = adImpl.a.d();
                        } catch (RemoteException e) {
                            l.W3("", e);
                        }
                        ((TextView)adView.getBodyView()).setText(bodyText);
                    }
                    if (ad.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button)adView.getCallToActionView()).setText(ad.getCallToAction());
                    }

                    if (adImpl.c_4 == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView)adView.getIconView()).setImageDrawable(adImpl.c_4.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    adView.setNativeAd(ad);
                    cardContainer.removeAllViews();
                    cardContainer.addView(adView);


                }
            };
            try {
                loaderBuilder.c4(new x80(listener));
            } catch (RemoteException e) {
                l.n4("Failed to add google native ad listener", e);
            }

            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions);
            NativeAdOptions nativeMediaOptions = new NativeAdOptions(adOptionsBuilder);
            try {


                loaderBuilder.g1(new mx(nativeMediaOptions));


            } catch (RemoteException e) {
                l.n4("Failed to specify native ad options", e);

            }

            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    errorTextView.setVisibility(View.GONE);
                }
            };
            try {
                loaderBuilder.f1(new rp(adListener));
            } catch (RemoteException e) {
                l.n4("Failed to set AdListener.", e);
            }
            AdLoader adLoader = null;
            try {
                // Same fallback as in the popup loader, so adLoader is assigned before the request
                // is sent.
                adLoader = new AdLoader(activity, loaderBuilder.a(), aq.a);
            } catch (RemoteException e) {
                l.W3("Failed to build AdLoader.", e);
                bu fallback = new bu();
                adLoader = new AdLoader(activity, new au(fallback), aq.a);
            }


            nt requestBuilder = new nt();
            // The same fixed string as in the popup loader is added to list d.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");


            ot request = new ot(requestBuilder);
            try {
                adLoader.c_4.b0(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                l.W3("Failed to load ad.", e);
            }


        }

    }

    /**
     * Builds a banner size from the screen width in dp and a height picked by width band, then
     * clamps the height. For example, 1080 px at density 2.75 gives 392.7, truncated to adWidth
     * 392. That falls in the lowest band, so height = round(392 / 320 * 50) = round(61.25) = 61,
     * then it is clamped to at most maxHeight and at least 50.
     */
    public static AdSize computeAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.BANNER;
        int adWidthPixels = nf0.d(activity, 0);

        // A result of -1 from nf0.d skips the calculation and uses AdSize.INVALID. Field n is still
        // set on it below.
        if (adWidthPixels == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap depends on the value w from nf0.d, not on adWidth: it is round(0.15 * w), up
            // to 90. For example, w = 400 gives a cap of 60.
            int maxHeight = Math.min(90, Math.round(adWidthPixels * 0.15f));

            int height;
            // Bands split at 655, 632, 526 and 432 dp. From widest down: scale 728x90, a fixed 81,
            // scale 468x60, a fixed 68, and otherwise scale 320x50. For example, adWidth 700 gives
            // round(700 / 728 * 90) = round(86.54) = 87.
            if (adWidth > 655) {
                height = Math.round(adWidth / 728f * 90);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468f * 60);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320f * 50);
            }

            // The floor is applied last, so it wins: if maxHeight is below 50, height ends at 50.
            height = Math.min(height, maxHeight);
            height = Math.max(height, 50);
            adSize = new AdSize(adWidth, height);
        }

        adSize.n = true;


        return adSize;
    }

    /**
     * Uses nativeAdId as the unit id of a fixed 300 x 250 AdView. A null id hides errorText at
     * once; otherwise errorText is hidden after success or failure. There is no try/catch here,
     * unlike loadBannerInto, so exceptions reach the caller.
     */
    public static void loadMediumRectangleAd(final Activity activity, FrameLayout bannerAd, final TextView errorText, String nativeAdId) {

        if (nativeAdId != null) {
            String device_id = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String deviceId = UiUtils.md5(device_id).toUpperCase();
            BaseAdView adView = new AdView(activity);
            adView.setAdUnitId(nativeAdId);

            // Clearing first keeps a single ad view in bannerAd across repeated calls.
            bannerAd.removeAllViews();
            bannerAd.addView(adView);


            AdSize adSize = new AdSize(300, 250);
            adView.setAdSize(adSize);
            AdListener adListener = new AdListener() {

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The failure message is logged before the placeholder is hidden.
                    Log.e("TAG", "onAcbcfhncfndLoaded: " + loadAdError.getMessage());
                    errorText.setVisibility(View.GONE);

                }

                @Override
                public void onAdLoaded() {
                    errorText.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdOpened() {

                }
            };
            adView.setAdListener(adListener);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            adView.loadAd(adRequest);
        } else {
            errorText.setVisibility(View.GONE);
        }

    }


}
