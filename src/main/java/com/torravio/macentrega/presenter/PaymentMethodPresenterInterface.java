/*
 * Adds promotion checking, with a pick-up order flag, to the base presenter contract.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.dto.Filter;

public interface PaymentMethodPresenterInterface extends PresenterInterface {

    public void verifyPromo(Filter filter, boolean isPickUpOrder);
}
