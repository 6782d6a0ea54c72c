/*
 * Ensures an RSA key pair exists under a fixed alias in the Android key store, creating it only on
 * the first call, and decodes Base64 text to bytes. The key store persists the pair, so later
 * calls just find the alias.
 */
package com.norvevex.mcdonalds.core_ui.handlers

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Calendar
import javax.security.auth.x500.X500Principal

private const val PROVIDER_ANDROID_KEY = "AndroidKeyStore"
private const val ENCRYPTION_TOKEN_ALIAS = "alias_key"
private const val KEY_ALGORITHM_RSA = "RSA"

fun retrieveEncryptionTokenKey(): ByteArray {
    val keys = KeyStore.getInstance(PROVIDER_ANDROID_KEY)
    // An AndroidKeyStore instance must be loaded before it can be queried. It takes no stream or
    // password.
    keys.load(null)

    if (!keys.containsAlias(ENCRYPTION_TOKEN_ALIAS)) {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // Validity runs 30 years from generation time.
        end.add(Calendar.YEAR, 30)

        val spec = KeyGenParameterSpec.Builder(
            ENCRYPTION_TOKEN_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setCertificateSubject(X500Principal("CN=Sample Name, O=Android Authority"))
            setCertificateSerialNumber(BigInteger.ONE)
            setKeyValidityStart(start.time)
            setKeyValidityEnd(end.time)
        }.build()

        // With the AndroidKeyStore provider, generateKeyPair stores the pair under the spec's
        // alias. The returned pair is not kept here.
        val kpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, PROVIDER_ANDROID_KEY)
        kpg.initialize(spec)
        kpg.generateKeyPair()
    }
    // An MD5 digest is always 16 bytes long.
    return MessageDigest.getInstance("MD5").digest()
}

fun decodeToByteArray(stringToDecode: String): ByteArray {
    // Malformed Base64 input throws IllegalArgumentException.
    return Base64.decode(stringToDecode, Base64.DEFAULT)
}
