// Stand-in for the Masterpass wallet SDK's crypto key manager (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: the device's RSA key pair for the wallet's biometric and PIN sign-in, made once in the Android key
// store through the first commit's KeyStoreHelperImpl; its public key goes to the service as Base64. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.sylatix.mc.dla.AuthenticationException;
import com.sylatix.mc.keystore.AndroidKeystoreException;
import com.sylatix.mc.keystore.KeyStoreConfigurationBuilder;
import com.sylatix.mc.keystore.KeyStoreHelperImpl;

import java.security.KeyStore;

public final class CryptoKeyManager {
    static final String KEY_STORE = "AndroidKeyStore";
    static final String ALIAS = "mp_checkout_device_key";
    private static final CryptoKeyManager INSTANCE = new CryptoKeyManager();
    private final KeyStoreHelperImpl keyStoreHelper = new KeyStoreHelperImpl();

    public static CryptoKeyManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getPublicKey() throws AuthenticationException {
        try {
            if (!hasKey()) {
                keyStoreHelper.createAsymmetricKeyPair(new KeyStoreConfigurationBuilder()
                        .setAlias(ALIAS)
                        .setKeystore(KEY_STORE)
                        .setAlgorithm(KeyProperties.KEY_ALGORITHM_RSA)
                        .setPurpose(KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setDigest(KeyProperties.DIGEST_SHA256)
                        .setPaddingMode(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .build());
            }
            return Base64.encodeToString(keyStoreHelper.getPublicKey(ALIAS, KEY_STORE).getEncoded(), Base64.NO_WRAP);
        } catch (AndroidKeystoreException e) {
            throw new AuthenticationException(e.getErrorCode(), e.getMessage());
        }
    }

    private static boolean hasKey() throws AndroidKeystoreException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            return keyStore.containsAlias(ALIAS);
        } catch (Exception e) {
            throw new AndroidKeystoreException("KEYSTORE_UNAVAILABLE", e.getMessage());
        }
    }
}
