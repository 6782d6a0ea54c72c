/*
 * Contract for building VtexInterface clients and running calls through them, plus the gateway
 * token getter and the Gson setter.
 */
package com.torravio.macentrega.network;

import com.google.gson.Gson;

import retrofit2.Call;

public interface NetworkServiceInterface {

    void setGson(Gson gson);

    VtexInterface createRequest();

    VtexInterface createRequestPayment();

    VtexInterface createRequestPaymentData();

    VtexInterface createRequestGooglePlaces();

    String getTokenGateway();

    <T> T request(final Call<T> method) throws Exception;
}
