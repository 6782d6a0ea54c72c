package com.sylatix.mc.keystore;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * The Interface KeyStoreHelper.
 *
 * @param <T> the generic type
 */
public interface KeyStoreHelper<T> {
    /**
     * Creates an asymmetric key pair as described by the configuration.
     *
     * @param keyStoreConfiguration the key store configuration
     * @throws AndroidKeystoreException
     */
    void createAsymmetricKeyPair(KeyStoreConfiguration keyStoreConfiguration) throws AndroidKeystoreException;

    /**
     * Gets the private Key.
     *
     * @param alias    the alias
     * @param keyStore the key store
     * @return the private key
     * @throws AndroidKeystoreException
     */
    PrivateKey getPrivateKey(String alias, String keyStore) throws AndroidKeystoreException;

    /**
     * Gets the public key.
     *
     * @param alias    the alias
     * @param keyStore the key store
     * @return the public key
     * @throws AndroidKeystoreException
     */
    PublicKey getPublicKey(String alias, String keyStore) throws AndroidKeystoreException;

    /**
     * Generate crypto object.
     *
     * @param alias              the alias
     * @param signatureAlgorithm the signature algorithm
     * @param keyStore           the key store
     * @return the crypto object
     * @throws AndroidKeystoreException
     */
    T generateCryptoObject(String alias, String signatureAlgorithm, String keyStore) throws AndroidKeystoreException;

    /**
     * Delete key store.
     *
     * @param alias      the alias
     * @param androidKey the android key
     * @throws AndroidKeystoreException
     */
    void deleteKeyStore(String alias, String androidKey) throws AndroidKeystoreException;

    /**
     * Checks if is tee enabled.
     *
     * @param keystoreConfiguration the keystore configuration
     * @return true, if is tee enabled
     * @throws AndroidKeystoreException
     */
    boolean isTeeEnabled(KeyStoreConfiguration keystoreConfiguration) throws AndroidKeystoreException;
}
