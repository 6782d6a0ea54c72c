/*
 * Decrypts API payloads that carry their own key and IV. decryptApiData splits the decoded text
 * into key, IV and ciphertext and runs AES256Algorithm.decrypt, while decrypt wraps it and maps
 * the resulting JSON onto T with Gson. Every failure comes back as a Left of Failure.ErrorDecrypt
 * rather than as a thrown exception.
 */
package com.torravio.mcdonalds.core.network

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.encryption.AES256Algorithm
import com.torravio.mcdonalds.core.encryption.decodeToByteArray
import com.google.gson.Gson

/**
 * reified is required for T::class.java; a Left from decryptApiData passes through with its
 * message, while a Gson failure yields an ErrorDecrypt without one.
 */
inline fun <reified T> String?.decrypt(): Either<Failure, T> = try {
    when (val decrypt = decryptApiData(this)) {
        is Either.Right -> {
            val model = Gson().fromJson(decrypt.value, T::class.java)
            Either.Right(model)
        }
        is Either.Left -> Either.Left(decrypt.value)
    }
} catch (e: Exception) {
    Either.Left(Failure.ErrorDecrypt())
}

private const val IV_LENGTH = 16
private const val SECRET_KEY_LENGTH = 32

/**
 * The decoded data is: secret(32) + iv(16) + base64 encrypted data
 * First take sk(32) from top, then iv(16), then the encrypted data
 */
fun decryptApiData(data: String?): Either<Failure, String> {
    if (data == null)
        return Either.Left(
            Failure.ErrorDecrypt(
            "empty data to decrypt"
        )
        )

    return try {
        val byteData = data.decodeToByteArray()

        val allString = String(byteData)
        // Offsets count characters of the decoded text: with 100 characters, the key is 0..31, the
        // IV 32..47 and the ciphertext 48..99, which is decoded again before decryption. Text
        // shorter than 48 characters makes substring throw, which the catch turns into an
        // ErrorDecrypt.
        val secretKey = allString.substring(0, SECRET_KEY_LENGTH)
        val iv = allString.substring(SECRET_KEY_LENGTH, SECRET_KEY_LENGTH + IV_LENGTH)
        val tempData = allString.substring(SECRET_KEY_LENGTH + IV_LENGTH, byteData.size)

        val tempDataByteArray = tempData.decodeToByteArray()

        val ivByteArray = iv.toByteArray()
        val secretKeyByteArray = secretKey.toByteArray()

        val dataDecrypt = AES256Algorithm.decrypt(
            ivByteArray,
            secretKeyByteArray,
            tempDataByteArray
        )

        Either.Right(String(dataDecrypt))
    } catch (e: Exception) {
        Either.Left(Failure.ErrorDecrypt(e.localizedMessage))
    }
}
