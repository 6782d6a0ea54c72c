/*
 * Retrofit interface whose two calls send MD and PaReq, together with caller-supplied headers, to
 * a URL given at call time and return the raw response body. Nothing is sent until the Call is
 * executed or enqueued.
 */
package com.valrenix.components.extensions

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface RequestAdyen {
    @FormUrlEncoded
    @POST
    fun sendRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("MD") md: String,
        @Field("PaReq") paReq: String
    ): Call<ResponseBody>

    @GET
    fun sendGetRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("MD") md: String,
        @Query("PaReq") paReq: String
    ): Call<ResponseBody>
}
