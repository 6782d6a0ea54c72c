/*
 * Holds one string value together with a list of order-form section names.
 */
package com.torravio.macentrega.dto;

public class SendCpfCnpjDTO {

   private String value;
   /**
    * Each new object gets its own twelve-name array, and the getter returns that array itself, so
    * a caller changing an element changes this object's sections.
    */
   private String[] expectedOrderFormSections = new String[] {"items", "gifts", "totalizers",
      "clientProfileData", "shippingData", "paymentData", "sellers", "messages", "marketingData",
      "clientPreferencesData", "storePreferencesData", "customData"};

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public String[] getExpectedOrderFormSections() {
      return expectedOrderFormSections;
   }

   public void setExpectedOrderFormSections(String[] expectedOrderFormSections) {
      this.expectedOrderFormSections = expectedOrderFormSections;
   }
}
