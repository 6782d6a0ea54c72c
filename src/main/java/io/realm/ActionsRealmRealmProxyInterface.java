/*
 * Realm accessor contract for an actions record: each of its three links, to the download,
 * passbook and social actions, has a realmGet$ reader and a realmSet$ writer of that entity type,
 * which Realm's proxy class for the record implements.
 */
package io.realm;

import es.torravio.zeus.coupons.datasources.db.entities.ActionDownloadRealm;
import es.torravio.zeus.coupons.datasources.db.entities.ActionPassbookRealm;
import es.torravio.zeus.coupons.datasources.db.entities.ActionSocialRealm;

/**
 * Field accessors of ActionsRealm, as Realm's processor would generate them.
 */
public interface ActionsRealmRealmProxyInterface {
    public ActionDownloadRealm realmGet$download();
    public void realmSet$download(ActionDownloadRealm value);
    public ActionPassbookRealm realmGet$passbook();
    public void realmSet$passbook(ActionPassbookRealm value);
    public ActionSocialRealm realmGet$social();
    public void realmSet$social(ActionSocialRealm value);
}
