/*
 * Builds a new checkout order form step by step on the remote service and returns it with shipping
 * data applied. The calls run in a fixed order, and each uses the order form id from the previous
 * response: create an empty form, add the items built from the filter's data, send the CPF/CNPJ
 * for Brazil, set the client profile, then set shipping. The first message with status "error"
 * after the item or profile step stops the chain and becomes the returned error text. A
 * RequestException is turned into a message by ErrorInteractorUtils, and any other exception
 * leaves the default unknown-error response.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.domain.model.CountryCodeEnum;
import com.torravio.macentrega.dto.ClientProfileDataDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.MessageDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.OrderFormRequestDTO;
import com.torravio.macentrega.dto.SendCpfCnpjDTO;
import com.torravio.macentrega.dto.ShippingDataDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.enums.OrderFormEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.RequestException;
import com.torravio.macentrega.network.VtexInterface;
import com.torravio.macentrega.network.cookie.CookieManagerUtil;

public class InteractorOrderForm implements Interactor<InteractorResponse<OrderFormDTO>> {

  /**
   * Both network fields are created in the constructor: vtexInterface builds the calls and
   * networkServiceInterface executes them.
   */
  private NetworkServiceInterface networkServiceInterface;
  private VtexInterface vtexInterface;
  private Filter filter;
  /**
   * Created only after the empty form is confirmed, from the filter's VTEX data; it supplies the
   * item, profile and shipping payloads.
   */
  private OrderFormBuild orderFormBuild;

  public InteractorOrderForm(Filter filter) {
    this.filter = filter;
    networkServiceInterface = new NetworkService();
    vtexInterface = networkServiceInterface.createRequest();
  }

  @Override public InteractorResponse<OrderFormDTO> call() throws Exception {
    // Default result, returned unchanged if a step throws something other than RequestException or
    // if createShipping yields null.
    InteractorResponse<OrderFormDTO> interactorResponse =
        new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

    try {
      // Empties the shared cookie store before the form is created, so cookies kept from earlier
      // requests are not carried into this one.
      CookieManagerUtil.INSTANCE.getInstance().getCookieStore().removeAll();

      String error = "";
      OrderFormRequestDTO orderFormRequestDTO;
      OrderFormDTO orderFormDTO;
      orderFormDTO = new OrderFormDTO();
      orderFormDTO.setExpectedOrderFormSections(OrderFormEnum.CREATE_ORDER_EMPTY
          .getExpectedOrderFormSections());

      orderFormDTO = networkServiceInterface.request(vtexInterface.createOrderForm(orderFormDTO));

      // Continues only when creation returned no messages and a non-empty id; otherwise the
      // response is an error with empty text.
      if ((orderFormDTO.getMessages() == null || orderFormDTO.getMessages().isEmpty())
          && (orderFormDTO.getOrderFormId() != null && !orderFormDTO.getOrderFormId().isEmpty())) {
        orderFormBuild = new OrderFormBuild(filter.getVtexUtils());

        orderFormRequestDTO = new OrderFormRequestDTO();
        orderFormRequestDTO.setOrderItems(orderFormBuild.createItems());
        orderFormRequestDTO.setExpectedOrderFormSections(OrderFormEnum.ADD_ITEM_ORDER
            .getExpectedOrderFormSections());
        // item
        orderFormDTO =
            networkServiceInterface.request(vtexInterface.addItem(orderFormDTO.getOrderFormId(),
                orderFormRequestDTO));
        // cpf_cnpj
        if (filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.BRAZIL.getCode())) {
          // The CPF/CNPJ value comes from the filter's description. This call's response is not
          // assigned, so the scan below reads the add-item response.
          SendCpfCnpjDTO sendCpfCnpjDTO = new SendCpfCnpjDTO();
          sendCpfCnpjDTO.setValue(filter.getDescription());
          networkServiceInterface.request(vtexInterface.addCpfCnpj(orderFormDTO.getOrderFormId(),
              sendCpfCnpjDTO));
        }
        // error item
        if (orderFormDTO.getMessages() != null) {
          for (MessageDTO messageDTO : orderFormDTO.getMessages()) {
            // Only the first message with status "error" is kept; messages with other statuses are
            // ignored.
            if (messageDTO.getStatus().equals("error")) {
              error = messageDTO.getText();
              break;
            }
          }
        }

        if (error.isEmpty()) {
          ClientProfileDataDTO clientProfileDataDTO = orderFormBuild.createProfile();
          clientProfileDataDTO.setExpectedOrderFormSections(OrderFormEnum.SHIPPING_CART
              .getExpectedOrderFormSections());
          // profile
          orderFormDTO =
              networkServiceInterface.request(vtexInterface.clientProfileData(
                  orderFormDTO.getOrderFormId(), clientProfileDataDTO));
          if (orderFormDTO.getMessages() != null) {
            for (MessageDTO messageDTO : orderFormDTO.getMessages()) {
              if (messageDTO.getStatus().equals("error")) {
                error = messageDTO.getText();
                break;
              }
            }
          }

          if (error.isEmpty()) {
            ShippingDataDTO shippingDataDTO = orderFormBuild.createShipping();
            // When createShipping returns null, no response is assigned here, so the unknown-error
            // default is returned.
            if (shippingDataDTO != null) {
              // Keeps the sent address even when the service cannot find its postal code.
              shippingDataDTO.setClearAddressIfPostalCodeNotFound(false);
              shippingDataDTO.setExpectedOrderFormSections(OrderFormEnum.SHIPPING_CART
                  .getExpectedOrderFormSections());

              orderFormDTO =
                  networkServiceInterface.request(vtexInterface.addShippingData(
                      orderFormDTO.getOrderFormId(), shippingDataDTO));
              // Puts the locally built shipping data on the returned form, replacing what the
              // service's response held.
              orderFormDTO.setShippingData(shippingDataDTO);
              interactorResponse = new InteractorResponse<>(orderFormDTO);
            }
          } else {
            interactorResponse = new InteractorResponse<>(new InteractorMcEntregaError(error));
          }
        } else {
          interactorResponse = new InteractorResponse<>(new InteractorMcEntregaError(error));
        }
      } else {
        interactorResponse = new InteractorResponse<>(new InteractorMcEntregaError(""));
      }
    } catch (RequestException e) {
      interactorResponse = new InteractorResponse<>(ErrorInteractorUtils.createMsgError(e));
    } catch (Exception e) {
      // se mantiene el mensaje de error por defecto
    }

    return interactorResponse;
  }
}
