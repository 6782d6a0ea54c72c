/*
 * Supplies the access key, license key and secret key that startImageRecognition receives.
 */
package com.torravio.imagerecognitioninterface;

public interface ImageRecognitionCredentials {

    String getClientAccessKey();

    String getLicensekey();

    String getClientSecretKey();
}
