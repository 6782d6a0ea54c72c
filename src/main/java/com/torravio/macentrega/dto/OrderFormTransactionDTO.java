/*
 * Carries the data of an order-form transaction: a reference id, consent flags, the value and
 * reference value, interest, installments and the order-form sections to return. Every field is a
 * boxed type, so any value not set stays null rather than 0 or false, and callers reading numbers
 * must handle that. getReturn hands back the object itself as its ReturnDTO result.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class OrderFormTransactionDTO implements ReturnDTO {

   private String referenceId;
   private Boolean savePersonalData;
   private Boolean optinNewsLetter;
   private Double value;
   private Double referenceValue;
   private Integer interestValue;
   /**
    * Unlike the send DTOs in this package, this list has no default and stays null until set.
    */
   private List<String> expectedOrderFormSections;
   private Integer installments;

   public String getReferenceId() {
      return referenceId;
   }

   public void setReferenceId(String referenceId) {
      this.referenceId = referenceId;
   }

   public Boolean getSavePersonalData() {
      return savePersonalData;
   }

   public void setSavePersonalData(Boolean savePersonalData) {
      this.savePersonalData = savePersonalData;
   }

   public Boolean getOptinNewsLetter() {
      return optinNewsLetter;
   }

   public void setOptinNewsLetter(Boolean optinNewsLetter) {
      this.optinNewsLetter = optinNewsLetter;
   }

   public Double getValue() {
      return value;
   }

   public void setValue(Double value) {
      this.value = value;
   }

   public Double getReferenceValue() {
      return referenceValue;
   }

   public void setReferenceValue(Double referenceValue) {
      this.referenceValue = referenceValue;
   }

   public Integer getInterestValue() {
      return interestValue;
   }

   public void setInterestValue(Integer interestValue) {
      this.interestValue = interestValue;
   }

   public List<String> getExpectedOrderFormSections() {
      return expectedOrderFormSections;
   }

   public void setExpectedOrderFormSections(List<String> expectedOrderFormSections) {
      this.expectedOrderFormSections = expectedOrderFormSections;
   }

   public Integer getInstallments() {
      return installments;
   }

   public void setInstallments(Integer installments) {
      this.installments = installments;
   }

   /**
    * ReturnDTO is used raw here, so the result type is Object and callers must cast it back to
    * this class.
    */
   @Override
   public Object getReturn() {
      return this;
   }
}
