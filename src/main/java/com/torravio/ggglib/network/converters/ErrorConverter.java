package com.torravio.ggglib.network.converters;

import java.io.IOException;

/**
 * Reads the error body of a failed call into the service's error response.
 */
public interface ErrorConverter<ErrorResponse, Body> {
    ErrorResponse convert(Body value) throws IOException;
}
