/*
 * Carries one app build record: version numbers kept as doubles, text for update prompts, and
 * identifying strings, exposed through plain getters and setters plus a partial toString. Numeric
 * fields default to 0.0 and strings to null until set, and no method compares versions or chooses
 * between the soft and force titles.
 */
package com.brimevel.habittrackerapp.model;

public class Build_management {

    /**
     * Versions are doubles, so a value written as 1.10 is the same number as 1.1 and prints as
     * 1.1.
     */
    private double min_version;
    private String app_type;
    private double current_version;
    /**
     * id is a double too; an id of 7 prints as 7.0 through toString.
     */
    private double id;
    private String platform;
    private String update_text;
    private String soft_title;
    private String force_title;
    private double special_update_version;
    private String app_name;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_type() {
        return app_type;
    }

    public double getCurrent_version() {
        return current_version;
    }

    public String getForce_title() {
        return force_title;
    }

    public double getId() {
        return id;
    }

    public double getMin_version() {
        return min_version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSoft_title() {
        return soft_title;
    }

    public double getSpecial_update_version() {
        return special_update_version;
    }

    public String getUpdate_text() {
        return update_text;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    public void setCurrent_version(double current_version) {
        this.current_version = current_version;
    }

    public void setForce_title(String force_title) {
        this.force_title = force_title;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setMin_version(double min_version) {
        this.min_version = min_version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSoft_title(String soft_title) {
        this.soft_title = soft_title;
    }

    public void setSpecial_update_version(double special_update_version) {
        this.special_update_version = special_update_version;
    }

    public void setUpdate_text(String update_text) {
        this.update_text = update_text;
    }

    @Override
    public String toString() {
        // Prints only min_version, app_type, current_version, id and platform under the label
        // ClassPojo; the update text, both titles, special_update_version and app_name are left
        // out, so records differing only there print the same.
        return "ClassPojo [min_version = " + min_version + ", app_type = " + app_type + ", current_version = " + current_version + ", id = " + id + ", platform = " + platform + "]";
    }
}
