// Stand-in for the Masterpass wallet SDK's device authenticator (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: a device token for a token checkout: a new random nonce with the device key's public key, both Base64.
// See CheckoutManager.java.
package com.sylatix.mp.checkout;

import android.util.Base64;

import com.sylatix.mc.dla.AuthenticationException;

import java.security.SecureRandom;

public final class DeviceAuthenticator {
    private static final DeviceAuthenticator INSTANCE = new DeviceAuthenticator();
    private final SecureRandom random = new SecureRandom();

    public static DeviceAuthenticator getInstance() {
        return INSTANCE;
    }

    public String generateToken() throws AuthenticationException {
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        return Base64.encodeToString(nonce, Base64.NO_WRAP) + "." + CryptoKeyManager.getInstance().getPublicKey();
    }
}
