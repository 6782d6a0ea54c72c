/*
 * Forwards each string to a fresh AesEncryption, passing the held Context, for encryption or
 * decryption.
 */
package com.torravio.mcdonalds.core.encryption

import android.content.Context

class EncryptionWrapper(private val context: Context) {

    fun encrypt(value: String): String {
        return AesEncryption().encrypt(context, value)
    }

    fun decrypt(value: String): String {
        return AesEncryption().decrypt(context, value)
    }
}
