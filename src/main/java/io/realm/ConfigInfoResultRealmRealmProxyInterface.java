/*
 * Declares the int realmGet$/realmSet$ pair for requestWaitTime that
 * ConfigInfoResultRealmRealmProxy implements.
 */
package io.realm;

public interface ConfigInfoResultRealmRealmProxyInterface {
    public int realmGet$requestWaitTime();
    public void realmSet$requestWaitTime(int value);
}
