/*
 * Holds configuration values as a mutable bean: version and store-link strings, an update message,
 * legal links, a country list and a menu, each read and replaced through its getter and setter.
 */
package com.torravio.mcdonaldsbr.domain.entities;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    private String minVersion;
    private String iphoneStoreUrl;
    private String androidStoreUrl;
    private String updateVersionText;
    private MDLegal mdLegal;
    /**
     * Starts as an empty ArrayList, so getCountries returns a non-null list until setCountries is
     * passed null.
     */
    private List<Country> countries = new ArrayList<>();
    private Menu menu;

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getIphoneStoreUrl() {
        return iphoneStoreUrl;
    }

    public void setIphoneStoreUrl(String iphoneStoreUrl) {
        this.iphoneStoreUrl = iphoneStoreUrl;
    }

    public String getAndroidStoreUrl() {
        return androidStoreUrl;
    }

    public void setAndroidStoreUrl(String androidStoreUrl) {
        this.androidStoreUrl = androidStoreUrl;
    }

    public String getUpdateVersionText() {
        return updateVersionText;
    }

    public void setUpdateVersionText(String updateVersionText) {
        this.updateVersionText = updateVersionText;
    }

    public MDLegal getMdLegal() {
        return mdLegal;
    }

    public void setMdLegal(MDLegal mdLegal) {
        this.mdLegal = mdLegal;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * configuration.
     */
    public List<Country> getCountries() {
        return countries;
    }

    /**
     * Keeps the given reference as is; later changes the caller makes to that list show through
     * getCountries.
     */
    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }
}
