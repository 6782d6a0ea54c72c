/*
 * Carries a coupon, a UTM source and marketing tags, along with a list of order-form section
 * names, as a plain object with getters and setters.
 */
package com.torravio.macentrega.dto;

public class SendMarketingDataDTO {

   private String coupon;
   private String utmSource;
   /**
    * Unlike the section list, the tags array has no default and is null until set.
    */
   private String[] marketingTags;
   /**
    * Defaults to the same twelve section names as SendCpfCnpjDTO, built fresh for each instance
    * and returned by the getter without copying.
    */
   private String[] expectedOrderFormSections = new String[] {"items", "gifts", "totalizers",
      "clientProfileData", "shippingData", "paymentData", "sellers", "messages", "marketingData",
      "clientPreferencesData", "storePreferencesData", "customData"};

   public String getCoupon() {
      return coupon;
   }

   public void setCoupon(String coupon) {
      this.coupon = coupon;
   }

   public String getUtmSource() {
      return utmSource;
   }

   public void setUtmSource(String utmSource) {
      this.utmSource = utmSource;
   }

   public String[] getExpectedOrderFormSections() {
      return expectedOrderFormSections;
   }

   public void setExpectedOrderFormSections(String[] expectedOrderFormSections) {
      this.expectedOrderFormSections = expectedOrderFormSections;
   }

   public String[] getMarketingTags() {
      return marketingTags;
   }

   public void setMarketingTags(String[] marketingTags) {
      this.marketingTags = marketingTags;
   }
}
