/*
 * Groups the three action settings a campaign can carry (download, passbook and social) as links
 * to separate Realm objects. Each getter and setter delegates to realmGet$/realmSet$, so a managed
 * proxy resolves the links from the database. An unmanaged instance just holds plain references.
 */
package es.torravio.zeus.coupons.datasources.db.entities;

import io.realm.ActionsRealmRealmProxyInterface;
import io.realm.RealmObject;

public class ActionsRealm extends RealmObject implements ActionsRealmRealmProxyInterface {

    /**
     * Each link is null until set, so calling isEnabled through an unset link throws
     * NullPointerException.
     */
    private ActionDownloadRealm download;
    private ActionPassbookRealm passbook;
    private ActionSocialRealm social;

    public ActionDownloadRealm getDownload() {
        return realmGet$download();
    }

    /**
     * Accepts null, which leaves the download link empty.
     */
    public void setDownload(ActionDownloadRealm download) {
        realmSet$download(download);
    }

    public ActionPassbookRealm getPassbook() {
        return realmGet$passbook();
    }

    public void setPassbook(ActionPassbookRealm passbook) {
        realmSet$passbook(passbook);
    }

    public ActionSocialRealm getSocial() {
        return realmGet$social();
    }

    public void setSocial(ActionSocialRealm social) {
        realmSet$social(social);
    }

    @Override
    public ActionDownloadRealm realmGet$download() {
        return download;
    }

    @Override
    public ActionPassbookRealm realmGet$passbook() {
        return passbook;
    }

    @Override
    public ActionSocialRealm realmGet$social() {
        return social;
    }

    @Override
    public void realmSet$download(ActionDownloadRealm download) {
        this.download = download;
    }

    @Override
    public void realmSet$passbook(ActionPassbookRealm passbook) {
        this.passbook = passbook;
    }

    @Override
    public void realmSet$social(ActionSocialRealm social) {
        this.social = social;
    }

}
