// Stand-in for the Masterpass wallet SDK's HTTP request (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: a method, an address and headers. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public final String method;
    public final String url;
    public final Map<String, String> headers;

    private HttpRequest(Builder builder) {
        method = builder.method;
        url = builder.url;
        headers = builder.headers;
    }

    public static final class Builder {
        public String method;
        public String url;
        private final Map<String, String> headers = new HashMap<>();

        public Builder headers(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
