/*
 * Declares realmGet$/realmSet$ accessor pairs for a geofence: String id, name, code, type and
 * timestamps, int radius and stayTime, a linked RealmPoint, and entry and exit flags.
 */
package io.realm;

import torravio.com.orchextra.data.datasources.db.model.RealmPoint;

public interface GeofenceRealmRealmProxyInterface {
    /**
     * Here id is a String, unlike the int id used by several other interfaces in this package.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$radius();
    public void realmSet$radius(int value);
    public RealmPoint realmGet$point();
    public void realmSet$point(RealmPoint value);
    public int realmGet$stayTime();
    public void realmSet$stayTime(int value);
    public boolean realmGet$notifyOnEntry();
    public void realmSet$notifyOnEntry(boolean value);
    public boolean realmGet$notifyOnExit();
    public void realmSet$notifyOnExit(boolean value);
    /**
     * createdAt and updatedAt are kept as Strings, not as numeric times.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
