/*
 * Extends the base presenter contract with finalizePedido, which takes a filter, card data and a
 * pick-up flag.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.Filter;

public interface SendPaymentPresenterInterface extends PresenterInterface{
  void finalizePedido(final Filter filter, final CreditCardDTO creditCardDTO, boolean isPickUpOrder);
}
