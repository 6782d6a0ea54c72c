/*
 * Extends ViewInterface with the payment-flow callbacks. Like its parent, it carries the
 * ThreadDecoratedView qualifier from the threaddecoratedview library.
 * DecoratedPaymentViewInterface forwards these callbacks through a ThreadSpec, and
 * NullPaymentViewInterface ignores them.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface PaymentViewInterface extends ViewInterface {

  void initMasterPass(OrderFormDTO orderFormDTO);

  void setPairingStatus(Boolean pairingStatus);

  void setEnableExpressTransictionLimit(boolean showPopUp);

  void masterpassOrderFormCallback(OrderDTO orderDTO);

  void verifyPromo(OrderDTO data);

  void showError(DeliveryErrors deliveryErrors,String cause);
}
