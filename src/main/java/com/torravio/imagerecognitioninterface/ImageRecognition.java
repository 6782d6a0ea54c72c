/*
 * Declares an image recognition engine that is started with credentials and given a context
 * provider of any type.
 */
package com.torravio.imagerecognitioninterface;

public interface ImageRecognition {

    void startImageRecognition(ImageRecognitionCredentials credentialsModel);


    public <T> void setContextProvider(T contextProvider);
}
