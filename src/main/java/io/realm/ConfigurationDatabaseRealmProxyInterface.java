/*
 * Declares realmGet$/realmSet$ accessor pairs for five String fields (store URL, minimum version,
 * update text, about and institutional text), a RealmList of CountryDatabase and a single
 * MenuDataBase link.
 */
package io.realm;

import com.torravio.mcdonaldsbr.data.database.entities.CountryDatabase;
import com.torravio.mcdonaldsbr.data.database.entities.MenuDataBase;

public interface ConfigurationDatabaseRealmProxyInterface {
    public String realmGet$androidStoreUrl();
    public void realmSet$androidStoreUrl(String value);
    public String realmGet$minVersion();
    public void realmSet$minVersion(String value);
    public String realmGet$updateVersionText();
    public void realmSet$updateVersionText(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$institutional();
    public void realmSet$institutional(String value);
    /**
     * countries holds a list of linked CountryDatabase objects, while menuDataBase below links to
     * just one object.
     */
    public RealmList<CountryDatabase> realmGet$countries();
    public void realmSet$countries(RealmList<CountryDatabase> value);
    public MenuDataBase realmGet$menuDataBase();
    public void realmSet$menuDataBase(MenuDataBase value);
}
