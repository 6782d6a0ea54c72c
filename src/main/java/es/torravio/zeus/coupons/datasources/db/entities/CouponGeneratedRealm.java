/*
 * Persists a generated coupon. It holds a link to the CampaignRealm it belongs to, the pdf,
 * passbook, code, alwaysOnSecret, country and couponId strings, a numeric startingValidityDate, a
 * status, and string dates such as expirationDate, expirationDateToZero, deliveredAtToZero and
 * redeemAtToZero. Each accessor delegates to a realmGet$/realmSet$ method, so a Realm-managed
 * proxy can serve stored values while an unmanaged instance uses the fields. Reading through
 * getCampaign and then getActions reaches the campaign's download, passbook and social settings.
 */
package es.torravio.zeus.coupons.datasources.db.entities;

import io.realm.CouponGeneratedRealmRealmProxyInterface;
import io.realm.RealmObject;

public class CouponGeneratedRealm extends RealmObject implements CouponGeneratedRealmRealmProxyInterface {

    /**
     * Null until setCampaign runs, so chained calls such as getCampaign().getTitle() throw on an
     * unset coupon.
     */
    private CampaignRealm campaign;
    private String pdf;
    private String passbook;
    private String code;
    /**
     * Has a public setter but no public getter; its value is read only through
     * realmGet$alwaysOnSecret.
     */
    private String alwaysOnSecret;
    /**
     * Like alwaysOnSecret, country is write-only through the public accessors and readable via
     * realmGet$country.
     */
    private String country;
    private String couponId;
    /**
     * A long that reads 0 until set; this class does not fix its unit.
     */
    private long startingValidityDate;
    private String expirationDateToZero;
    /**
     * Free-form String; no set of allowed values is enforced here.
     */
    private String status;
    /**
     * These and the expiration dates are Strings, so any ordering or date parsing is left to
     * callers.
     */
    private String deliveredAtToZero;
    private String redeemAtToZero;
    private String expirationDate;

    public CampaignRealm getCampaign() {
        return realmGet$campaign();
    }

    public void setCampaign(CampaignRealm campaign) {
        realmSet$campaign(campaign);
    }

    public String getPdf() {
        return realmGet$pdf();
    }

    public void setPdf(String pdf) {
        realmSet$pdf(pdf);
    }

    public String getPassbook() {
        return realmGet$passbook();
    }

    public void setPassbook(String passbook) {
        realmSet$passbook(passbook);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    /**
     * On a managed coupon, this and every other setter must run inside a Realm write transaction.
     */
    public void setAlwaysOnSecret(String secret) {
        realmSet$alwaysOnSecret(secret);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setCouponId(String couponId) { realmSet$couponId(couponId); }

    public String getCouponId() { return realmGet$couponId();}

    public long getStartingValidityDate() { return realmGet$startingValidityDate(); }

    public void setStartingValidityDate(long startingValidityDate) { realmSet$startingValidityDate(startingValidityDate); }

    public String getExpirationDateToZero() { return realmGet$expirationDateToZero(); }

    public void setExpirationDateToZero(String expirationDateToZero) { realmSet$expirationDateToZero(expirationDateToZero); }

    public String getStatus(){ return realmGet$status(); }

    public void setStatus(String status){ realmSet$status(status); }

    public String getDeliveredAtToZero() { return realmGet$deliveredAtToZero(); }

    public void setDeliveredAtToZero(String deliveredAtToZero) { realmSet$deliveredAtToZero(deliveredAtToZero); }

    public String getRedeemAtToZero() { return realmGet$redeemAtToZero(); }

    public void setRedeemAtToZero(String redeemAtToZero) { realmSet$redeemAtToZero(redeemAtToZero);}

    public String getExpirationDate(){ return realmGet$expirationDate();}

    public void setExpirationDate(String expirationDate) { realmSet$expirationDate(expirationDate);}

    /**
     * Field-backed implementations of the proxy interface; a managed proxy overrides them to reach
     * the database, which is why the public accessors never touch the fields directly.
     */
    @Override
    public String realmGet$alwaysOnSecret() {
        return alwaysOnSecret;
    }

    @Override
    public CampaignRealm realmGet$campaign() {
        return campaign;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$couponId() {
        return couponId;
    }

    @Override
    public String realmGet$deliveredAtToZero() {
        return deliveredAtToZero;
    }

    @Override
    public String realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public String realmGet$expirationDateToZero() {
        return expirationDateToZero;
    }

    @Override
    public String realmGet$passbook() {
        return passbook;
    }

    @Override
    public String realmGet$pdf() {
        return pdf;
    }

    @Override
    public String realmGet$redeemAtToZero() {
        return redeemAtToZero;
    }

    @Override
    public long realmGet$startingValidityDate() {
        return startingValidityDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    /**
     * The setters below store the argument as given, including null for the String and link
     * fields.
     */
    @Override
    public void realmSet$alwaysOnSecret(String alwaysOnSecret) {
        this.alwaysOnSecret = alwaysOnSecret;
    }

    @Override
    public void realmSet$campaign(CampaignRealm campaign) {
        this.campaign = campaign;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$couponId(String couponId) {
        this.couponId = couponId;
    }

    @Override
    public void realmSet$deliveredAtToZero(String deliveredAtToZero) {
        this.deliveredAtToZero = deliveredAtToZero;
    }

    @Override
    public void realmSet$expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public void realmSet$expirationDateToZero(String expirationDateToZero) {
        this.expirationDateToZero = expirationDateToZero;
    }

    @Override
    public void realmSet$passbook(String passbook) {
        this.passbook = passbook;
    }

    @Override
    public void realmSet$pdf(String pdf) {
        this.pdf = pdf;
    }

    @Override
    public void realmSet$redeemAtToZero(String redeemAtToZero) {
        this.redeemAtToZero = redeemAtToZero;
    }

    @Override
    public void realmSet$startingValidityDate(long startingValidityDate) {
        this.startingValidityDate = startingValidityDate;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }
}
