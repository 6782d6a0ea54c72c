/*
 * Applies a coupon code to an order form by sending it as marketing data, then checks the returned
 * order form for a coupon error. An empty coupon is rejected before any request. Otherwise the
 * updated OrderFormDTO is returned, unless it holds a message with no code.
 */
package com.torravio.macentrega.domain;

import android.text.TextUtils;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.MessageDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.SendMarketingDataDTO;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.VtexInterface;

public class InteractorCheckDiscountCoupon implements Interactor<InteractorResponse<OrderFormDTO>> {

  private String couponCode;
  private String orderFormId;
  private final NetworkService networkServiceInterface;
  private final VtexInterface vtexInterface;

  public InteractorCheckDiscountCoupon(final Filter filter, final String couponCode,
      final String orderFormId) {
    this.couponCode = couponCode;
    this.orderFormId = orderFormId;
    networkServiceInterface = new NetworkService();
    vtexInterface = networkServiceInterface.createRequest();
  }

  @Override public InteractorResponse<OrderFormDTO> call() throws Exception {

    // TextUtils.isEmpty covers both null and empty strings, so neither makes a network call.
    if (TextUtils.isEmpty(couponCode)) {
      return new InteractorResponse<>(new InteractorMcEntregaError("Empty coupon code"));
    }

    SendMarketingDataDTO sendMarketingDataDTO = new SendMarketingDataDTO();
    // The utm source is fixed to "APP" for every coupon sent from here.
    sendMarketingDataDTO.setUtmSource("APP");
    sendMarketingDataDTO.setCoupon(couponCode);

    // Not wrapped in a try, so request failures propagate out of call.
    OrderFormDTO orderForm = networkServiceInterface.request(
        vtexInterface.sendMarketingData(orderFormId, sendMarketingDataDTO));

    // The first message without a code is reported as the coupon error
    String messageError = "";
    if (orderForm.getMessages() != null) {
      for (MessageDTO message : orderForm.getMessages()) {
        // Messages with a code are skipped. For messages [code "x", then code null with text
        // "Invalid"], the error becomes "Invalid".
        if (message.getCode() == null) {
          messageError = message.getText();
          break;
        }
      }
    }

    if (!messageError.isEmpty()) {
      return new InteractorResponse<>(new InteractorMcEntregaError(messageError));
    } else {
      return new InteractorResponse<>(orderForm);
    }
  }
}
