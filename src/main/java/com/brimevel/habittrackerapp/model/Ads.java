/*
 * Holds a set of string settings, one per named ad slot, as a plain mutable bean with no logic of
 * its own. Every field starts as null and is read and written only through its own getter and
 * setter, which store and return the value as given, with no checks, defaults or conversion.
 * Nothing ties one field to another, so a caller that needs a value must handle null for any slot
 * that was never set. Several fb_ fields sit beside an unprefixed field of the same name, such as
 * banner_home and fb_banner_home.
 */
package com.brimevel.habittrackerapp.model;

/**
 * No constructor is declared, so Java supplies the public no-argument one and an instance starts
 * with every field null; fill it field by field through the setters.
 */
public class Ads {
    /**
     * Each field name uses underscores, and the accessor names repeat it after get or set with
     * only the first letter capitalised, so renaming a field means renaming both accessors to keep
     * that pattern.
     */
    private String banner;
    private String interstitial;
    private String native_ads;
    /**
     * app_open has no fb_ partner field and no sized variant in this class.
     */
    private String app_open;
    private String reward_remove_tag;
    private String reward_interstitial_remove_tag;
    private String banner_home;
    private String native_home;
    private String native_popup;
    private String native_welcome;
    /**
     * Slot names that carry a size, such as 300x250 or 90, are separate fields from the unsized
     * ones; setting banner_home does not fill banner_300x250_home or banner_90_home.
     */
    private String banner_300x250_welcome;
    private String banner_90_home;
    private String reward_interstitial_templates;
    private String interstitial_splash;
    /**
     * The fb_ fields are independent of their unprefixed partners: setting interstitial_splash
     * leaves fb_interstitial_splash null, and the reverse.
     */
    private String fb_interstitial_splash;
    private String fb_native;
    private String fb_native_home;
    private String native_exit;
    private String fb_native_exit;
    private String reward_templates;
    private String native_scroll;
    /**
     * fb_banner_300x250, fb_banner_300x250_home and fb_banner_300x250_welcome each have an
     * unprefixed field with the same suffix elsewhere in this list.
     */
    private String fb_banner_300x250;
    private String fb_native_popup;
    private String fb_banner_300x250_home;
    private String fb_native_scroll;
    private String fb_banner;
    private String fb_banner_home;
    private String fb_native_welcome;
    private String fb_interstitial;
    /**
     * banner_inline_adaptive has no fb_ partner field in this class.
     */
    private String banner_inline_adaptive;
    private String banner_300x250;
    private String banner_300x250_home;
        private String fb_banner_300x250_welcome;
    private String fb_banner_90_home;




    /**
     * Getters are listed in a different order from the fields; each returns the field's current
     * reference, which is null until the matching setter runs.
     */
    public String getApp_open() {
        return app_open;
    }

    public String getBanner() {
        return banner;
    }

    public String getBanner_300x250() {
        return banner_300x250;
    }

    public String getBanner_300x250_home() {
        return banner_300x250_home;
    }

    public String getBanner_300x250_welcome() {
        return banner_300x250_welcome;
    }

    public String getBanner_90_home() {
        return banner_90_home;
    }

    public String getBanner_home() {
        return banner_home;
    }

    public String getBanner_inline_adaptive() {
        return banner_inline_adaptive;
    }

    public String getFb_banner_300x250_home() {
        return fb_banner_300x250_home;
    }

    public String getFb_banner() {
        return fb_banner;
    }

    public String getFb_banner_300x250() {
        return fb_banner_300x250;
    }

    public String getFb_banner_300x250_welcome() {
        return fb_banner_300x250_welcome;
    }

    public String getFb_banner_90_home() {
        return fb_banner_90_home;
    }

    public String getFb_banner_home() {
        return fb_banner_home;
    }

    public String getFb_interstitial() {
        return fb_interstitial;
    }

    public String getFb_interstitial_splash() {
        return fb_interstitial_splash;
    }

    public String getFb_native() {
        return fb_native;
    }

    public String getFb_native_exit() {
        return fb_native_exit;
    }

    public String getFb_native_home() {
        return fb_native_home;
    }

    public String getFb_native_popup() {
        return fb_native_popup;
    }

    public String getFb_native_scroll() {
        return fb_native_scroll;
    }

    public String getFb_native_welcome() {
        return fb_native_welcome;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getInterstitial_splash() {
        return interstitial_splash;
    }

    public String getNative_ads() {
        return native_ads;
    }

    public String getNative_exit() {
        return native_exit;
    }

    public String getNative_home() {
        return native_home;
    }

    public String getNative_popup() {
        return native_popup;
    }

    public String getNative_scroll() {
        return native_scroll;
    }

    public String getNative_welcome() {
        return native_welcome;
    }

    /**
     * The reward_ fields come in remove_tag and templates variants, each with and without
     * interstitial, four in all, and none of them has an fb_ partner.
     */
    public String getReward_interstitial_remove_tag() {
        return reward_interstitial_remove_tag;
    }

    public String getReward_interstitial_templates() {
        return reward_interstitial_templates;
    }

    public String getReward_remove_tag() {
        return reward_remove_tag;
    }

    public String getReward_templates() {
        return reward_templates;
    }

    /**
     * Setters overwrite the field unconditionally; passing null or an empty string stores it as
     * is, and a later getter call returns exactly that value.
     */
    public void setApp_open(String app_open) {
        this.app_open = app_open;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBanner_300x250(String banner_300x250) {
        this.banner_300x250 = banner_300x250;
    }

    public void setBanner_300x250_home(String banner_300x250_home) {
        this.banner_300x250_home = banner_300x250_home;
    }

    public void setBanner_300x250_welcome(String banner_300x250_welcome) {
        this.banner_300x250_welcome = banner_300x250_welcome;
    }

    public void setBanner_90_home(String banner_90_home) {
        this.banner_90_home = banner_90_home;
    }

    public void setBanner_home(String banner_home) {
        this.banner_home = banner_home;
    }

    public void setBanner_inline_adaptive(String banner_inline_adaptive) {
        this.banner_inline_adaptive = banner_inline_adaptive;
    }

    /**
     * Setting an fb_ field never touches its unprefixed partner; a caller choosing between the two
     * must set and read each one.
     */
    public void setFb_banner(String fb_banner) {
        this.fb_banner = fb_banner;
    }

    public void setFb_banner_300x250(String fb_banner_300x250) {
        this.fb_banner_300x250 = fb_banner_300x250;
    }

    public void setFb_banner_300x250_home(String fb_banner_300x250_home) {
        this.fb_banner_300x250_home = fb_banner_300x250_home;
    }

    public void setFb_banner_300x250_welcome(String fb_banner_300x250_welcome) {
        this.fb_banner_300x250_welcome = fb_banner_300x250_welcome;
    }

    public void setFb_banner_90_home(String fb_banner_90_home) {
        this.fb_banner_90_home = fb_banner_90_home;
    }

    public void setFb_banner_home(String fb_banner_home) {
        this.fb_banner_home = fb_banner_home;
    }

    public void setFb_interstitial(String fb_interstitial) {
        this.fb_interstitial = fb_interstitial;
    }

    public void setFb_interstitial_splash(String fb_interstitial_splash) {
        this.fb_interstitial_splash = fb_interstitial_splash;
    }

    public void setFb_native(String fb_native) {
        this.fb_native = fb_native;
    }

    public void setFb_native_exit(String fb_native_exit) {
        this.fb_native_exit = fb_native_exit;
    }

    public void setFb_native_home(String fb_native_home) {
        this.fb_native_home = fb_native_home;
    }

    public void setFb_native_popup(String fb_native_popup) {
        this.fb_native_popup = fb_native_popup;
    }

    public void setFb_native_scroll(String fb_native_scroll) {
        this.fb_native_scroll = fb_native_scroll;
    }

    public void setFb_native_welcome(String fb_native_welcome) {
        this.fb_native_welcome = fb_native_welcome;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public void setInterstitial_splash(String interstitial_splash) {
        this.interstitial_splash = interstitial_splash;
    }

    public void setNative_ads(String native_ads) {
        this.native_ads = native_ads;
    }

    public void setNative_exit(String native_exit) {
        this.native_exit = native_exit;
    }

    public void setNative_home(String native_home) {
        this.native_home = native_home;
    }

    public void setNative_popup(String native_popup) {
        this.native_popup = native_popup;
    }

    public void setNative_scroll(String native_scroll) {
        this.native_scroll = native_scroll;
    }

    public void setNative_welcome(String native_welcome) {
        this.native_welcome = native_welcome;
    }

    public void setReward_interstitial_remove_tag(String reward_interstitial_remove_tag) {
        this.reward_interstitial_remove_tag = reward_interstitial_remove_tag;
    }

    public void setReward_interstitial_templates(String reward_interstitial_templates) {
        this.reward_interstitial_templates = reward_interstitial_templates;
    }

    public void setReward_remove_tag(String reward_remove_tag) {
        this.reward_remove_tag = reward_remove_tag;
    }

    /**
     * With this last setter, every declared field has one getter and one setter, and no other
     * method reads or writes the fields.
     */
    public void setReward_templates(String reward_templates) {
        this.reward_templates = reward_templates;
    }
}
