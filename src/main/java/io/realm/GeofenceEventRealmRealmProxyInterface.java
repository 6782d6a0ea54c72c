/*
 * Declares realmGet$/realmSet$ accessor pairs for a geofence event: int radius and stayTime, a
 * linked RealmPoint, String type, code and actionRelated, and three boolean flags.
 */
package io.realm;

import torravio.com.orchextra.data.datasources.db.model.RealmPoint;

public interface GeofenceEventRealmRealmProxyInterface {
    public int realmGet$radius();
    public void realmSet$radius(int value);
    public RealmPoint realmGet$point();
    public void realmSet$point(RealmPoint value);
    public int realmGet$stayTime();
    public void realmSet$stayTime(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$actionRelated();
    public void realmSet$actionRelated(String value);
    /**
     * The three boolean pairs use primitive types, so these fields can never hold null.
     */
    public boolean realmGet$notifyOnEntry();
    public void realmSet$notifyOnEntry(boolean value);
    public boolean realmGet$notifyOnExit();
    public void realmSet$notifyOnExit(boolean value);
    public boolean realmGet$actionRelatedCancelable();
    public void realmSet$actionRelatedCancelable(boolean value);
}
