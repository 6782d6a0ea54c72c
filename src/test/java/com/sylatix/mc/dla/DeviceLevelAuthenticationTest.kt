/*
 * Creates an RSA signing key pair through AuthenticationManagerImpl and KeyStoreHelperImpl. It
 * starts a fingerprint authentication with a crypto object wrapping that key's signature, then
 * makes Robolectric's ShadowFingerprintManager report a failed scan followed by a match. The
 * callback records each outcome as a string, so the order of the recorded results shows both the
 * rejection and the signature produced after the match.
 */
package com.sylatix.mc.dla

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyProperties
import android.os.Looper
import com.sylatix.mc.keystore.KeyStoreConfigurationBuilder
import com.sylatix.mc.keystore.KeyStoreHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.Shadows.shadowOf
import standin.device.AndroidKeyStoreStandIn

/**
 * Device-level authentication: the key pair is made in the device's key store through the keystore helper, and a
 * fingerprint scan (as Robolectric's FingerprintManager shadows it) hands back the crypto object that signs with it.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLevelAuthenticationTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the callback in arrival order; the test reads only its first and last entries.
     */
    private val results = mutableListOf<String>()
    private val callback = object : AuthenticationManagerCallback<FingerprintManager.CryptoObject> {
        override fun onAuthenticationSucceeded(cryptoObject: FingerprintManager.CryptoObject) {
            // Signing works only after the signature was unlocked by the successful scan; the
            // recorded number is the length in bytes of the produced signature.
            cryptoObject.signature.update("order".toByteArray())
            results += "signed ${cryptoObject.signature.sign().size}"
        }
        override fun onAuthenticationError(errorCode: String, errorMessage: String) { results += "error $errorCode" }
        override fun onAuthenticationFailed() { results += "failed" }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun fingerprintMatchUnlocksTheKeyPairsSignatureAndAnUnknownFingerFails() {
        // Installed before the helper or manager touch a key store, since both the configuration
        // and the crypto object name AndroidKeyStoreStandIn.NAME.
        AndroidKeyStoreStandIn.install()
        val helper = KeyStoreHelperImpl()
        // The cast fixes the crypto type to FingerprintManager.CryptoObject, which is why the
        // unchecked-cast warning is suppressed.
        val manager = AuthenticationManagerImpl.getInstance() as AuthenticationManager<FingerprintManager.CryptoObject>
        manager.init(
            KeyStoreConfigurationBuilder().setAlias("dla").setKeystore(AndroidKeyStoreStandIn.NAME)
                .setAlgorithm(KeyProperties.KEY_ALGORITHM_RSA).setPurpose(KeyProperties.PURPOSE_SIGN)
                .setDigest(KeyProperties.DIGEST_SHA256).setSignatureAlgorithm("SHA256withRSA").build(),
            FingerprintAuthenticationHandlerImpl(), helper
        )
        // The key pair under alias dla must exist before generateCryptoObject below loads it.
        manager.createKeyPair()
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))

        manager.startAuth(context, callback, helper.generateCryptoObject("dla", "SHA256withRSA", AndroidKeyStoreStandIn.NAME))
        fingerprints.authenticationFails()
        fingerprints.authenticationSucceeds()
        // Idling the main looper runs anything queued there before the assertions read results.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("failed", results.first())
        // The message argument shows the actual last entry, such as an error code, whenever it is
        // not the 256-byte signature.
        assertTrue(results.last(), results.last() == "signed 256")
    }
}
