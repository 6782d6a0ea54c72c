/*
 * Implements the key store operations on top of the Java KeyStore and KeyPairGenerator APIs, with
 * the crypto object type bound to the fingerprint manager's CryptoObject. Keys are created from a
 * KeyStoreConfiguration and later found again by alias and key store name. Each call loads the
 * named key store afresh, so no state is held between calls. generateCryptoObject and isTeeEnabled
 * reuse getPrivateKey, and isTeeEnabled calls createAsymmetricKeyPair first. Checked security
 * exceptions are rethrown as AndroidKeystoreException, carrying a code from KeystoreErrorConstants
 * and only the original message.
 */
package com.sylatix.mc.keystore;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

/**
 * The Class KeyStoreHelperImpl.
 */
public class KeyStoreHelperImpl implements KeyStoreHelper<FingerprintManager.CryptoObject> {

    @Override
    public void createAsymmetricKeyPair(KeyStoreConfiguration keystoreConfiguration) throws AndroidKeystoreException {
        try {
            // The configuration's keystore string names the provider here, while the lookup
            // methods use it as the key store type, so one name must serve both roles.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(keystoreConfiguration.getAlgorithm(), keystoreConfiguration.getKeystore());
            // Alias and purpose go straight into the builder. The optional settings below are
            // applied only when non-null, so an unset value leaves the builder's default.
            KeyGenParameterSpec.Builder keyGenerator = new KeyGenParameterSpec.Builder(keystoreConfiguration.getAlias(), keystoreConfiguration.getPurpose());
            if (keystoreConfiguration.getDigest() != null) {
                keyGenerator.setDigests(keystoreConfiguration.getDigest());
            }
            if (keystoreConfiguration.getBlockMode() != null) {
                keyGenerator.setBlockModes(keystoreConfiguration.getBlockMode());
            }
            if (keystoreConfiguration.getPaddingMode() != null) {
                keyGenerator.setEncryptionPaddings(keystoreConfiguration.getPaddingMode());
            }
            if (keystoreConfiguration.getSpec() != null) {
                keyGenerator.setAlgorithmParameterSpec(keystoreConfiguration.getSpec());
            }
            // Always applied; the configuration builder's boolean defaults to false, so an unset
            // value means no user authentication.
            keyGenerator.setUserAuthenticationRequired(keystoreConfiguration.isUserAuthenticationRequired());
            keyPairGenerator.initialize(keyGenerator.build());
            // The returned pair is not kept, and later calls find the keys by alias in the key
            // store.
            keyPairGenerator.generateKeyPair();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_TO_CREATE_KEY, e.getMessage());
        }
    }


    @Override
    public PrivateKey getPrivateKey(String alias, String keyStore) throws AndroidKeystoreException {
        try {
            KeyStore keystore = KeyStore.getInstance(keyStore);
            // A Java KeyStore must be loaded before any lookup; passing null loads it with no
            // parameters.
            keystore.load(null);
            // For an unknown alias getKey returns null, and the cast passes that null through
            // rather than throwing. No password is given.
            return (PrivateKey) keystore.getKey(alias, null);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | NoSuchAlgorithmException | IOException e) {
            throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_RETRIEVE_KEY, e.getMessage());
        }
    }

    @Override
    public PublicKey getPublicKey(String alias, String keyStore) throws AndroidKeystoreException {
        try {
            KeyStore keystore = KeyStore.getInstance(keyStore);
            keystore.load(null);
            // A missing alias makes getCertificate return null, which is reported as a retrieval
            // error.
            Certificate certificate = keystore.getCertificate(alias);
            if (certificate == null) {
                // This is thrown inside the try but is not among the caught types, so it reaches
                // the caller unchanged.
                throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_RETRIEVE_KEY, "No certificate found for alias " + alias);
            }
            return certificate.getPublicKey();
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_RETRIEVE_KEY, e.getMessage());
        }
    }

    @Override
    public FingerprintManager.CryptoObject generateCryptoObject(String alias, String signatureAlgorithm, String keyStore) throws AndroidKeystoreException {
        try {
            Signature signature =
                    Signature.getInstance(signatureAlgorithm);
            KeyStore keystore = KeyStore.getInstance(keyStore);
            keystore.load(null);
            // A retrieval failure here is caught below and rewrapped, so callers see the signature
            // error code even when the key itself was missing.
            PrivateKey privateKey = getPrivateKey(alias, keyStore);
            signature.initSign(privateKey);
            // The CryptoObject wraps the Signature, which is already initialised for signing with
            // the alias's private key.
            return new FingerprintManager.CryptoObject(signature);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | AndroidKeystoreException | InvalidKeyException e1) {
            throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_TO_CREATE_SIGNATURE, e1.getMessage());
        }
    }

    @Override
    public void deleteKeyStore(String alias, String androidKey) throws AndroidKeystoreException {
        KeyStore keystore;
        try {
            keystore = KeyStore.getInstance(androidKey);
            keystore.load(null);
            keystore.deleteEntry(alias);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_TO_DELETE_KEY, e.getMessage());
        }
    }

    @Override
    public boolean isTeeEnabled(KeyStoreConfiguration keystoreConfiguration) throws AndroidKeystoreException {
        try {
            // generate a key pair so that its key info can be checked
            // for secure hardware
            try {
                // Creates a key pair under the configured alias as a side effect, before any
                // hardware check is made.
                createAsymmetricKeyPair(keystoreConfiguration);
            } catch (AndroidKeystoreException e) {
                throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_UNABLE_TO_CREATE_KEY, e.getMessage());
            }

            KeyStore keyStore = KeyStore.getInstance(keystoreConfiguration.getKeystore());
            keyStore.load(null);
            PrivateKey privateKey = getPrivateKey(keystoreConfiguration.getAlias(), keystoreConfiguration.getKeystore());
            // Asks the provider named in the configuration for the key's KeyInfo spec, which
            // carries the secure hardware flag. A retrieval error from getPrivateKey is not caught
            // below and keeps its own code.
            KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(), keystoreConfiguration.getKeystore());
            KeyInfo keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);
            return keyInfo.isInsideSecureHardware();
        } catch (KeyStoreException | NoSuchAlgorithmException | InvalidKeySpecException | NoSuchProviderException | CertificateException | IOException e) {
            throw new AndroidKeystoreException(KeystoreErrorConstants.ERROR_CODE_TEE_NOT_PRESENT, e.getMessage());
        }
    }
}
