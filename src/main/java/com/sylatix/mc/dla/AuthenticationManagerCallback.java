package com.sylatix.mc.dla;

/**
 * The Authentication Manager Callback For Success, Failure and Error Use Cases
 */
public interface AuthenticationManagerCallback<T> {
    /**
     * The Success callback for Authentication Manager
     * @param object The Object From Device Level Authentication Handler.
     */
    void onAuthenticationSucceeded(T object);

    /**
     * This callback will be called in case of any error in Authentication Layer.
     * @param errorCode The error code.
     * @param errorMessage The error message.
     */
    void onAuthenticationError(String errorCode, String errorMessage);

    /**
     * This callback will be called for Failed Authentication cases.
     */
    void onAuthenticationFailed();
}
