/*
 * Retrofit interface for the profile and account backend: favorite addresses, user data, email and
 * social-network login and registration, password recovery and change, logout, client
 * authentication, fiscal data, and phone and email verification codes. Every method takes the full
 * target through @Url, so the caller joins host and path, with paths taken from the constants in
 * IMApiServiceKt. Every method except clientAuthentication also takes the Authorization header
 * value as a parameter. Each returns a Retrofit Call that sends nothing until executed or
 * enqueued.
 */
package com.norvevex.mcdonalds.user_ui.services.im

import com.norvevex.mcdonalds.user_ui.api_model.im.ApiAuthData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiCustomerDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiEmailCheckVerificationCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiEmailEnrollVerificationCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiEmailRequestVerificationCode
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiMultiAuthDataIM
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiNextValidationTime
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPassword
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPhoneInfo
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiPhoneInfoConfirm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalDataResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserUpdate
import com.norvevex.mcdonalds.user_ui.api_model.im.ResendConfirmationEmailBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface IMApiService {

    /**
     * Retrofit appends the country query parameter to the hostUrl value.
     */
    @GET
    fun getFavoriteAddresses(
        @Url hostUrl : String,
        @Query("country") country: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String
    ): Call<List<ApiImAddress>>

    /**
     * Set, delete and update are all typed to return the full address list rather than the changed
     * entry.
     */
    @POST
    fun setFavoriteAddresses(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body body: ApiImAddress
    ): Call<List<ApiImAddress>>

    /**
     * There is no body and no id parameter, so any address identifier can only travel inside
     * hostUrl.
     */
    @DELETE
    fun deleteFavoriteAddress(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String
    ): Call<List<ApiImAddress>>

    @PATCH
    fun updateFavoriteAddress(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body body: ApiImAddress
    ): Call<List<ApiImAddress>>

    @GET
    fun getUser(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
    ): Call<ApiLoginResponse>

    /**
     * Retrofit sends the header string unchanged, so any scheme prefix must already be part of
     * bearer.
     */
    @PATCH
    fun editProfile(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) bearer: String,
        @Body apiUser: ApiUserUpdate
    ): Call<ApiLoginResponse>

    /**
     * Requires an Authorization value even though the user is not yet signed in, unlike
     * clientAuthentication.
     */
    @POST
    fun loginByEmail(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) bearer: String,
        @Body loginRequestIM: ApiLoginIm
    ): Call<ApiLoginResponse>

    /**
     * Returns the raw ResponseBody, leaving any parsing to the caller.
     */
    @POST
    fun recoveryPassword(@Url hostUrl : String, @Header(X_APP_SET_AUTHORIZATION) bearer: String, @Body recoveryPasswordRequest: ApiRecoveryPassDataIm): Call<ResponseBody>

    /**
     * No body is sent; the header alone identifies the session to end.
     */
    @POST
    fun logout(@Url hostUrl : String, @Header(X_APP_SET_AUTHORIZATION) bearer: String): Call<ResponseBody>

    /**
     * The body comes before the header here; Retrofit maps parameters by annotation, so the order
     * does not change the request.
     */
    @POST
    fun registerUserByEmail(@Url hostUrl: String, @Body customerData: ApiCustomerDataIm,
                            @Header(X_APP_SET_AUTHORIZATION) clientToken: String): Call<ApiRegisterResponse>

    /**
     * The result is typed Boolean, so the response body must convert to a single boolean.
     */
    @POST
    fun resendConfirmEmail(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) clientToken: String,
        @Body resendConfirmEmailBody: ResendConfirmationEmailBody
    ): Call<Boolean>

    /**
     * Social login and social registration take the same body and return the same type; only
     * hostUrl tells them apart.
     */
    @POST
    fun loginBySocialNetwork(@Url hostUrl: String, @Header(X_APP_SET_AUTHORIZATION) clientToken: String, @Body customerData: ApiCustomerDataIm): Call<ApiLoginResponse>

    @POST
    fun registerBySocialNetwork(@Url hostUrl: String, @Header(X_APP_SET_AUTHORIZATION) clientToken: String, @Body customerData: ApiCustomerDataIm): Call<ApiLoginResponse>

    /**
     * The only call without an Authorization header; it returns a list of ApiAuthData.
     */
    @POST
    fun clientAuthentication(@Url hostUrl: String, @Body multiAuthDataIM: ApiMultiAuthDataIM): Call<List<ApiAuthData>>


    /**
     * Like the other deletes, it has no body or id, so the target is fixed by hostUrl and the
     * token.
     */
    @DELETE
    fun deleteUser(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) clientToken: String
    ): Call<ResponseBody>


    /**
     * The response is a list of fiscal data entries for the given country.
     */
    @GET
    fun getUserFiscalData(
        @Url hostUrl : String,
        @Query("country") country: String,
        @Header(X_APP_SET_AUTHORIZATION) bearer: String
    ): Call<List<ApiUserFiscalDataResponse>>

    /**
     * Save (POST) and edit (PATCH) send the same body type and differ only in HTTP method.
     */
    @POST
    fun saveUserFiscalData(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) bearer: String,
        @Body apiUserFiscalData: ApiUserFiscalData
    ): Call<ResponseBody>

    @PATCH
    fun editUserFiscalData(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) bearer: String,
        @Body apiUserFiscalData: ApiUserFiscalData
    ): Call<ResponseBody>


    @DELETE
    fun deleteUserFiscalData(
        @Url hostUrl : String,
        @Header(X_APP_SET_AUTHORIZATION) clientToken: String
    ): Call<ResponseBody>

    /**
     * Call<Unit> discards the body, so the caller reads the outcome from the HTTP status alone.
     */
    @POST
    fun checkPhoneValidated(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body body: ApiPhoneInfo
    ): Call<Unit>

    @POST
    fun checkPhoneSmsCode(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body body: ApiPhoneInfoConfirm
    ): Call<Unit>

    /**
     * Enroll and verification code requests both return ApiNextValidationTime and differ only in
     * body type and URL.
     */
    @POST
    fun requestEmailEnrollCode(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body data: ApiEmailEnrollVerificationCode
    ): Call<ApiNextValidationTime>

    @POST
    fun requestEmailVerificationCode(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body data: ApiEmailRequestVerificationCode
    ): Call<ApiNextValidationTime>

    @POST
    fun checkEmailCode(
        @Url hostUrl: String,
        @Header(X_APP_SET_AUTHORIZATION) customerToken: String,
        @Body body: ApiEmailCheckVerificationCode
    ): Call<Unit>

    /**
     * Returns ApiLoginResponse, so the caller receives login data back after the password change.
     */
    @POST
    fun changePassword(@Url hostUrl : String, @Header(X_APP_SET_AUTHORIZATION) bearer: String,@Body apiPassword: ApiPassword): Call<ApiLoginResponse>

}
