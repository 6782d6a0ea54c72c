/*
 * Realm accessor contract for a campaign record: one realmGet$/realmSet$ pair per stored field,
 * with strings for the texts, id, type and dates, a long for validity, and a link to an
 * ActionsRealm record, which in turn reaches the download, passbook and social actions.
 */
package io.realm;

import es.torravio.zeus.coupons.datasources.db.entities.ActionsRealm;

/**
 * Field accessors of CampaignRealm, as Realm's processor would generate them.
 */
public interface CampaignRealmRealmProxyInterface {
    public ActionsRealm realmGet$actions();
    public void realmSet$actions(ActionsRealm value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    /**
     * Both expiration dates are plain strings, and nothing in this contract converts one into the
     * other or ties them together.
     */
    public String realmGet$expirationDateToZero();
    public void realmSet$expirationDateToZero(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$legals();
    public void realmSet$legals(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$validity();
    public void realmSet$validity(long value);
}
