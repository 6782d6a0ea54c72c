/*
 * Implements every CancelOrderView callback with an empty body, so any presenter call routed here,
 * whether loading, reason texts, support text, success or error, has no effect and returns at
 * once.
 */
package com.torravio.macentrega.presenter.myorders.cancelorder;

import com.torravio.macentrega.dto.CancelarPedidoDTO;

import java.util.List;

public class NullCancelOrderView implements CancelOrderView {
    @Override
    public void initUi() {
    }

    @Override
    public void onCancelOrderSuccess(final CancelarPedidoDTO cancelarPedidoDTO) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void error(final String supportDeliveryText) {
    }

    @Override
    public void setCancelOrderReasonTexts(final List<String> textsDynamic) {
    }

    @Override
    public void setSupportDeliveryText(final List<String> supportDeliveryTexts) {
    }

    @Override
    public void errorDynamicTexts() {
    }
}
