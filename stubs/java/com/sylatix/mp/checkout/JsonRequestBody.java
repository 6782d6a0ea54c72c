// Stand-in for the Masterpass wallet SDK's JSON request body (com.sylatix.mp.checkout), which no file of the project and no registry
// here has: the body's bytes in the given encoding. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import java.io.UnsupportedEncodingException;

public final class JsonRequestBody {
    public final byte[] content;
    public final String contentType;

    public JsonRequestBody(String json, String contentType) throws UnsupportedEncodingException {
        this.content = json.getBytes("UTF-8");
        this.contentType = contentType;
    }
}
