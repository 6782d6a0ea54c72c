/*
 * Fetches the home data list for a device width, but only on a WIFI or MOBILE connection;
 * otherwise it returns NoNetworkConnectionError without calling the repository. A repository
 * failure is wrapped in the core library's GenericResponseDataError, not the GetResponseDataError
 * the other interactors here use. The width comes from setWidthDevice, which should run before
 * call.
 */
package com.torravio.mcdonaldsbr.domain.interactors.home;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.repository.HomeRepository;

import es.torravio.zeus.core.coupons.entities.home.HomeData;
import es.torravio.zeus.core.coupons.interactors.errors.GenericResponseDataError;
import es.torravio.zeus.core.interactors.Interactor;
import es.torravio.zeus.core.interactors.InteractorResponse;
import es.torravio.zeus.core.interactors.errors.NoNetworkConnectionError;
import es.torravio.zeus.core.utils.ConnectionStates;
import es.torravio.zeus.core.utils.ConnectionUtils;

import java.util.List;

import static es.torravio.zeus.core.utils.ConnectionStates.MOBILE;
import static es.torravio.zeus.core.utils.ConnectionStates.WIFI;

public class GetHomeDataInteractor implements Interactor<InteractorResponse<List<HomeData>>> {

  private final ConnectionUtils connectionUtils;
  private final HomeRepository mcDonalsRepository;
  /**
   * Not set by the constructor, so it stays 0 until setWidthDevice runs, and 0 is then what the
   * repository receives.
   */
  private int widthDevice;

  public GetHomeDataInteractor(ConnectionUtils connectionUtils, HomeRepository mcDonalsRepository) {
    this.connectionUtils = connectionUtils;
    this.mcDonalsRepository = mcDonalsRepository;
  }

  @Override public InteractorResponse<List<HomeData>> call() throws Exception {

    InteractorResponse<List<HomeData>> response;

    final ConnectionStates connectionStates = connectionUtils.getActiveConnectionStatus();
    if (connectionStates == WIFI || connectionStates == MOBILE) {

      BusinessObject<List<HomeData>> boHomeData =
          mcDonalsRepository.getHomeData(widthDevice);

      if (boHomeData.isSuccess()) {
        response = new InteractorResponse<>(boHomeData.getData());
      } else {
        response = new InteractorResponse<>(
            new GenericResponseDataError(boHomeData.getBusinessError()));
      }
    } else {
      response = new InteractorResponse<>(new NoNetworkConnectionError());
    }

    return response;
  }

  /**
   * The value is read only when call runs, so the last width set before each call is the one used.
   */
  public void setWidthDevice(int widthDevice) {
    this.widthDevice = widthDevice;
  }
}
