package io.realm;

/**
 * Field accessors of ActionPassbookRealm, as Realm's processor would generate them.
 */
public interface ActionPassbookRealmRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
}
