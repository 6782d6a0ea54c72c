/*
 * Drives the cancel-order screen: it loads the cancellation reasons and a support message through
 * RetrieveDynamicTextInteractor, then sends the chosen reason through InteractorCancelarPedido for
 * the order given to setOrderId. Each request shows loading on the view and hides it on both the
 * result and the McEntrega error path. The support message is kept in a field by getDynamicTexts
 * and later handed to the view when a cancellation fails, so it is only present if that earlier
 * call succeeded. A successful cancellation also sends refund and cancelled-order analytics.
 */
package com.torravio.macentrega.presenter.myorders.cancelorder;

import com.torravio.interactorexecutor.base.Presenter;
import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.base.viewinjector.GenericViewInjector;
import com.torravio.interactorexecutor.interactors.InteractorError;
import com.torravio.macentrega.analytics.FunnelAnalyticsKt;
import com.torravio.macentrega.analytics.McDeliveryEvent;
import com.torravio.macentrega.analytics.McDeliveryParams;
import com.torravio.macentrega.domain.InteractorCancelarPedido;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.interactors.dynamictexts.DynamicTextKeys;
import com.torravio.macentrega.domain.interactors.dynamictexts.RetrieveDynamicTextInteractor;
import com.torravio.macentrega.dto.CancelarPedidoDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class CancelOrderPresenter extends Presenter<CancelOrderView> {

  /**
   * Read by cancelOrder for the filter and by the success analytics; null until setOrderId is
   * called.
   */
  private String orderId;
  /**
   * First SUPPORT_DELIVERY text from a successful getDynamicTexts; stays null otherwise and is
   * passed unchanged to the view's error.
   */
  private String supportDeliveryText;
  /**
   * Resolved from Koin when the presenter is created, and used only by the refund analytics.
   */
  VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

  public CancelOrderPresenter(GenericViewInjector viewInjector) {
    super(viewInjector);
  }

  @Override public void onViewAttached() {
    getView().initUi();
  }

  /**
   * The view hears about the outcome either way, but analytics are sent only when the cancellation
   * succeeds.
   */
  public void cancelOrder(final String reasonMessage) {
    getView().showLoading();
    Filter filter = new Filter();
    filter.setOrderId(orderId);
    InteractorCancelarPedido interactorCancelarPedido = new InteractorCancelarPedido(filter);
    interactorCancelarPedido.setReason(reasonMessage);

    new InteractorExecution<>(interactorCancelarPedido)
        .result(new InteractorResult<CancelarPedidoDTO>() {
          @Override public void onResult(CancelarPedidoDTO cancelarPedidoDTO) {
            getView().hideLoading();
            getView().onCancelOrderSuccess(cancelarPedidoDTO);

            // Reads the orderId field as it stands when the result arrives.
            sendCancelOrderAnalytics(orderId, reasonMessage);
          }
        })
        .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
          @Override public void onResult(InteractorMcEntregaError interactorError) {
            getView().hideLoading();
            getView().error(supportDeliveryText);
          }
        })
        .execute(InteractorFactory.build());
  }

  /**
   * Reports the cancellation twice: a refund for the order, then an event whose params hold the
   * reason and the order id under their McDeliveryParams names.
   */
  private void sendCancelOrderAnalytics(String orderId, String reasonMessage) {
    FunnelAnalyticsKt.refundTransaction(vtexUtils, orderId);

    HashMap<String, Object> params = new HashMap<>();
    params.put(McDeliveryParams.CANCEL_ORDER_MOTIVO.getParam(), reasonMessage);
    params.put(McDeliveryParams.CANCEL_ORDER_ID.getParam(), orderId);
    McEntregaCallbackUtils.getInstance()
        .sendAppFlyerEvent(McDeliveryEvent.DELIVERY_CANCELLED_ORDER, params);
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  /**
   * Asks for both text lists in one call; the result map is keyed by each DynamicTextKeys key
   * string.
   */
  public void getDynamicTexts(String countryCode) {
    getView().showLoading();

    List<DynamicTextKeys> keys = new ArrayList<>();
    keys.add(DynamicTextKeys.CANCEL_ORDER);
    keys.add(DynamicTextKeys.SUPPORT_DELIVERY);
    RetrieveDynamicTextInteractor interactor =
        new RetrieveDynamicTextInteractor(countryCode, keys);

    new InteractorExecution<>(interactor)
        .result(new InteractorResult<Map<String, List<String>>>() {
          @Override public void onResult(Map<String, List<String>> textsDynamic) {
            getView().hideLoading();
            List<String> cancelOrderTexts =
                textsDynamic.get(DynamicTextKeys.CANCEL_ORDER.getKey());
            List<String> supportDeliveryTexts =
                textsDynamic.get(DynamicTextKeys.SUPPORT_DELIVERY.getKey());
            // Reasons are required: a missing or empty CANCEL_ORDER list shows errorDynamicTexts
            // and also skips storing the support text. For example, CANCEL_ORDER [A, B] with
            // SUPPORT_DELIVERY [X, Y] shows A and B as reasons and keeps only X.
            if (cancelOrderTexts != null && cancelOrderTexts.size() != 0) {
              getView().setCancelOrderReasonTexts(cancelOrderTexts);
              // The support text is kept only when SUPPORT_DELIVERY came back non-empty.
              if (supportDeliveryTexts != null && !supportDeliveryTexts.isEmpty()) {
                supportDeliveryText = supportDeliveryTexts.get(0);
              }
            } else {
              getView().errorDynamicTexts();
            }
          }
        })
        .error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
          @Override public void onResult(InteractorMcEntregaError result) {
            // A failure leaves any support text stored by an earlier call in place.
            getView().hideLoading();
            getView().errorDynamicTexts();
          }
        })
        .execute(InteractorFactory.build());
  }
}
