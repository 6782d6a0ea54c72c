/*
 * Decrypts Base64 payloads that carry their own key and IV, and can parse the resulting plaintext
 * as JSON with Gson. decrypt wraps decryptApiData and turns any exception thrown while parsing
 * into Failure.ErrorDecrypt.
 */
@file:JvmName("EncryptedResponseKt")

package com.torravio.mcdonaldsbr.data.api.entities.base

import arrow.core.Either

import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonaldsbr.data.encryptations.AES256Algorithm
import com.torravio.mcdonaldsbr.data.encryptations.Base64Encoder
import com.google.gson.Gson

private const val IV_LENGTH = 16
private const val SECRET_KEY_LENGTH = 32

private inline fun <reified T> String?.decrypt(): Either<Failure, T> {
  return try {
    when (val result = decryptApiData()) {
      is Either.Right -> Either.Right(Gson().fromJson(result.value, T::class.java))
      is Either.Left -> Either.Left(result.value)
    }
  } catch (e: Exception) {
    // A Gson parse failure ends up here and gives an ErrorDecrypt with no message.
    Either.Left(Failure.ErrorDecrypt())
  }
}

// Decoded payload layout: 32-char secret key, 16-char IV, then the Base64-encoded cipher text
fun String?.decryptApiData(): Either<Failure, String> {
  // A null receiver skips the block and reaches the elvis branch, which returns
  // ErrorDecrypt("empty data to decrypt").
  this?.let {
    return try {
      val decodedBody = Base64Encoder.decodeToByteArray(it)
      val decodedString = String(decodedBody, Charsets.UTF_8)
      val secretKey = decodedString.substring(0, SECRET_KEY_LENGTH)
      val iv = decodedString.substring(SECRET_KEY_LENGTH, SECRET_KEY_LENGTH + IV_LENGTH)
      // Example: a 60-character decoded string gives key chars 0–31, IV chars 32–47 and a
      // 12-character Base64 segment 48–59; the end index is the decoded byte count, which equals
      // the string length for ASCII content.
      val data = decodedString.substring(SECRET_KEY_LENGTH + IV_LENGTH, decodedBody.size)
      val encodedBytes: ByteArray = Base64Encoder.decodeToByteArray(data)
      // key holds the IV's bytes and body holds the secret key's bytes, and they are passed to
      // AES256Algorithm.decrypt in that order.
      val key: ByteArray = iv.toByteArray(Charsets.UTF_8)
      val body: ByteArray = secretKey.toByteArray(Charsets.UTF_8)

      Either.Right(String(AES256Algorithm.decrypt(key, body, encodedBytes), Charsets.UTF_8))
    } catch (e: Exception) {
      // Any failure along the way, such as a substring out of range when the decoded text is
      // shorter than 48 characters, becomes ErrorDecrypt carrying the exception's message.
      Either.Left(Failure.ErrorDecrypt(e.localizedMessage))
    }
  } ?: return Either.Left(Failure.ErrorDecrypt("empty data to decrypt"))
}
