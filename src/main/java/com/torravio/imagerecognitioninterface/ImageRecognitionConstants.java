/*
 * Holds one string key constant whose value is the same as its own name.
 */
package com.torravio.imagerecognitioninterface;

public class ImageRecognitionConstants {
    public static final String VUFORIA_PATTERN_ID = "VUFORIA_PATTERN_ID";
}
