/*
 * Extends ViewInterface with six more void callbacks that take order, order form, flag, error or
 * message arguments, so an implementer must provide eleven methods. Like its parent, it carries
 * the ThreadDecoratedView qualifier.
 */
package com.torravio.macentrega.plugin.view;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface PaymentViewInterface extends ViewInterface {
  void initMasterPass(OrderFormDTO orderForm);

  void setPairingStatus(Boolean pairingStatus);

  void setEnableExpressTransictionLimit(boolean valueLimit);

  void masterpassOrderFormCallback(OrderDTO order);

  void verifyPromo(OrderDTO order);

  void showError(DeliveryErrors deliveryError, String message);
}
