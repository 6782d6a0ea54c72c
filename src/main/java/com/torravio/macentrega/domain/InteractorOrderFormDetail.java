/*
 * Sends the Masterpass payment data for an order form to the payment-data service, then fetches
 * the order form's details from the main service. Before call(), the setters choose the mode
 * (pre-checkout data or final payment data) and supply the checkout id and transaction ids. Both
 * modes send the same currency, checkout id, total, user email and device fingerprint. They differ
 * in where the order form id comes from and in the OAuth fields. The detail response succeeds
 * unless one of its messages has status "error", whose text becomes the error. A RequestException
 * is mapped by ErrorInteractorUtils, and any other exception keeps the unknown-error default.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.data.cybersource.manager.CyberSourceManager;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.MessageDTO;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.PaymentDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.RequestException;
import com.torravio.macentrega.network.VtexInterface;
import com.torravio.macentrega.utils.MasterpassUtils;

public class InteractorOrderFormDetail implements Interactor<InteractorResponse<OrderDTO>> {

  private NetworkServiceInterface networkServiceInterface;
  private VtexInterface vtexInterface;
  /**
   * A separate service and request builder, used only for the preCheckoutData and paymentData
   * calls; orderFormDetail goes through the other pair.
   */
  private VtexInterface vtexInterfacePaymentData;
  private NetworkServiceInterface networkServiceInterfacePaymentData;

  private Filter filter;
  private String transactionId;
  private String pairingTransactionId;
  /**
   * Chooses between the two payment calls in call(); it stays false unless setPreCheckoutData
   * changes it.
   */
  private Boolean isPreCheckoutData = false;
  private String masterpassCheckoutId;

  public InteractorOrderFormDetail(Filter filter) {
    this.filter = filter;
    networkServiceInterface = new NetworkService();
    vtexInterface = networkServiceInterface.createRequest();
    networkServiceInterfacePaymentData = new NetworkService();
    vtexInterfacePaymentData = networkServiceInterfacePaymentData.createRequestPaymentData();
  }

  @Override public InteractorResponse<OrderDTO> call() throws Exception {
    InteractorResponse<OrderDTO> interactorResponse =
        new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

    try {
      // The filter's return DTO must be an OrderFormDTO. Its total is sent in both modes, and its
      // id only in the payment-data mode.
      OrderFormDTO orderFormDTOFilter = (OrderFormDTO) filter.getReturnDTO();
      OrderDTO orderFormDetailDTO;
      PaymentDTO paymentDTO;

      paymentDTO = new PaymentDTO();
      if (isPreCheckoutData) {
        paymentDTO.setCurrencyCode(MasterpassUtils.getCurrencyCode());
        paymentDTO.setMerchantCheckoutId(masterpassCheckoutId);
        // In this mode the order form id is read from the filter's description rather than from
        // the order form DTO.
        paymentDTO.setOrderFormId(filter.getDescription());
        paymentDTO.setTotal(orderFormDTOFilter.getValue());
        paymentDTO.setUserEmail(filter.getVtexUtils().getPersonalData().getEmail());
        paymentDTO.setDeviceFingerPrint(CyberSourceManager.Companion.getInstance().getSessionId());
        // preCheckoutData
        networkServiceInterfacePaymentData.request(
            vtexInterfacePaymentData.preCheckoutData(paymentDTO));
      } else {
        // transactionId is always sent as the OAuth verifier. With a pairing transaction id, the
        // pairing verifier is set as well; without one, transactionId doubles as the OAuth token.
        paymentDTO.setOauthVerifier(transactionId);
        if (pairingTransactionId != null) {
          paymentDTO.setPairingVerifier(pairingTransactionId);
        } else {
          paymentDTO.setOauthToken(transactionId);
        }

        paymentDTO.setCurrencyCode(MasterpassUtils.getCurrencyCode());
        paymentDTO.setMerchantCheckoutId(masterpassCheckoutId);
        paymentDTO.setOrderFormId(orderFormDTOFilter.getOrderFormId());
        paymentDTO.setTotal(orderFormDTOFilter.getValue());
        paymentDTO.setUserEmail(filter.getVtexUtils().getPersonalData().getEmail());
        paymentDTO.setDeviceFingerPrint(CyberSourceManager.Companion.getInstance().getSessionId());
        // paymentData
        networkServiceInterfacePaymentData.request(vtexInterfacePaymentData.paymentData(paymentDTO));
      }
      // orderFormDetail
      orderFormDetailDTO =
          networkServiceInterface.request(vtexInterface.orderFormDetail(filter.getDescription()));

      String error = "";
      if (orderFormDetailDTO.getMessages() != null) {
        for (MessageDTO messageDTO : orderFormDetailDTO.getMessages()) {
          if (messageDTO.getStatus().equals("error")) {
            error = messageDTO.getText();
            break;
          }
        }
      }

      if (error.isEmpty()) {
        interactorResponse = new InteractorResponse<>(orderFormDetailDTO);
      } else {
        interactorResponse = new InteractorResponse<>(new InteractorMcEntregaError(error));
      }
    } catch (RequestException e) {
      interactorResponse = new InteractorResponse<>(ErrorInteractorUtils.createMsgError(e));
    } catch (Exception e) {
      // se mantiene el mensaje de error por defecto
    }

    return interactorResponse;
  }

  public void setPreCheckoutData(Boolean preCheckoutData) {
    isPreCheckoutData = preCheckoutData;
  }

  public void setMasterpassCheckoutId(String masterpassCheckoutId) {
    this.masterpassCheckoutId = masterpassCheckoutId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setPairingTransactionId(String pairingTransactionId) {
    this.pairingTransactionId = pairingTransactionId;
  }
}
