/*
 * Declares paired realmGet$ and realmSet$ accessors for an int id and seven String fields: client
 * token, secure, instance and CRM ids, serial number, and Wi-Fi and Bluetooth MAC addresses. Each
 * setter takes the same type its getter returns.
 */
package io.realm;

public interface ClientAuthCredentialsRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$clientToken();
    public void realmSet$clientToken(String value);
    public String realmGet$secureId();
    public void realmSet$secureId(String value);
    public String realmGet$instanceId();
    public void realmSet$instanceId(String value);
    public String realmGet$crmId();
    public void realmSet$crmId(String value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public String realmGet$wifiMacAddress();
    public void realmSet$wifiMacAddress(String value);
    public String realmGet$bluetoothMacAddress();
    public void realmSet$bluetoothMacAddress(String value);
}
