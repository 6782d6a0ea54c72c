/*
 * Declares a single call that takes a request and a response class and returns the outcome wrapped
 * in an ApiGenericResponse.
 */
package com.torravio.ggglib.network.executors;

import com.torravio.ggglib.network.responses.ApiGenericResponse;

public interface ApiServiceExecutor <Request> {
    public <ApiResponse extends ApiGenericResponse> ApiGenericResponse executeNetworkServiceConnection(Class<ApiResponse> apiResponseClass, Request request);
}
