/*
 * Unchecked exception carrying only a detail message, so callers need not declare or catch it.
 */
package com.torravio.ggglib.permissions;

public class NullContainerException extends RuntimeException {
    public NullContainerException(String detailMessage) {
        super(detailMessage);
    }
}
