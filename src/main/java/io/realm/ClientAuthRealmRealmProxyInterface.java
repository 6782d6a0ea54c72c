/*
 * Declares paired realmGet$ and realmSet$ accessors for int id and expiresIn, plus String userId,
 * projectId, value and expiresAt. Each setter mirrors its getter's type.
 */
package io.realm;

public interface ClientAuthRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public int realmGet$expiresIn();
    public void realmSet$expiresIn(int value);
    public String realmGet$expiresAt();
    public void realmSet$expiresAt(String value);
}
