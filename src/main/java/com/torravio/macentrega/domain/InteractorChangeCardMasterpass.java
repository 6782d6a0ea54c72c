/*
 * Sends the filter's PaymentDTO to the card-change endpoint of the payment-data client created in
 * the constructor. The reply content is discarded: success is an InteractorResponse holding null.
 * Any exception, including a return DTO that is not a PaymentDTO, gives UNKNOWN_ERROR.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.PaymentDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;

import timber.log.Timber;

public class InteractorChangeCardMasterpass implements Interactor<InteractorResponse<ReturnDTO>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorChangeCardMasterpass(Filter filter) {
        this.filter = filter;
        networkServiceInterface = new NetworkService();
        // Obtained from createRequestPaymentData, not from the createRequest client used by the
        // order and coupon interactors.
        vtexInterface = networkServiceInterface.createRequestPaymentData();
    }

    @Override
    public InteractorResponse<ReturnDTO> call() throws Exception {
        try {
            networkServiceInterface.request(vtexInterface.changeCardMasterpass((PaymentDTO) filter.getReturnDTO()));
            // Callers must treat a null value as success.
            return new InteractorResponse<>(null);
        } catch (Exception e) {
            Timber.e("ERROR GETTING CARDS FROM MASTERPASS");
            return new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        }
    }
}
