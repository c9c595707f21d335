/*
 * Ad placement ids kept as public static strings, so every class in the process reads and writes
 * one shared copy. Most fields have a twin of the same name with an fb prefix, for the same slot
 * on the other network.
 */
package app.ads2;

/**
 * Ad unit ids read from the "ads" node by App.loadAdsConfig, one per placement. They stay null
 * until that listener runs; App then stores each under its preference key.
 */
public class AdUnits {
    /**
     * Assigning any of these fields changes the value for every reader at once.
     */
    public static String interstitial;
    public static String interstitialSplash;
    public static String nativeAds;
    public static String nativeHome;
    public static String nativeWelcome;
    public static String nativeExit;
    public static String nativePopup;
    public static String nativeScroll;
    public static String banner;
    public static String banner300x250;
    public static String banner300x250Home;
    public static String banner90Home;
    public static String banner300x250Welcome;
    public static String bannerHome;
    /**
     * appOpen and bannerInlineAdaptive have no fb-prefixed twin.
     */
    public static String appOpen;
    public static String bannerInlineAdaptive;
    public static String fbInterstitial;
    public static String fbInterstitialSplash;
    public static String fbNative;
    public static String fbNativeHome;
    public static String fbNativeWelcome;
    public static String fbNativeExit;
    public static String fbNativePopup;
    public static String fbNativeScroll;
    public static String fbBanner;
    public static String fbBanner300x250;
    public static String fbBanner300x250Home;
    public static String fbBanner300x250Welcome;
    public static String fbBannerHome;
    public static String fbBanner90Home;
    /**
     * The four reward fields also have no fb-prefixed twin, unlike the placements above.
     */
    public static String rewardTemplates;
    public static String rewardInterstitialTemplates;
    public static String rewardRemoveTag;
    public static String rewardInterstitialRemoveTag;
}
