/*
 * Holds the fields of one payment request: user email, checkout and card ids, order form id,
 * currency, total, installments, device fingerprint and OAuth-style token and verifier values.
 * Gson maps the annotated fields to the JSON keys given in @SerializedName, so Java names can
 * differ from wire names, as pairingVerifier does from pairing_verifier. getReturn returns the
 * object itself.
 */
package com.torravio.macentrega.dto;

import com.google.gson.annotations.SerializedName;

public class PaymentDTO implements ReturnDTO {

   @SerializedName("userEmail")
   private String userEmail;

   @SerializedName("merchantCheckoutId")
   private String merchantCheckoutId;
   @SerializedName("cardId")
   private String cardId;
   @SerializedName("pairing_verifier")
   private String pairingVerifier;

   @SerializedName("orderFormId")
   private String orderFormId;
   @SerializedName("currencyCode")
   private String currencyCode;
   /**
    * A primitive, so an absent or unset total reads as 0.0, never null.
    */
   @SerializedName("total")
   private double total;

   /**
    * The snake_case keys here and on oauth_token and pairing_verifier must match the payload
    * exactly; renaming the Java field is harmless, but changing the annotation string changes
    * which key is read and written.
    */
   @SerializedName("oauth_verifier")
   private String oauthVerifier;

   private Integer installments;

   private String deviceFingerPrint;

   @SerializedName("oauth_token")
   private String oauthToken;

   public String getOauthVerifier() {
      return oauthVerifier;
   }

   public void setOauthVerifier(String oauthVerifier) {
      this.oauthVerifier = oauthVerifier;
   }

   public String getOauthToken() {
      return oauthToken;
   }

   public void setOauthToken(String oauthToken) {
      this.oauthToken = oauthToken;
   }

   public String getOrderFormId() {
      return orderFormId;
   }

   public void setOrderFormId(String orderFormId) {
      this.orderFormId = orderFormId;
   }

   public String getCurrencyCode() {
      return currencyCode;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   public double getTotal() {
      return total;
   }

   public void setTotal(double total) {
      this.total = total;
   }

   public String getMerchantCheckoutId() {
      return merchantCheckoutId;
   }

   public Integer getInstallments() {
      return installments;
   }

   public void setInstallments(Integer installments) {
      this.installments = installments;
   }

   public void setMerchantCheckoutId(String merchantCheckoutId) {
      this.merchantCheckoutId = merchantCheckoutId;
   }

   public String getPairingVerifier() {
      return pairingVerifier;
   }

   public void setPairingVerifier(String pairingVerifier) {
      this.pairingVerifier = pairingVerifier;
   }

   public String getUserEmail() {
      return userEmail;
   }

   public void setUserEmail(String userEmail) {
      this.userEmail = userEmail;
   }

   public String getCardId() {
      return cardId;
   }

   public void setCardId(String cardId) {
      this.cardId = cardId;
   }

   public void setDeviceFingerPrint(String deviceFingerPrint) {
      this.deviceFingerPrint = deviceFingerPrint;
   }

   public String getDeviceFingerPrint() {
      return deviceFingerPrint;
   }

   @Override
   public Object getReturn() {
      return this;
   }
}
