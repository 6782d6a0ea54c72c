/*
 * Receives the outcome of one device level authentication attempt.
 */
package com.sylatix.mc.dla;

public interface DeviceLevelAuthenticationCallback<T> {
    void onSuccess(T t);
    void onError(DeviceLevelAuthenticationHandlerError dlaError);
    void onAuthenticationFailed();
}
