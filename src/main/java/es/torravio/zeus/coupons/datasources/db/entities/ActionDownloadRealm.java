/*
 * Persists the download action's on/off flag; both public accessors go through the
 * realmGet$/realmSet$ pair so a Realm-managed proxy can swap the field for stored data.
 */
package es.torravio.zeus.coupons.datasources.db.entities;

import io.realm.ActionDownloadRealmRealmProxyInterface;
import io.realm.RealmObject;

public class ActionDownloadRealm extends RealmObject implements ActionDownloadRealmRealmProxyInterface {

    /**
     * False by default, so an unset download action reads as disabled.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        realmSet$enabled(enabled);
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }
}
