/*
 * Holds one lazily created shared manager that stores a keystore configuration, a device level
 * authentication handler and a keystore helper, all set together by init. Each operation first
 * checks that the collaborators it needs are non-null and otherwise throws AuthenticationException
 * with the not-initialized code and message, so init must run before any other call. Key
 * operations delegate to the helper using the configured alias and keystore, re-throwing any
 * AndroidKeystoreException as AuthenticationException with the same error code and message.
 * startAuth hands the crypto object to the handler and relays its three outcomes to the caller's
 * callback.
 */
package com.sylatix.mc.dla;

import android.content.Context;
import android.os.Build;

import com.sylatix.mc.keystore.AndroidKeystoreException;
import com.sylatix.mc.keystore.KeyStoreConfiguration;
import com.sylatix.mc.keystore.KeyStoreHelper;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * This class provides the default implementation of {@link AuthenticationManager}
 */
public class AuthenticationManagerImpl implements AuthenticationManager {
    /**
     * Created on the first getInstance call; its three collaborator fields stay null until init
     * runs.
     */
    private static AuthenticationManagerImpl authenticationManagerImpl;
    private KeyStoreHelper keyStoreHelper;
    private KeyStoreConfiguration keyStoreConfiguration;
    private DeviceLevelAuthenticationHandler dlaHandler;
    private static final String TAG = AuthenticationManagerImpl.class.getSimpleName();
    /**
     * Error code used by every method when a collaborator it needs has not been set.
     */
    public static final String ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED = "ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED";
    public static final String ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE = "Authentication manager not Initialized";

    /**
     * Private so that instances come only from getInstance.
     */
    private AuthenticationManagerImpl(){

    }

    /**
     * Returns the same object on every call after the first, so state set by init is seen by all
     * callers.
     */
    public static AuthenticationManager getInstance(){
        if(authenticationManagerImpl == null){
            authenticationManagerImpl = new AuthenticationManagerImpl();
        }
        return authenticationManagerImpl;
    }

    /**
     * No checks here: passing null for any argument makes the methods that need it throw the
     * not-initialized error, and a later call replaces all three values.
     */
    @Override
    public void init(KeyStoreConfiguration keyStoreConfiguration, DeviceLevelAuthenticationHandler dlaHandler,KeyStoreHelper keyStoreHelper) {
        this.keyStoreConfiguration = keyStoreConfiguration;
        this.dlaHandler = dlaHandler;
        this.keyStoreHelper = keyStoreHelper;
    }

    @Override
    public void createKeyPair() throws AuthenticationException{
        if(keyStoreHelper != null && keyStoreConfiguration != null){
            try{
                // Keystore failures surface as AuthenticationException carrying the helper's error
                // code and message.
                keyStoreHelper.createAsymmetricKeyPair(keyStoreConfiguration);
            } catch(AndroidKeystoreException androidKeystoreException){
                throw new AuthenticationException(androidKeystoreException.getErrorCode(), androidKeystoreException.getMessage());
            }
        } else{
            throw new AuthenticationException(ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED, ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE);
        }
    }

    @Override
    public void startAuth(Context context, final AuthenticationManagerCallback authenticationManagerCallback, Object cryptoObject) throws AuthenticationException {
        // All three collaborators are required even though only the handler is used directly in
        // this method.
        if(dlaHandler != null && keyStoreHelper != null && keyStoreConfiguration != null){
            // Each handler event is forwarded as-is: the success object passes through unchanged,
            // an error is split into its code and message, and a failed attempt maps to
            // onAuthenticationFailed.
            dlaHandler.onAuthenticate(context, cryptoObject, new DeviceLevelAuthenticationCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    authenticationManagerCallback.onAuthenticationSucceeded(o);
                }

                @Override
                public void onError(DeviceLevelAuthenticationHandlerError dlaError) {
                    authenticationManagerCallback.onAuthenticationError(dlaError.getErrorCode(), dlaError.getErrorMessage());
                }

                @Override
                public void onAuthenticationFailed() {
                    authenticationManagerCallback.onAuthenticationFailed();
                }
            });
        } else{
            throw new AuthenticationException(ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED, ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE);
        }
    }

    @Override
    public void disableDeviceLevelAuthentication() throws AuthenticationException {
        if(keyStoreHelper != null && keyStoreConfiguration != null){
            try{
                // Removes the entry stored under the configured alias in the configured keystore.
                keyStoreHelper.deleteKeyStore(keyStoreConfiguration.getAlias(), keyStoreConfiguration.getKeystore());
            } catch(AndroidKeystoreException androidKeystoreException){
                throw new AuthenticationException(androidKeystoreException.getErrorCode(), androidKeystoreException.getMessage());
            }
        } else{
            throw new AuthenticationException(ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED, ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE);
        }

    }

    @Override
    public void stopAuth() throws AuthenticationException {
        // Needs only the handler, so this works even when the keystore fields were set to null.
        if(dlaHandler != null){
            dlaHandler.stopAuthenticate();
        } else{
            throw new AuthenticationException(ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED, ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE);
        }
    }

    @Override
    public PublicKey getPublicKey() throws AuthenticationException {
        PublicKey publicKey = null;
        if(keyStoreHelper != null && keyStoreConfiguration != null){
            // Below this API level the lookup is skipped and null is returned without an
            // exception.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
                try{
                    publicKey = keyStoreHelper.getPublicKey(keyStoreConfiguration.getAlias(), keyStoreConfiguration.getKeystore());
                } catch(AndroidKeystoreException androidKeystoreException){
                    throw new AuthenticationException(androidKeystoreException.getErrorCode(), androidKeystoreException.getMessage());
                }
            }
        } else{
            throw new AuthenticationException(ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED, ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE);
        }
        return publicKey;
    }

    @Override
    public PrivateKey getPrivateKey() throws AuthenticationException {
        // Stays null only if the helper itself returns null; errors throw instead.
        PrivateKey privateKey = null;
        if(keyStoreHelper != null && keyStoreConfiguration != null){
            try{
                privateKey = keyStoreHelper.getPrivateKey(keyStoreConfiguration.getAlias(), keyStoreConfiguration.getKeystore());
            } catch(AndroidKeystoreException androidKeystoreException){
                throw new AuthenticationException(androidKeystoreException.getErrorCode(), androidKeystoreException.getMessage());
            }
        } else{
            throw new AuthenticationException(ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED, ERROR_AUTHENTICATION_MANAGER_NOT_INITIALIZED_MESSAGE);
        }
        return privateKey;
    }
}
