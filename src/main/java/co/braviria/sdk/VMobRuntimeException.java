package co.braviria.sdk;

/**
 * A wrong set-up of the SDK (missing keys, bad configuration values) found at run time.
 */
public class VMobRuntimeException extends RuntimeException {

    public VMobRuntimeException(String message) {
        super(message);
    }

    public VMobRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
