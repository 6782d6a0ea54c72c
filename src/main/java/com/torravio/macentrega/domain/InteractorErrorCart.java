/*
 * Wraps a message as an interactor error reported with the ADD_CART_ERROR code and the
 * business-error content type; msgError is handed to BusinessError as given.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.InteractorError;
import com.torravio.interactorexecutor.responses.BusinessContentType;
import com.torravio.interactorexecutor.responses.BusinessError;
import com.torravio.macentrega.enums.ErrorEnum;

public class InteractorErrorCart implements InteractorError {

    private String msgError;

    public InteractorErrorCart(String msgError) {
        this.msgError = msgError;
    }

    @Override
    public BusinessError getError() {
        return new BusinessError<>(ErrorEnum.ADD_CART_ERROR.getCode(), msgError, BusinessContentType.BUSINESS_ERROR_CONTENT);
    }
}
