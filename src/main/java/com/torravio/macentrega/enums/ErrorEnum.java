/*
 * Error kinds tagged with numeric codes; the codes are not contiguous, running 1 to 8, then 23,
 * 24, and 99 for UNKNOWN_ERROR.
 */
package com.torravio.macentrega.enums;

public enum ErrorEnum {

    LOCATION_WITHOUT_MCENTREGA(1), CATEGORY_ERROR(2), PRODUCT_ERROR(3), CONNECTION_ERROR(4), ADD_CART_ERROR(5), UPDATE_CART_ERROR(6), SAVE_USER_ERROR(7),NOT_IN_RESTAURANT_TIME_ERROR(8), LOCATION_NOT_FOUND(23), ADDRESS_NOT_FOUND(24),UNKNOWN_ERROR(99);

    ErrorEnum(Integer code) {
        this.code = code;
    }

    private Integer code;

    public Integer getCode() {
        return code;
    }

}
