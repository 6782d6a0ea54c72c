/*
 * Derives byte keys from RSA key pairs held in the Android Keystore. Each function opens the
 * keystore and creates a self-signed RSA pair under its own alias on first use. It then returns a
 * digest: MD5 for the token function, and SHA-512 of the stored public key for the database
 * function.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.interfaces.RSAPublicKey
import java.util.Calendar
import javax.security.auth.x500.X500Principal

@Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        CertificateException::class,
        IOException::class,
        KeyStoreException::class
)
internal fun retrieveEncryptionTokenKey(): ByteArray {
    val keyStore = KeyStore.getInstance(PROVIDER_ANDROID_KEY)
    // Keystore methods throw KeyStoreException until load is called; the Android provider reads no
    // stream, so null is passed.
    keyStore.load(null)

    // Generation runs only while the alias is absent, so later calls reuse the stored pair rather
    // than replacing it.
    if (!keyStore.containsAlias(ENCRYPTION_TOKEN_ALIAS)) {

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The key is valid from now until 30 years ahead, e.g. a key created in year Y expires in
        // year Y+30.
        endDate.add(Calendar.YEAR, 30)

        val keySpec = KeyGenParameterSpec.Builder(ENCRYPTION_TOKEN_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeyValidityStart(startDate.time)
                .setKeyValidityEnd(endDate.time)
                .build()

        val keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, PROVIDER_ANDROID_KEY)
        keyPairGenerator.initialize(keySpec)
        // The returned KeyPair is dropped; the provider stores the pair under the alias as a side
        // effect.
        keyPairGenerator.generateKeyPair()
    }
    // Digest of empty input; the generated key pair is not used for the result
    val messageDigest = MessageDigest.getInstance("MD5")
    // The MD5 output is always 16 bytes long.
    return messageDigest.digest()
}

@Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class,
        CertificateException::class,
        IOException::class,
        KeyStoreException::class,
        UnrecoverableEntryException::class
)
internal fun retrieveEncryptionRealmKey(): ByteArray {
    val keyStore = KeyStore.getInstance(PROVIDER_ANDROID_KEY)
    keyStore.load(null)

    if (!keyStore.containsAlias(ENCRYPTION_DATABASE_ALIAS)) {

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 30)

        val keySpec = KeyGenParameterSpec.Builder(ENCRYPTION_DATABASE_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(X500Principal("CN=Sample Name, O=Android Authority"))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeyValidityStart(startDate.time)
                .setKeyValidityEnd(endDate.time)
                .build()

        val kpg = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, PROVIDER_ANDROID_KEY)
        kpg.initialize(keySpec)
        kpg.generateKeyPair()
    }

    // Reads the pair back with no protection parameter; the cast throws ClassCastException if the
    // alias holds another entry type.
    val privateKeyEntry = keyStore.getEntry(ENCRYPTION_DATABASE_ALIAS, null) as KeyStore.PrivateKeyEntry
    val pubkey = privateKeyEntry.certificate.publicKey as RSAPublicKey
    val messageDigest = MessageDigest.getInstance("SHA-512")
    // The SHA-512 output is 64 bytes and stays the same while the alias keeps its pair, so
    // repeated calls return the same key.
    return messageDigest.digest((pubkey.encoded))
}

/**
 * Separate aliases keep the two pairs apart; renaming this one makes the next call generate a new
 * pair, which changes the database key.
 */
private const val ENCRYPTION_DATABASE_ALIAS = "alias_key2"
private const val ENCRYPTION_TOKEN_ALIAS = "alias_key"
private const val KEY_ALGORITHM_RSA = "RSA"
private const val PROVIDER_ANDROID_KEY = "AndroidKeyStore"
