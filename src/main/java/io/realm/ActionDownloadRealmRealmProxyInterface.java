package io.realm;

/**
 * Field accessors of ActionDownloadRealm, as Realm's processor would generate them.
 */
public interface ActionDownloadRealmRealmProxyInterface {
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
}
