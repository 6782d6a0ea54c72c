/*
 * Turns a stored token record into domain Tokens by decrypting each non-null field; a field whose
 * decryption throws keeps its stored text.
 */
package com.norvevex.mcdonalds.user_ui.mappers.token

import com.norvevex.mcdonalds.core_ui.dataStore.TokensDS
import com.norvevex.mcdonalds.core_ui.extensions.decrypt
import com.norvevex.mcdonalds.user_domain.auth.Tokens

/**
 * The safe calls leave null fields null, and each field is decrypted on its own, so one bad value
 * never blanks the others.
 */
fun TokensDS.decryptToTokens(): Tokens {
    return Tokens(
        cookieHeaders = cookieHeaders?.safeDecrypt(),
        customerToken = customerToken?.safeDecrypt(),
        customerEcommerceToken = customerEcommerceToken?.safeDecrypt(),
        clientToken = clientToken?.safeDecrypt(),
        clientEcommerceToken = clientEcommerceToken?.safeDecrypt()
    )
}

// Falls back to the stored value when it cannot be decrypted
private fun String.safeDecrypt(): String = try {
    decrypt()
} catch (e: Exception) {
    this
}
