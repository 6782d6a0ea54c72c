// Stand-in for the Masterpass wallet SDK's HTTP request (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the builder fields MasterpassMerchant sets. See CheckoutManager.java.
package com.sylatix.mp.checkout;

public final class NewHttpRequest {
    public final String method;
    public final String url;
    public final JsonRequestBody body;

    private NewHttpRequest(Builder builder) {
        method = builder.method;
        url = builder.url;
        body = builder.body;
    }

    public static final class Builder {
        public String method;
        public String url;
        public JsonRequestBody body;

        public NewHttpRequest build() {
            return new NewHttpRequest(this);
        }
    }
}
