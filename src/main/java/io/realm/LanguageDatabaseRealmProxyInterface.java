/*
 * Declares realmGet$/realmSet$ accessor pairs for String code and name.
 */
package io.realm;

public interface LanguageDatabaseRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
