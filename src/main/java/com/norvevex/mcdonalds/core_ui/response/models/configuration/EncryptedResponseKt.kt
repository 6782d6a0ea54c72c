/*
 * Decrypts an encoded API payload and maps the resulting JSON into a requested type.
 * decryptApiData splits the decoded text into key, IV and ciphertext and passes them to
 * AES256Algorithm. decrypt wraps it with Gson, rethrows ApiError unchanged and turns any other
 * failure into NetworkError with code 1000.
 */
package com.norvevex.mcdonalds.core_ui.response.models.configuration

import com.google.gson.Gson
import com.norvevex.mcdonalds.core_domain.encryption.AES256Algorithm
import com.norvevex.mcdonalds.core_ui.handlers.decodeToByteArray
import com.norvevex.mcdonalds.errors_commons.models.ApiError
import com.norvevex.mcdonalds.errors_commons.models.NetworkError
import timber.log.Timber

inline fun <reified T : Any> String.decrypt(): T? {
    return try {
        val decodedString = decryptApiData(this)
        Timber.d("Decrypting -> ${T::class.java} response decrypted")
        Gson().fromJson(decodedString, T::class.java)
    } catch (exception: Exception) {
        when (exception) {
            is ApiError -> throw exception
            else -> throw NetworkError(1000, exception.localizedMessage)
        }
    }
}

private const val IV_LENGTH = 16
private const val SECRET_KEY_LENGTH = 32

fun decryptApiData(data: String?): String {
    if (data == null) throw NetworkError(1000, "empty data to decrypt")
    // The first 32 characters are the secret key, the next 16 the IV, the rest the encrypted message
    val decodedData = data.decodeToByteArray()
    val response = decodedData.toString(Charsets.UTF_8)
    // Key and IV are slices of the decoded text, turned back into bytes with the default charset
    // below.
    val secretKey = response.substring(0, SECRET_KEY_LENGTH)
    val ivParameter = response.substring(SECRET_KEY_LENGTH, SECRET_KEY_LENGTH + IV_LENGTH)
    // For example, 80 decoded bytes give 32 key characters, 16 IV characters and characters 48 to
    // 79 as base64 ciphertext; fewer than 48 throws, which decrypt turns into NetworkError.
    val msgEncryptedBase64 = response.substring(SECRET_KEY_LENGTH + IV_LENGTH, decodedData.size)
    val msgEncrypted = msgEncryptedBase64.decodeToByteArray()
    val secretKeyBytes = secretKey.toByteArray()
    val ivParameterSpecBytes = ivParameter.toByteArray()

    // AES256 decrypt
    val decryptedByteArray = AES256Algorithm.decrypt(
        ivBytes = ivParameterSpecBytes,
        keyBytes = secretKeyBytes,
        textBytes = msgEncrypted
    )
    // Builds the result with the default charset.
    return String(decryptedByteArray)
}
