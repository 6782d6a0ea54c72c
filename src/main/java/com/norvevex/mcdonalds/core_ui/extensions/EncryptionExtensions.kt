package com.norvevex.mcdonalds.core_ui.extensions

import android.util.Base64
import com.norvevex.mcdonalds.core_ui.handlers.retrieveEncryptionTokenKey
import timber.log.Timber
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts a string using AES encryption.
 * The string is Base64-encoded first, then encrypted with the key returned by [retrieveEncryptionTokenKey].
 *
 * @return The encrypted string, Base64-encoded.
 * @throws Exception if any error occurs during the encryption process.
 */
fun String.encrypt(): String {
    try {
        val base64 = Base64.encodeToString(this.toByteArray(), Base64.NO_WRAP)
        val skeyspec = SecretKeySpec(retrieveEncryptionTokenKey(), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, skeyspec)
        return Base64.encodeToString(cipher.doFinal(base64.toByteArray()), Base64.NO_WRAP)
    } catch (ex: Exception) {
        Timber.e("Error encrypting String: %s", ex.message)
        throw ex
    }
}

/**
 * Decrypts a string produced by [encrypt] using AES decryption.
 * The key is retrieved with [retrieveEncryptionTokenKey].
 *
 * @return The original decrypted string.
 */
fun String.decrypt(): String {
    val cipher = Cipher.getInstance("AES")
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(retrieveEncryptionTokenKey(), "AES"))
    val decrypted = cipher.doFinal(Base64.decode(this.toByteArray(), Base64.NO_WRAP))
    return String(Base64.decode(String(decrypted), Base64.NO_WRAP))
}
