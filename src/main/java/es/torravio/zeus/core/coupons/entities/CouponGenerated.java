/*
 * Mutable bean for one coupon issued to a user, with its campaign, code, PDF and passbook values,
 * status and several dates. ObtainDetailCouponAndSkinInteractor fills code, passbook and pdf on a
 * fetched detail object from a separate generate call.
 */
package es.torravio.zeus.core.coupons.entities;

import java.util.Date;

public class CouponGenerated {

  private Campaign campaign;
  private String pdf;
  private String passbook;
  private String code;
  private String couponId;
  /**
   * Held as a primitive long, unlike the Date fields, so it reads 0 when never set rather than
   * null.
   */
  private long startingValidityDate;
  /**
   * Status is a free-form string, and nothing here checks its value.
   */
  private String status;
  /**
   * The Date fields start null. Each getter hands back the stored instance itself, and Date is
   * mutable, so changing a returned Date changes this coupon.
   */
  private Date expirationDate;
  private Date dateSortExpiredRedeemedCoupons;
  /**
   * The ToZero dates are separate fields from expirationDate. Nothing in this class keeps them in
   * step, so each one must be set on its own.
   */
  private Date deliveredAtToZero;
  private Date expirationDateToZero;
  private Date redeemAtToZero;

  public Campaign getCampaign() {
    return campaign;
  }

  public void setCampaign(Campaign campaign) {
    this.campaign = campaign;
  }

  public String getPdf() {
    return pdf;
  }

  public void setPdf(String pdf) {
    this.pdf = pdf;
  }

  public String getPassbook() {
    return passbook;
  }

  public void setPassbook(String passbook) {
    this.passbook = passbook;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getCouponId() {
    return couponId;
  }

  public void setCouponId(String couponId) {
    this.couponId = couponId;
  }

  public long getStartingValidityDate() {
    return startingValidityDate;
  }

  public void setStartingValidityDate(long startingValidityDate) {
    this.startingValidityDate = startingValidityDate;
  }

  public Date getDeliveredAtToZero() {
    return deliveredAtToZero;
  }

  public void setDeliveredAtToZero(Date deliveredAtToZero) {
    this.deliveredAtToZero = deliveredAtToZero;
  }

  public Date getExpirationDateToZero() {
    return expirationDateToZero;
  }

  public void setExpirationDateToZero(Date expirationDateToZero) {
    this.expirationDateToZero = expirationDateToZero;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Date getRedeemAtToZero() {
    return redeemAtToZero;
  }

  public void setRedeemAtToZero(Date redeemAtToZero) {
    this.redeemAtToZero = redeemAtToZero;
  }

  public Date getDateSortExpiredRedeemedCoupons() {
    return dateSortExpiredRedeemedCoupons;
  }

  public void setDateSortExpiredRedeemedCoupons(Date dateSortExpiredRedeemedCoupons) {
    this.dateSortExpiredRedeemedCoupons = dateSortExpiredRedeemedCoupons;
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  }
}
