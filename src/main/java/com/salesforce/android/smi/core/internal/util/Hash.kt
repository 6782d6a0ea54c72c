/*
 * Produces lowercase hex SHA-256 or SHA-512 digests of a string's UTF-8 bytes. Both public
 * functions call compute, which hashes the bytes with MessageDigest and hex-encodes the result;
 * any failure there is rethrown as an ArithmeticException carrying the original message.
 */
package com.salesforce.android.smi.core.internal.util

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

internal object Hash {

    /**
     * SOURCE retention means this annotation only marks the algorithm parameter and does no check
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    private annotation class HashAlgorithm

    private const val ALGORITHM_SHA256 = "SHA-256"
    private const val ALGORITHM_SHA512 = "SHA-512"

    fun sha256(input: String): String = compute(input, ALGORITHM_SHA256)

    fun sha512(input: String): String = compute(input, ALGORITHM_SHA512)

    private fun compute(input: String, @HashAlgorithm algorithm: String): String {
        return try {
            with(MessageDigest.getInstance(algorithm)) {
                val bytes = input.toByteArray(StandardCharsets.UTF_8)
                update(bytes, 0, bytes.size)
                bytesToHex(digest())
            }
        } catch (e: Exception) {
            throw ArithmeticException(e.message)
        }
    }

    private val hexArray = "0123456789abcdef".toCharArray()
    /**
     * Each byte becomes two characters, high nibble first, so the output is 64 characters for
     * SHA-256 and 128 for SHA-512; byte 0x0A gives "0a".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (index in bytes.indices) {
            // Masking undoes sign extension, so byte -1 becomes 255 and encodes as "ff" rather
            // than indexing out of range.
            val x = bytes[index].toInt() and 0xFF
            hexChars[index * 2] = hexArray[x ushr 4]
            hexChars[index * 2 + 1] = hexArray[x and 0x0F]
        }
        return String(hexChars)
    }
}
