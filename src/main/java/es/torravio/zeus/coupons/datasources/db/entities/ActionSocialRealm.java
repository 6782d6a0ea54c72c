/*
 * Persists the social action as an on/off flag and a description; the public accessors delegate to
 * realmGet$/realmSet$ so a Realm-managed proxy can redirect them to the database.
 */
package es.torravio.zeus.coupons.datasources.db.entities;

import io.realm.ActionSocialRealmRealmProxyInterface;
import io.realm.RealmObject;

public class ActionSocialRealm extends RealmObject implements ActionSocialRealmRealmProxyInterface {

    /**
     * Both fields keep their Java defaults, false and null, until a setter runs.
     */
    private boolean enabled;
    private String description;

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    /**
     * On a managed instance this must run inside a Realm write transaction.
     */
    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }
}
