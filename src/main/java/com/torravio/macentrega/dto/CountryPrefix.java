/*
 * Describes one country's dialing prefix for the profile screen, with a group title and a checked
 * flag the screen uses to mark the choice. Fields are plain nullable strings except checked, which
 * starts false.
 */
package com.torravio.macentrega.dto;

import java.io.Serializable;

/**
 * A country's phone prefix as the profile screen offers it, with whether it is the one chosen.
 */
public class CountryPrefix implements Serializable {
    private String countryCode;
    private String countryName;
    private String countryPrefix;
    /**
     * The heading the entry is listed under; this class does not derive it from the country name.
     */
    private String groupTitle;
    /**
     * Starts false rather than null, so a fresh entry reads as not chosen; setChecked can still
     * store null.
     */
    private Boolean checked = false;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
