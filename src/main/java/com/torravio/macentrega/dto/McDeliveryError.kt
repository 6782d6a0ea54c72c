/*
 * Error holder open to subclassing; each constructor sets exactly one of message or errorViewEnum,
 * leaving the other null.
 */
package com.torravio.macentrega.dto

import com.torravio.macentrega.enums.ErrorViewEnum

open class McDeliveryError {
    var message: String? = null
    var errorViewEnum: ErrorViewEnum? = null

    constructor(message: String) {
        this.message = message
    }

    constructor(errorViewEnum: ErrorViewEnum) {
        this.errorViewEnum = errorViewEnum
    }
}
