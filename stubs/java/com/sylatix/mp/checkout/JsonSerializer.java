// Stand-in for the Masterpass wallet SDK's JSON serializer (com.sylatix.mp.checkout), which no file of the project and no
// registry here has: objects to and from JSON through Gson. See CheckoutManager.java.
package com.sylatix.mp.checkout;

import com.google.gson.Gson;

public final class JsonSerializer {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
