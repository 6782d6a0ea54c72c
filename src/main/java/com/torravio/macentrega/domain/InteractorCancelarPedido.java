/*
 * Cancels an order through the VtexInterface client with an optional reason. The constructor
 * builds the network client, and setReason may attach a reason. call then sends the cancel request
 * for the filter's order id and returns the CancelarPedidoDTO reply or an error.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.ApiCancelReason;
import com.torravio.macentrega.dto.CancelarPedidoDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.RequestException;
import com.torravio.macentrega.network.VtexInterface;

public class InteractorCancelarPedido implements Interactor<InteractorResponse<CancelarPedidoDTO>> {
    private Filter filter;
    /**
     * Null unless setReason runs before call; otherwise the cancel request is sent with a null
     * reason.
     */
    private ApiCancelReason apiCancelReason;

    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorCancelarPedido(final Filter filter) {
        this.filter = filter;
        networkServiceInterface = new NetworkService();
        vtexInterface = networkServiceInterface.createRequest();
    }

    @Override
    public InteractorResponse<CancelarPedidoDTO> call() throws Exception {
        InteractorResponse<CancelarPedidoDTO> ir = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));

        try {
            // A null filter or a null or empty order id skips the request and returns
            // UNKNOWN_ERROR.
            if (filter != null && filter.getOrderId() != null && !filter.getOrderId().isEmpty()) {
                CancelarPedidoDTO cancelarPedidoDTO = networkServiceInterface.request(vtexInterface.cancelarPedido(filter.getOrderId(), apiCancelReason));
                ir = new InteractorResponse<>(cancelarPedidoDTO);
            }
        } catch (RequestException requestEx) {
            // A RequestException carries the server's error body, which ErrorInteractorUtils turns
            // into a readable cart error message.
            ir = new InteractorResponse<>(ErrorInteractorUtils.createMsgError(requestEx));
        } catch (Exception e) {
        }

        // Any other exception is swallowed by the empty catch above, leaving UNKNOWN_ERROR.
        return ir;
    }

    /**
     * Replaces any earlier reason with a new ApiCancelReason.
     */
    public void setReason(String reason){
        apiCancelReason = new ApiCancelReason();
        apiCancelReason.setReason(reason);
    }
}
