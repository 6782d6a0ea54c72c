/*
 * Groups an order form's payment data: an id, gift card ids, chosen payments, available tokens and
 * the offered payment systems. getReturn returns the object itself.
 */
package com.torravio.macentrega.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentDataDTO implements ReturnDTO {

   /**
    * The JSON key "gift-cards" contains a hyphen, which no Java name allows, so the annotation
    * maps it onto the gitCards field.
    */
   @SerializedName("gift-cards")
   private List<Integer> gitCards;

   private String id;

   private List<PaymentSystemsDTO> payments;
   private List<TokensOrderFormDTO> availableTokens;
   private List<PaymentSystemsDTO> paymentSystems;

   public List<PaymentSystemsDTO> getPaymentSystems() {
      return paymentSystems;
   }

   public void setPaymentSystems(List<PaymentSystemsDTO> paymentSystems) {
      this.paymentSystems = paymentSystems;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public List<Integer> getGitCards() {
      return gitCards;
   }

   public void setGitCards(List<Integer> gitCards) {
      this.gitCards = gitCards;
   }

   /**
    * Stores a new empty list the first time payments is null, so callers can add to the returned
    * list directly and the additions stay on this object.
    */
   public List<PaymentSystemsDTO> getPayments() {
      if (payments == null) {
         payments = new ArrayList<>();
      }
      return payments;
   }

   public void setPayments(List<PaymentSystemsDTO> payments) {
      this.payments = payments;
   }

   public List<TokensOrderFormDTO> getAvailableTokens() {
      return availableTokens;
   }

   public void setAvailableTokens(List<TokensOrderFormDTO> availableTokens) {
      this.availableTokens = availableTokens;
   }

   @Override
   public Object getReturn() {
      return this;
   }
}
