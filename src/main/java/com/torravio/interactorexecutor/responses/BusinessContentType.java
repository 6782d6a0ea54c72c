/*
 * Enumerates three content kinds: no error, an exception, or a business error.
 */
package com.torravio.interactorexecutor.responses;

public enum BusinessContentType {
    NO_ERROR_CONTENT,
    EXCEPTION_CONTENT,
    BUSINESS_ERROR_CONTENT
}
