/*
 * Stand-in for the device's "AndroidKeyStore" (a device service that the JVM under Robolectric lacks): a JCA
 * provider under that name with a key store and an RSA key-pair generator. Pairs made for a KeyGenParameterSpec (or the
 * older KeyPairGeneratorSpec) are kept in memory under its alias with a self-signed certificate of the spec's subject,
 * serial and dates, as the device keeps them in its secure store, for the life of the process.
 * install() registers it (again, for each Robolectric sandbox), as the platform does on a device.
 */
package standin.device

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import com.android.internal.org.bouncycastle.x509.X509V3CertificateGenerator
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.security.auth.x500.X500Principal

class AndroidKeyStoreStandIn : Provider(NAME, "1.0", "Stand-in for the device's AndroidKeyStore") {

    init {
        putService(SpiService(this, "KeyStore", NAME) { Store() })
        putService(SpiService(this, "KeyPairGenerator", "RSA") { RsaPairs() })
    }

    private class SpiService(provider: Provider, type: String, algorithm: String, val make: () -> Any) :
        Provider.Service(provider, type, algorithm, Store::class.java.name, null, null) {
        override fun newInstance(constructorParameter: Any?): Any = make()
    }

    private class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = certificates[alias]?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        override fun engineGetCreationDate(alias: String): Date? = created[alias]
        // The device's store hands a pair's entry out without a password
        override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            pairs[alias]?.let { KeyStore.PrivateKeyEntry(it.private, engineGetCertificateChain(alias)) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("keys enter this store through its KeyPairGenerator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException("keys enter this store through its KeyPairGenerator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("certificates are not kept")
        override fun engineDeleteEntry(alias: String) {
            pairs.remove(alias)
            created.remove(alias)
            certificates.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = pairs.containsKey(alias)
        override fun engineSize(): Int = pairs.size
        override fun engineIsKeyEntry(alias: String): Boolean = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    private class RsaPairs : KeyPairGeneratorSpi() {
        // The platform's own provider (Conscrypt, which Robolectric installs) makes the pair natively, as the device's
        // store does; the JDK's, whose Java arithmetic can take half a minute without the optimizing compiler, otherwise.
        private val generator = KeyPairGenerator.getInstance("RSA", if (Security.getProvider("Conscrypt") != null) "Conscrypt" else "SunRsaSign")
        private var alias: String? = null
        private var subject = X500Principal("CN=fake")
        private var serial = BigInteger.ONE
        private var notBefore = Date(0)
        private var notAfter = Date(0)

        override fun initialize(keysize: Int, random: SecureRandom?) = generator.initialize(keysize, random)

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val keySize = when (params) {
                is KeyPairGeneratorSpec -> params.run {
                    alias = keystoreAlias
                    certify(subjectDN, serialNumber, startDate, endDate)
                    keySize
                }
                else -> (params as KeyGenParameterSpec).run {
                    alias = keystoreAlias
                    certify(certificateSubject, certificateSerialNumber, certificateNotBefore, certificateNotAfter)
                    keySize
                }
            }
            generator.initialize(if (keySize > 0) keySize else DEFAULT_RSA_BITS, random)
        }

        private fun certify(subject: X500Principal, serial: BigInteger, notBefore: Date, notAfter: Date) {
            this.subject = subject
            this.serial = serial
            this.notBefore = notBefore
            this.notAfter = notAfter
        }

        override fun generateKeyPair(): KeyPair = generator.generateKeyPair().also { pair ->
            alias?.let {
                pairs[it] = pair
                created[it] = Date()
                certificates[it] = selfSigned(pair)
            }
        }

        private fun selfSigned(pair: KeyPair): Certificate = X509V3CertificateGenerator().run {
            setSerialNumber(serial)
            setSubjectDN(subject)
            setIssuerDN(subject)
            setNotBefore(notBefore)
            setNotAfter(notAfter)
            setPublicKey(pair.public)
            setSignatureAlgorithm("SHA256withRSA")
            generate(pair.private)
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        private const val DEFAULT_RSA_BITS = 2048
        private val pairs = ConcurrentHashMap<String, KeyPair>()
        private val created = ConcurrentHashMap<String, Date>()
        private val certificates = ConcurrentHashMap<String, Certificate>()

        fun install() {
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
