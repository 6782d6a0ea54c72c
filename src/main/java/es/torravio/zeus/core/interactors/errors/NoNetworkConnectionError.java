package es.torravio.zeus.core.interactors.errors;

import com.torravio.gggjavalib.business.model.BusinessError;

import es.torravio.zeus.core.interactors.InteractorError;

/**
 * Answered by an interactor that needs the server while the device is neither on WIFI nor on
 * mobile data.
 */
public class NoNetworkConnectionError implements InteractorError {

  @Override public BusinessError getError() {
    return BusinessError.createKoInstance("No network connection");
  }
}
