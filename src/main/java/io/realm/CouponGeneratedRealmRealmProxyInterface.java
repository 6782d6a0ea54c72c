/*
 * Declares realmGet$/realmSet$ accessor pairs for a coupon: String country, code, pdf, passbook,
 * status, couponId, secret and several date fields, a linked CampaignRealm and one long field.
 */
package io.realm;

import es.torravio.zeus.coupons.datasources.db.entities.CampaignRealm;

public interface CouponGeneratedRealmRealmProxyInterface {
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$pdf();
    public void realmSet$pdf(String value);
    public String realmGet$passbook();
    public void realmSet$passbook(String value);
    public String realmGet$expirationDate();
    public void realmSet$expirationDate(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$couponId();
    public void realmSet$couponId(String value);
    /**
     * campaign links to a single CampaignRealm object rather than holding copied values.
     */
    public CampaignRealm realmGet$campaign();
    public void realmSet$campaign(CampaignRealm value);
    public String realmGet$expirationDateToZero();
    public void realmSet$expirationDateToZero(String value);
    /**
     * startingValidityDate is the only long field here; every other date in this interface is a
     * String.
     */
    public long realmGet$startingValidityDate();
    public void realmSet$startingValidityDate(long value);
    public String realmGet$deliveredAtToZero();
    public void realmSet$deliveredAtToZero(String value);
    public String realmGet$redeemAtToZero();
    public void realmSet$redeemAtToZero(String value);
    public String realmGet$alwaysOnSecret();
    public void realmSet$alwaysOnSecret(String value);
}
