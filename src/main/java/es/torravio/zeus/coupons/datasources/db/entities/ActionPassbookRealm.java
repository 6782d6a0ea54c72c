/*
 * Persists the passbook action as an on/off flag plus three optional strings for its description,
 * logo and icon. Every public getter and setter delegates to its realmGet$/realmSet$ counterpart.
 * On a managed proxy, values therefore come from and go to the Realm database, while an unmanaged
 * instance just uses the fields.
 */
package es.torravio.zeus.coupons.datasources.db.entities;

import io.realm.ActionPassbookRealmRealmProxyInterface;
import io.realm.RealmObject;

public class ActionPassbookRealm extends RealmObject implements ActionPassbookRealmRealmProxyInterface {

    /**
     * False until setEnabled runs, so an unset passbook action counts as disabled.
     */
    private boolean enabled;
    /**
     * The three String fields are null until set, and no setter checks or trims them.
     */
    private String description;
    private String logo;
    private String icon;

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    /**
     * Field-backed overrides; public accessors must keep calling these rather than the fields, or
     * a managed object would return the unset field values.
     */
    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$logo() {
        return logo;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
    }
}
