/*
 * Lists saved cards for the signed-in user's email through the payment-data request builder and
 * wraps the returned ReturnDTO. A GenericErrorResponse and any exception both become
 * UNKNOWN_ERROR, so server error details are not passed on.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GenericErrorResponse;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;

public class InteractorListCreditCardsMasterpass implements Interactor<InteractorResponse<ReturnDTO>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorListCreditCardsMasterpass(Filter filter) {
        this.filter = filter;
        this.networkServiceInterface = new NetworkService();
        // createRequestPaymentData is a different builder from the one used by the order and
        // places interactors.
        this.vtexInterface = networkServiceInterface.createRequestPaymentData();
    }

    @Override
    public InteractorResponse<ReturnDTO> call() throws Exception {
        InteractorResponse<ReturnDTO> response;
        try {
            ReturnDTO supportWallets = networkServiceInterface.request(vtexInterface.listCardsMasterpass(filter.getVtexUtils().getPersonalData().getEmail()));
            // An error body arriving as GenericErrorResponse is detected by its type and reported
            // as UNKNOWN_ERROR instead of as data.
            if (supportWallets instanceof GenericErrorResponse)
                return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
            response = new InteractorResponse<>(supportWallets);
        } catch (Exception ex) {
            response = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        }
        return response;
    }

}
