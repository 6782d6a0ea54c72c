package com.sylatix.mc.dla;

import android.content.Context;

import com.sylatix.mc.keystore.KeyStoreConfiguration;
import com.sylatix.mc.keystore.KeyStoreHelper;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Use this class to create key pairs and to access public and private keys. <br>
 *
 * You can also use this class for security key authentication,
 * based on the implementation of {@link DeviceLevelAuthenticationHandler}. <br>
 * <br>
 *
 * Generic parameter:
 *
 * The type of the object passed on to the DeviceLevelAuthenticationHandler. <br>
 * For example, with {@link FingerprintAuthenticationHandlerImpl} it is
 * {@link android.hardware.fingerprint.FingerprintManager.CryptoObject}. <br>
 * <br>
 *
 * Exceptions:
 *
 * All errors are wrapped as {@link AuthenticationException}. <br>
 */
public interface AuthenticationManager<T> {

    /**
     * Initializes the Authentication manager.
     * @param keyStoreConfiguration The keystore configuration.
     * @param dlaHandler The device level authentication handler.
     * @param keyStoreHelper The keystore helper.
     */
    void init(KeyStoreConfiguration keyStoreConfiguration, DeviceLevelAuthenticationHandler dlaHandler, KeyStoreHelper keyStoreHelper);

    /**
     * Creates key pair using {@link KeyStoreHelper}.
     * @throws AuthenticationException This is checked exception.
     */
    void createKeyPair() throws AuthenticationException;

    /**
     * Starts security-key based Authentication using DeviceLevelAuthenticationHandler.
     * eg: Fingerprint Authentication.
     * @param context The context.
     * @param authenticationManagerCallback The Callback For Authentication Manager Listener.
     * @param cryptoObject The object passed on to the DeviceLevelAuthenticationHandler.
     * @throws AuthenticationException This is checked exception.
     */
    void startAuth(Context context, final AuthenticationManagerCallback authenticationManagerCallback, T cryptoObject) throws AuthenticationException;

    /**
     * Stops security-key based Authentication using DeviceLevelAuthenticationHandler.
     * @throws AuthenticationException This is checked exception.
     */
    void stopAuth() throws AuthenticationException;

    /**
     * Returns The Public Key From The Keystore.
     * @return The Public Key.
     * @throws AuthenticationException This is checked exception.
     */
    PublicKey getPublicKey() throws AuthenticationException;

    /**
     * Returns The Private Key From The Keystore.
     * @return The Private Key.
     * @throws AuthenticationException This is checked exception.
     */
    PrivateKey getPrivateKey() throws AuthenticationException;

    /**
     * Disables Device Level Authentication by deleting the already created Key Pair
     * @throws AuthenticationException This is checked exception.
     */
    void disableDeviceLevelAuthentication() throws AuthenticationException;
}
