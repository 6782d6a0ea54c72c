/*
 * Extends McDeliveryError with an optional list of view errors describing which UI inputs failed.
 */
package com.torravio.macentrega.dto;

import com.torravio.macentrega.enums.ErrorViewEnum;

import java.util.List;

public class McDeliveryUIInputsError extends McDeliveryError {

    private List<ErrorViewEnum> errors;

    public McDeliveryUIInputsError(String msg) {
        super(msg);
    }

    public McDeliveryUIInputsError(ErrorViewEnum errorViewEnum) {
        super(errorViewEnum);
    }

    /**
     * Passes an empty message to the parent and keeps the given list. The other two constructors
     * leave errors null, so getErrors can return null.
     */
    public McDeliveryUIInputsError(List<ErrorViewEnum> whatWentWrong) {
        super("");
        this.errors = whatWentWrong;
    }

    public List<ErrorViewEnum> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorViewEnum> errors) {
        this.errors = errors;
    }
}
