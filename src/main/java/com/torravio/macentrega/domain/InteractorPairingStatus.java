/*
 * Asks the main service for the pairing status of the email in the filter's personal data and
 * returns that status as the response. Any exception, including a request failure, yields the
 * unknown-error response rather than a mapped message.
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

public class InteractorPairingStatus implements Interactor<InteractorResponse<ReturnDTO>> {

  private NetworkServiceInterface networkServiceInterface;
  private VtexInterface vtexInterface;
  private Filter filter;

  public InteractorPairingStatus(Filter filter) {
    this.filter = filter;
    networkServiceInterface = new NetworkService();
    vtexInterface = networkServiceInterface.createRequest();
  }

  @Override public InteractorResponse<ReturnDTO> call() throws Exception {
    InteractorResponse<ReturnDTO> interactorResponse;

    try {
      // There is no message scan here: whatever status DTO the service returns is passed on as the
      // successful result.
      PairingStatusDTO pairingStatusDTO = networkServiceInterface.request(
          vtexInterface.checkPairingStatus(filter.getVtexUtils().getPersonalData().getEmail()));

      interactorResponse = new InteractorResponse<>(pairingStatusDTO);
    } catch (Exception e) {
      interactorResponse =
          new InteractorResponse<>(new InteractorMcEntregaError(ErrorEnum.UNKNOWN_ERROR));
    }

    return interactorResponse;
  }
}
