/*
 * Contract for credit card form presenters: field presence check, format validation, and the
 * submit step.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.CreditCardDTO;

public interface ICreditCardPresenter {

  void validateDataToSend(CreditCardDTO creditCardDTO);

  void sendData(CreditCardDTO creditCardDTO);

  /**
   * Returns a boxed Boolean. CreditCardPresenter only ever returns true or false, never null.
   */
  Boolean allDataFilled(CreditCardDTO creditCardDTO);
}
