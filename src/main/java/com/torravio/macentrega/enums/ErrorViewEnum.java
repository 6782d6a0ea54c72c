package com.torravio.macentrega.enums;

import com.torravio.macentrega.R;

/**
 * Errors as the plugin's screens show them: each carries the code of the matching ErrorEnum (or its
 * own, above 99, for errors raised by the screens) and the text shown for it.
 */
public enum ErrorViewEnum {

    LOCATION_WITHOUT_MCENTREGA(1, R.string.mcentrega_alert_no_delivery),
    CATEGORY_ERROR(2, R.string.mcentrega_generic_error),
    PRODUCT_ERROR(3, R.string.mcentrega_generic_error),
    CONNECTION_ERROR(4, R.string.mcentrega_connection_error),
    NOT_IN_RESTAURANT_TIME(8, R.string.mcentrega_message_closed_restaurant),
    LOCATION_NOT_FOUND(23, R.string.mcentrega_alert_invalid_address),
    INVALID_LOCATION(24, R.string.mcentrega_alert_invalid_address),
    UNKNOWN_ERROR(99, R.string.mcentrega_error_unknown_message),
    RECOMMENDEDS_ERROR(100, R.string.mcentrega_generic_error),
    FAILED_ADD_PERSONAL_DATA(101, R.string.mcentrega_generic_error),
    INVALID_EMAIL_ERROR(102, R.string.errorText_email),
    CONFIRMATION_EMAIL_ERROR(103, R.string.errorText_email),
    INVALID_DOCUMENT_ERROR(104, R.string.enroll_document_error_message),
    ERROR_DATE_CREDITCARD_INVALID(105, R.string.card_error_expiration),
    ERROR_NUMBER_CREDITCARD_INVALID(106, R.string.card_error_number);

    private final int code;
    private final int resourceId;

    ErrorViewEnum(int code, int resourceId) {
        this.code = code;
        this.resourceId = resourceId;
    }

    public int getCode() {
        return code;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * The view error of a code; a code with no view error of its own is shown as UNKNOWN_ERROR.
     */
    public static ErrorViewEnum getValue(Integer code) {
        for (ErrorViewEnum error : values()) {
            if (code != null && error.code == code) {
                return error;
            }
        }
        return UNKNOWN_ERROR;
    }
}
