/*
 * Callbacks the cancel-order presenter drives for loading state, reason texts, success and errors.
 */
package com.torravio.macentrega.presenter.myorders.cancelorder;

import com.torravio.macentrega.dto.CancelarPedidoDTO;
import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

import java.util.List;

@ThreadDecoratedView
public interface CancelOrderView {
  void initUi();
  void onCancelOrderSuccess(CancelarPedidoDTO cancelarPedidoDTO);
  void showLoading();
  void hideLoading();
  /**
   * The argument may be null when no support text was loaded.
   */
  void error(String supportDeliveryText);
  void setCancelOrderReasonTexts(List<String> textsDynamic);
  void setSupportDeliveryText(List<String> supportDeliveryTexts);
  void errorDynamicTexts();
}
