package com.norvevex.plugin.network;

/**
 * The envelope of the plugin's API answers: the requested data sits under "data".
 */
public class ApiServiceResponse<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
