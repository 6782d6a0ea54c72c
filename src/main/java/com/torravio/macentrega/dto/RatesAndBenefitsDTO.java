/*
 * Wraps a list of rate-and-benefit identifier entries behind a plain getter and setter; the list
 * stays null until set.
 */
package com.torravio.macentrega.dto;

import java.util.List;

public class RatesAndBenefitsDTO {

   private List<RatesAndBenefitsIdentifiersDTO> rateAndBenefitsIdentifiers;

   public List<RatesAndBenefitsIdentifiersDTO> getRateAndBenefitsIdentifiers() {
      return rateAndBenefitsIdentifiers;
   }

   public void setRateAndBenefitsIdentifiers(
      List<RatesAndBenefitsIdentifiersDTO> rateAndBenefitsIdentifiers) {
      this.rateAndBenefitsIdentifiers = rateAndBenefitsIdentifiers;
   }
}
