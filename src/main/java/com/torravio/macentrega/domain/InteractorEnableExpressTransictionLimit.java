/*
 * Asks whether express transaction limits are enabled, sending the signed-in user's email and the
 * filter's description, and wraps the PairingStatusDTO answer. Every exception is logged through
 * Timber and becomes an UNKNOWN_ERROR response, so the caller gets a response instead of an
 * exception.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.Interactor;
import com.torravio.interactorexecutor.interactors.InteractorResponse;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.PairingStatusDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.network.NetworkService;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;

import timber.log.Timber;

public class InteractorEnableExpressTransictionLimit implements Interactor<InteractorResponse<ReturnDTO>> {

    private Filter filter;
    private NetworkServiceInterface networkServiceInterface;
    private VtexInterface vtexInterface;

    public InteractorEnableExpressTransictionLimit(Filter filter) {
        this.filter = filter;
        this.networkServiceInterface = new NetworkService();
        // createRequest depends on the service built on the line above.
        this.vtexInterface = networkServiceInterface.createRequest();
    }

    @Override
    public InteractorResponse<ReturnDTO> call() throws Exception {
        InteractorResponse<ReturnDTO> response;
        try {
            PairingStatusDTO supportWallets = networkServiceInterface.request(vtexInterface.checkEnableExpressTransactionLimit(filter.getVtexUtils().getPersonalData().getEmail(), filter.getDescription()));
            // Stored in a ReturnDTO response, so PairingStatusDTO has to be a ReturnDTO subtype
            // for this line to compile.
            response = new InteractorResponse<>(supportWallets);
        } catch (Exception ex) {
            Timber.e("MCENTREGA ERROR PRODUCT LIST: " + ex);

            response = new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
        }
        return response;
    }

}
