/*
 * Interactor error that carries either a free-text message or an ErrorEnum and converts it into a
 * BusinessError. A non-empty message takes precedence and is reported with code -99. Otherwise the
 * enum's code is used with empty text, and with neither, code -99 and empty text. Each constructor
 * sets only one of the two fields.
 */
package com.torravio.macentrega.domain;

import com.torravio.interactorexecutor.interactors.InteractorError;
import com.torravio.interactorexecutor.responses.BusinessContentType;
import com.torravio.interactorexecutor.responses.BusinessError;
import com.torravio.macentrega.enums.ErrorEnum;

public class InteractorMcEntregaError implements InteractorError {
    private String message;
    private ErrorEnum errorEnum;

    public InteractorMcEntregaError(ErrorEnum error) {
        this.errorEnum = error;
    }

    public InteractorMcEntregaError(String message) {
        this.message = message;
    }

    @Override
    public BusinessError getError() {

        if (message != null && !message.isEmpty()) {
            return new BusinessError<>(-99, message, BusinessContentType.BUSINESS_ERROR_CONTENT);
        } else if (errorEnum != null) {
            return new BusinessError<>(errorEnum.getCode(), "", BusinessContentType.BUSINESS_ERROR_CONTENT);
        } else {
            return new BusinessError<>(-99, "", BusinessContentType.BUSINESS_ERROR_CONTENT);
        }
    }

}
