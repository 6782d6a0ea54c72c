package io.realm;

/**
 * Field accessors of ActionSocialRealm, as Realm's processor would generate them.
 */
public interface ActionSocialRealmRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
}
