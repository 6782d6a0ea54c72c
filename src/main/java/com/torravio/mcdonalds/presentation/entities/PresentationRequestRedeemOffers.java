/*
 * Mutable holder for three redeem-offer request values, read and written through plain getters and
 * setters that do no checking.
 */
package com.torravio.mcdonalds.presentation.entities;

public class PresentationRequestRedeemOffers {

  /**
   * A primitive int, so it reads 0 until set, whereas the two String fields stay null until set.
   */
  private int offerId;
  private String giftId;
  private String offerInstanceId;

  public int getOfferId() {
    return offerId;
  }

  public void setOfferId(int offerId) {
    this.offerId = offerId;
  }

  public String getGiftId() {
    return giftId;
  }

  public void setGiftId(String giftId) {
    this.giftId = giftId;
  }

  public String getOfferInstanceId() {
    return offerInstanceId;
  }

  public void setOfferInstanceId(String offerInstanceId) {
    this.offerInstanceId = offerInstanceId;
  }
}
