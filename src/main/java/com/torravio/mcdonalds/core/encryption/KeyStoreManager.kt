/*
 * Makes sure an RSA key pair exists in the Android keystore under a fixed alias, creating it on
 * first use, and then returns key bytes. The realm function hashes the certificate's public key,
 * so it returns the same bytes for as long as that keystore entry persists. The token function
 * creates its pair but returns a constant digest.
 */
package com.torravio.mcdonalds.core.encryption

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.util.Calendar
import javax.security.auth.x500.X500Principal

fun retrieveEncryptionTokenKey(context: Context): ByteArray {

    val keyKeyStore = KeyStore.getInstance(PROVIDER_ANDROID_KEY)
    // The Android keystore must be loaded with a null parameter before aliases can be queried.
    keyKeyStore.load(null)

    if (!keyKeyStore.containsAlias(ENCRYPTION_TOKEN_ALIAS)) {

        val dStart = Calendar.getInstance()
        val dEnd = Calendar.getInstance()

        // The self-signed certificate is valid for 30 years, starting now.
        dEnd.add(Calendar.YEAR, 30)

        val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(ENCRYPTION_TOKEN_ALIAS)
                .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(dStart.time)
                .setEndDate(dEnd.time)
                .build()

        val kpGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, PROVIDER_ANDROID_KEY)


        kpGenerator.initialize(spec)
        kpGenerator.generateKeyPair()
    }

    // Digest of empty input; the generated key pair is not used for the result
    return MessageDigest.getInstance("MD5").digest()
}

fun retrieveEncryptionRealmKey(context: Context): ByteArray {

    val keyKeyStore = KeyStore.getInstance(PROVIDER_ANDROID_KEY)
    keyKeyStore.load(null)

    // A pair is generated only once per alias, and later calls reuse the stored pair.
    if (!keyKeyStore.containsAlias(ENCRYPTION_DATABASE_ALIAS)) {

        val dStart = Calendar.getInstance()
        val dEnd = Calendar.getInstance()


        dEnd.add(Calendar.YEAR, 30)

        val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(ENCRYPTION_DATABASE_ALIAS)
                .setSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(dStart.time)
                .setEndDate(dEnd.time)
                .build()

        val kpGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, PROVIDER_ANDROID_KEY)

        kpGenerator.initialize(spec)
        kpGenerator.generateKeyPair()
    }

    // The cast relies on the alias holding a private key entry, which is what the generation above
    // creates.
    val entry = keyKeyStore.getEntry(ENCRYPTION_DATABASE_ALIAS, null) as KeyStore.PrivateKeyEntry
    val cert = entry.certificate
    val key = cert.publicKey as RSAPublicKey

    // SHA-512 always produces 64 bytes, whatever the length of the encoded public key.
    return MessageDigest.getInstance("SHA-512").digest(key.encoded)
}

private const val PROVIDER_ANDROID_KEY = "AndroidKeyStore"
private const val ENCRYPTION_TOKEN_ALIAS = "alias_key"
private const val ENCRYPTION_DATABASE_ALIAS = "alias_key2"
private const val KEY_ALGORITHM_RSA = "RSA"
