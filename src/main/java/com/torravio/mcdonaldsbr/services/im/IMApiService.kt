/*
 * Declares the Retrofit calls for the identity service: client authentication, login,
 * registration, password recovery and change, profile, fiscal data and favorite addresses. Each
 * method takes its full target as hostUrl through @Url, so callers build the endpoint themselves,
 * for example from the path constants in this package. Tokens travel in the Authorization header,
 * and Retrofit leaves that header out when the value is null. Every method returns an unexecuted
 * Call, which the caller must execute or enqueue and then check for success.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.mcdonaldsbr.model.api.im.ApiAuthData
import com.torravio.mcdonaldsbr.model.api.im.ApiCustomerDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginIm
import com.torravio.mcdonaldsbr.model.api.im.ApiLoginResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiMultiAuthDataIM
import com.torravio.mcdonaldsbr.model.api.im.ApiPassword
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRegisterResponse
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalData
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiUserFiscalDataResponse
import com.torravio.mcdonaldsbr.model.api.im.ApiUserUpdate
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

    //region Client Authentication
    @POST
    fun clientAuthentication(@Url hostUrl: String, @Body multiAuthDataIM: ApiMultiAuthDataIM): Call<List<ApiAuthData>>
    //endregion

    //region Authentication
    @POST
    fun logout(@Url hostUrl: String,
               @Header(X_APP_SET_AUTHORIZATION) bearer: String?): Call<ResponseBody>

    /**
     * Social login and social registration share the same body and response type, so only the
     * hostUrl the caller passes tells them apart.
     */
    @POST
    fun loginBySocialNetwork(@Url hostUrl: String,
                             @Header(X_APP_SET_AUTHORIZATION) clientToken: String?,
                             @Body customerData: ApiCustomerDataIm): Call<ApiLoginResponse>

    @POST
    fun registerBySocialNetwork(@Url hostUrl: String,
                                @Header(X_APP_SET_AUTHORIZATION) clientToken: String?,
                                @Body customerData: ApiCustomerDataIm): Call<ApiLoginResponse>

    /**
     * The credentials go in the body, and the header carries whatever bearer the caller holds; a
     * null bearer is simply omitted.
     */
    @POST
    fun loginByEmail(@Url hostUrl: String,
                     @Header(X_APP_SET_AUTHORIZATION) bearer: String?,
                     @Body loginRequestIM: ApiLoginIm): Call<ApiLoginResponse>

    /**
     * The parameter order differs from the other methods, but Retrofit binds by annotation, so the
     * body and header still land in the same places.
     */
    @POST
    fun registerUserByEmail(@Url hostUrl: String,
                            @Body customerData: ApiCustomerDataIm,
                            @Header(X_APP_SET_AUTHORIZATION) clientToken: String?): Call<ApiRegisterResponse>

    /**
     * Recovery and the fiscal-data writes return a raw ResponseBody, so the caller either reads
     * only the status or parses the body itself.
     */
    @POST
    fun recoveryPassword(@Url hostUrl: String, @Header(X_APP_SET_AUTHORIZATION) bearer: String?, @Body recoveryPasswordRequest: ApiRecoveryPassDataIm): Call<ResponseBody>

    /**
     * The reply is converted straight to a Boolean, so the server must answer with a JSON boolean
     * or conversion fails.
     */
    @POST
    fun resendConfirmEmail(@Url hostUrl: String,
                           @Header(X_APP_SET_AUTHORIZATION) clientToken: String?,
                           @Body resendConfirmEmailBody: ResendConfirmationEmailBody): Call<Boolean>

    @POST
    fun saveUserFiscalData(@Url hostUrl: String,
                           @Header(X_APP_SET_AUTHORIZATION) bearer: String?,
                           @Body apiUserFiscalData: ApiUserFiscalData): Call<ResponseBody>

    /**
     * Sends the same body as saveUserFiscalData, but as a PATCH to update existing data instead of
     * creating it.
     */
    @PATCH
    fun editUserFiscalData(@Url hostUrl: String,
                           @Header(X_APP_SET_AUTHORIZATION) bearer: String?,
                           @Body apiUserFiscalData: ApiUserFiscalData): Call<ResponseBody>

    /**
     * The country query parameter is appended to hostUrl, and the reply is parsed as a list of
     * fiscal-data entries.
     */
    @GET
    fun getUserFiscalData(@Url hostUrl: String,
                          @Query("country") country: String,
                          @Header(X_APP_SET_AUTHORIZATION) bearer: String?): Call<List<ApiUserFiscalDataResponse>>

    /**
     * Neither delete call here has a body, so the record to remove can only be identified through
     * hostUrl.
     */
    @DELETE
    fun deleteUserFiscalData(@Url hostUrl: String,
                             @Header(X_APP_SET_AUTHORIZATION) clientToken: String?): Call<ResponseBody>

    /**
     * Reading the profile, editing it and changing the password all return ApiLoginResponse.
     */
    @GET
    fun getUser(@Url hostUrl: String,
                @Header(X_APP_SET_AUTHORIZATION) customerToken: String?): Call<ApiLoginResponse>

    @PATCH
    fun editProfile(@Url hostUrl: String,
                            @Header(X_APP_SET_AUTHORIZATION) bearer: String?,
                            @Body apiUser: ApiUserUpdate): Call<ApiLoginResponse>

    @DELETE
    fun deleteUser(@Url hostUrl: String,
                   @Header(X_APP_SET_AUTHORIZATION) clientToken: String?): Call<ResponseBody>

    @POST
    fun changePassword(@Url hostUrl: String,
                       @Header(X_APP_SET_AUTHORIZATION) bearer: String?,
                               @Body apiPassword: ApiPassword): Call<ApiLoginResponse>

    /**
     * Posting one address returns a list of addresses rather than only the one that was saved.
     */
    @POST
    fun setFavoriteAddresses(@Url hostUrl: String,
                               @Header(X_APP_SET_AUTHORIZATION) customerToken: String?,
                                 @Body body: ApiImAddress): Call<List<ApiImAddress>>

    /**
     * Like the fiscal-data read, the address read is scoped by the country query parameter.
     */
    @GET
    fun getFavoriteAddresses(@Url hostUrl: String,
                               @Query("country") country: String,
                               @Header(X_APP_SET_AUTHORIZATION) customerToken: String?): Call<List<ApiImAddress>>
    /**
     * Deletion also returns a list of addresses, and because there is no body, hostUrl alone must
     * identify the target.
     */
    @DELETE
    fun deleteFavoriteAddress(@Url hostUrl: String,
                               @Header(X_APP_SET_AUTHORIZATION) customerToken: String?):Call<List<ApiImAddress>>

    //endregion
}
