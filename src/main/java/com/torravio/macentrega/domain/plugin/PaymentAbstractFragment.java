/*
 * Base for payment screens, joining the shared fragment base with the payment view contract.
 */
package com.torravio.macentrega.domain.plugin;

import com.torravio.macentrega.domain.plugin.view.PaymentViewInterface;

public abstract class PaymentAbstractFragment extends McEntregaAbstractFragment implements PaymentViewInterface {
}
