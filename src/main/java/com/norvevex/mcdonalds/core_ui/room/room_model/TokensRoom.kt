/*
 * Stores the session's token strings and cookie headers, and converts them between plain and
 * encrypted form. encrypt and decrypt each return a new copy in which every non-null string field
 * is passed through the matching String extension. id and null fields stay unchanged, and the
 * receiver itself is never modified.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model

import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.core_ui.extensions.encrypt
import timber.log.Timber

/**
 * Every field is mutable and nullable, with a null default, so an empty instance can be built and
 * filled in later.
 */
data class TokensRoom(
    var id: Int? = null,

    var customerToken: String? = null,

    var customerEcommerceToken: String? = null,

    var clientToken: String? = null,

    var clientEcommerceToken: String? = null,

    var cookieHeaders: String? = null
) {

    /**
     * Running this twice applies the extension twice, so each encrypt should be paired with
     * exactly one decrypt.
     */
    fun encrypt(): TokensRoom {
        return copy(
            customerToken = customerToken?.encrypt(),
            customerEcommerceToken = customerEcommerceToken?.encrypt(),
            clientToken = clientToken?.encrypt(),
            clientEcommerceToken = clientEcommerceToken?.encrypt(),
            cookieHeaders = cookieHeaders?.encrypt()
        )
    }

    fun decrypt(): TokensRoom {
        // Only the call itself is logged, never a token value.
        Timber.d("TokenRoom -> decrypt")
        return copy(
            customerToken = customerToken?.decrypt(),
            customerEcommerceToken = customerEcommerceToken?.decrypt(),
            clientToken = clientToken?.decrypt(),
            clientEcommerceToken = clientEcommerceToken?.decrypt(),
            cookieHeaders = cookieHeaders?.decrypt()
        )
    }
}
