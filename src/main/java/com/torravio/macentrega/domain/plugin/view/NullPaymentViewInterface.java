/*
 * Implements every PaymentViewInterface method, including the five inherited from ViewInterface,
 * with an empty body. A caller holding this object can invoke any view callback and nothing
 * happens. Arguments, null included, are ignored and no method throws.
 */
package com.torravio.macentrega.domain.plugin.view;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.ReturnDTO;

public class NullPaymentViewInterface implements PaymentViewInterface {

  @Override
  public void initUI() {

  }

  @Override public void success(final ReturnDTO returnDTO) {

  }


  @Override public void error(final McDeliveryError McDeliveryError) {

  }

  @Override public void initMasterPass(OrderFormDTO orderFormDTO) {

  }

  @Override public void setPairingStatus(Boolean pairingStatus) {

  }

  @Override public void setEnableExpressTransictionLimit(boolean showPopUp) {

  }

  @Override public void masterpassOrderFormCallback(OrderDTO orderDTO) {

  }

  @Override public void verifyPromo(OrderDTO orderDTO) {

  }

  /**
   * Both the error kind and the cause are discarded.
   */
  @Override public void showError(DeliveryErrors deliveryErrors,String cause) {

  }

  @Override public void showProgress() {

  }

  @Override public void onLoginNeeded() {

  }
}
