/*
 * Decrypts an encoded API payload and maps its JSON into a requested type. decrypt passes the text
 * to decryptApiData, which splits the decoded payload and AES-decrypts it, and then Gson parses
 * the result.
 */
package com.norvevex.mcdonalds.core_ui.response_models.configuration

import com.google.gson.Gson
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.errors.NetworkError
import com.norvevex.mcdonalds.core_domain.encryption.AES256Algorithm
import com.norvevex.mcdonalds.core_ui.handlers.decodeToByteArray
import timber.log.Timber

private const val IV_LENGTH = 16
private const val SECRET_KEY_LENGTH = 32

/**
 * Inline is required so that T is reified and Gson receives its runtime class.
 */
inline fun <reified T> String.decrypt(): T {
    return try {
        val decodedString = decryptApiData(this)
        Timber.d("Decrypting -> ${T::class.java} response decrypted")

        Gson().fromJson(decodedString, T::class.java)
    } catch (e : Exception) {
        // ApiError is rethrown unchanged, while any other failure, including a JSON parse error,
        // becomes a NetworkError with code 1000.
        if (e is ApiError) throw e

        throw NetworkError(codeInt = 1000, message = e.localizedMessage)
    }
}

// Decoded payload layout: secret key, then IV, then the encoded encrypted data
fun decryptApiData(data: String?): String {
    data?.let {
        val decoded = decodeToByteArray(data)
        val stringDecoded = String(decoded)
        // Characters 0–31 are the key and 32–47 the IV, and both become bytes as UTF-8.
        val keySK = stringDecoded.substring(0, SECRET_KEY_LENGTH)
        val keyIV = stringDecoded.substring(SECRET_KEY_LENGTH, SECRET_KEY_LENGTH + IV_LENGTH)
        val keyData = stringDecoded.substring(SECRET_KEY_LENGTH + IV_LENGTH, decoded.size)

        val encryptedData = decodeToByteArray(keyData)
        val iv = keyIV.toByteArray()
        val sk = keySK.toByteArray()
        val originalData = AES256Algorithm.decrypt(textBytes = encryptedData, keyBytes = sk, ivBytes = iv)
        return String(originalData)
    }

    // Only a null input reaches this point.
    throw NetworkError(1000, "empty data to decrypt")
}
