/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding through the JCA Cipher
 * API. Each call builds a new Cipher from the key and IV it receives, so nothing is kept between
 * calls. Decryption only succeeds with the same key and IV that were used to encrypt.
 */
package com.norvevex.mcdonalds.core_domain.encryption

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES256Algorithm {
    companion object {

        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val ALGORITHM = "AES"

        @Suppress("MaxLineLength")
        fun encrypt(key: ByteArray, iv: ByteArray, dataToEncrypt: ByteArray): ByteArray {
            val ivSpec = IvParameterSpec(iv)
            val skeySpec = SecretKeySpec(key, ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // init throws if the key is not 16, 24 or 32 bytes long or if the IV is not the
            // 16-byte AES block size.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec)
            return cipher.doFinal(dataToEncrypt)
        }

        @Suppress("MaxLineLength")
        fun decrypt(ivBytes: ByteArray, keyBytes: ByteArray, textBytes: ByteArray): ByteArray {
            val ivSpec = IvParameterSpec(ivBytes)
            val newKey = SecretKeySpec(keyBytes, ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec)
            return cipher.doFinal(textBytes)
        }
    }
}
