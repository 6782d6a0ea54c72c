/*
 * Declares the payment presenter's order-form lookup, view attachment through a
 * PaymentViewInterface, pairing-status check and express transaction-limit check.
 */
package com.torravio.macentrega.presenter;

import com.torravio.macentrega.domain.plugin.view.PaymentViewInterface;
import com.torravio.macentrega.dto.Filter;

public interface MasterPassPresenterInterface {
    void find(Filter filter);
    void findOrderForm(Filter filter);

    void attachView(PaymentViewInterface viewInjector);

    void checkPairingStatus(Filter filter);
    void checkEnableExpressTransictionLimit(Filter filter);
}
