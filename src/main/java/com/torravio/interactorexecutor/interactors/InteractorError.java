/*
 * Contract for objects that expose a BusinessError through getError.
 */
package com.torravio.interactorexecutor.interactors;

import com.torravio.interactorexecutor.responses.BusinessError;

public interface InteractorError {
    BusinessError getError();
}
