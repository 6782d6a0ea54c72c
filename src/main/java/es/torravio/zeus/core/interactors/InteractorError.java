package es.torravio.zeus.core.interactors;

import com.torravio.gggjavalib.business.model.BusinessError;

/**
 * An error an interactor answers with instead of a result; the execution hands it to the callback
 * registered for its class.
 */
public interface InteractorError {
  BusinessError getError();
}
