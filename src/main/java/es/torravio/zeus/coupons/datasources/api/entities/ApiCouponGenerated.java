/*
 * Models one coupon issued to a user: its campaign, the code, PDF and passbook references, status
 * and dates. Gson fills it from JSON, and every field also has a setter, so callers can build or
 * patch an instance after parsing. The nested campaign is a full ApiCampaign, so its actions and
 * counters travel with each coupon.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

public class ApiCouponGenerated {
  private ApiCampaign campaign;
  private String pdf;
  private String passbook;
  private String code;
  private String expirationDate;
  private String status;
  /**
   * A primitive long, so an absent key reads back as 0 rather than null, unlike the string date
   * fields.
   */
  private long startingValidityDate;
  private String redeemAt;
  private String deliveredAt;


  public ApiCampaign getCampaign() {
    return campaign;
  }

  public String getPdf() {
    return pdf;
  }

  public String getPassbook() {
    return passbook;
  }

  public String getCode() {
    return code;
  }

  public long getStartingValidityDate() {
    return startingValidityDate;
  }

  public void setStartingValidityDate(long startingValidityDate) {
    this.startingValidityDate = startingValidityDate;
  }

  public String getRedeemAt() {
    return redeemAt;
  }

  public void setRedeemAt(String redeemAt) {
    this.redeemAt = redeemAt;
  }

  public void setCampaign(ApiCampaign campaign) {
    this.campaign = campaign;
  }

  public void setPdf(String pdf) {
    this.pdf = pdf;
  }

  public void setPassbook(String passbook) {
    this.passbook = passbook;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getDeliveredAt() {
    return deliveredAt;
  }

  public void setDeliveredAt(String deliveredAt) {
    this.deliveredAt = deliveredAt;
  }
}
