/*
 * Declares realmGet$/realmSet$ accessor pairs for String code, name and flag, and for a RealmList
 * of LanguageDatabase entries.
 */
package io.realm;

import com.torravio.mcdonaldsbr.data.database.entities.LanguageDatabase;

public interface CountryDatabaseRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$flag();
    public void realmSet$flag(String value);
    public RealmList<LanguageDatabase> realmGet$languages();
    public void realmSet$languages(RealmList<LanguageDatabase> value);
}
