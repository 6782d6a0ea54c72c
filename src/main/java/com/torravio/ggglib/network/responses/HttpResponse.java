/*
 * Holds an HTTP status code and a message text, both changeable through setters.
 */
package com.torravio.ggglib.network.responses;

public class HttpResponse {
    private int httpStatus;
    private String statusMessage;

    /**
     * The body argument is stored as the status message, so statusMessage can hold a response
     * body.
     */
    public HttpResponse(int statusCode, String body) {
        this.httpStatus = statusCode;
        this.statusMessage = body;
    }

    public int getHttpStatus() {
        return this.httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Builds a response from a status and the exception's localized message, which is null when
     * the exception carries no message.
     */
    public static HttpResponse getHttpResponseExceptionInstance(int httpStatus, Exception e) {
        return new HttpResponse(httpStatus, e.getLocalizedMessage());
    }
}
