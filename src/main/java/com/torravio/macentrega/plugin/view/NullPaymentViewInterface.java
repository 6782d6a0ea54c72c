/*
 * Implements all eleven PaymentViewInterface methods, the six declared there and the five
 * inherited from ViewInterface, with empty bodies. Any call returns at once with no effect and
 * ignores its arguments, null included, so an instance can be passed wherever a
 * PaymentViewInterface is required without any call doing anything.
 */
package com.torravio.macentrega.plugin.view;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.ReturnDTO;

public class NullPaymentViewInterface implements PaymentViewInterface {
  @Override public void initMasterPass(OrderFormDTO orderForm) {
  }

  @Override public void setPairingStatus(Boolean pairingStatus) {
  }

  @Override public void setEnableExpressTransictionLimit(boolean enabled) {

  }

  @Override public void masterpassOrderFormCallback(OrderDTO order) {
  }

  @Override public void verifyPromo(OrderDTO order) {

  }

  @Override public void showError(DeliveryErrors deliveryError, String message) {
  }

  @Override public void initUI() {
  }

  @Override public void success(ReturnDTO returnDTO) {
  }

  @Override public void error(McDeliveryError error) {
  }

  @Override public void showProgress() {
  }

  @Override public void onLoginNeeded() {
  }
}
