/*
 * Holds one row of session tokens and cookie headers and converts all five string fields together
 * between plain and encrypted form. encrypt and decrypt each return a new copy with id unchanged,
 * and fields that are null stay null.
 */
package com.torravio.mcdonaldsbr.model.db.room_model

import com.torravio.mcdonaldsbr.extensions.decrypt as decryptString
import com.torravio.mcdonaldsbr.extensions.encrypt as encryptString

data class TokensRoom(
    val id: Int? = null,
    var customerToken: String? = null,
    var customerEcommerceToken: String? = null,
    var clientToken: String? = null,
    var clientEcommerceToken: String? = null,
    var cookieHeaders: String? = null
) {
    /**
     * Returns a copy, so the receiver keeps its plain values; calling it on an already encrypted
     * instance encrypts every value again.
     */
    fun encrypt() = copy(
        customerToken = customerToken?.encryptString(),
        customerEcommerceToken = customerEcommerceToken?.encryptString(),
        clientToken = clientToken?.encryptString(),
        clientEcommerceToken = clientEcommerceToken?.encryptString(),
        cookieHeaders = cookieHeaders?.encryptString()
    )

    fun decrypt() = copy(
        customerToken = customerToken?.decryptString(),
        customerEcommerceToken = customerEcommerceToken?.decryptString(),
        clientToken = clientToken?.decryptString(),
        clientEcommerceToken = clientEcommerceToken?.decryptString(),
        cookieHeaders = cookieHeaders?.decryptString()
    )
}
