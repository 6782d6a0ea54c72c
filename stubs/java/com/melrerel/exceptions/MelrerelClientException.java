// Stand-in for the Melrerel push SDK's client error (the SDK's core is not in the project and no registry serves it).
package com.melrerel.exceptions;

public class MelrerelClientException extends Exception {
    public MelrerelClientException(String message) {
        super(message);
    }
}
