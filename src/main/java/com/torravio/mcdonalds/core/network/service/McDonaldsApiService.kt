/*
 * Declares account and session endpoints, from sign-in and registration through profile editing
 * and deletion. Every method takes its full target URL from the caller. All methods except
 * clientAuthentication send a caller-given token string verbatim as the Authorization header, and
 * each returns an unexecuted Call.
 */
package com.torravio.mcdonalds.core.network.service

import com.torravio.mcdonalds.core.domain.entities.CustomerData
import com.torravio.mcdonalds.core.domain.entities.auth.ResendConfirmEmailBody
import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonalds.core.domain.entities.user.request.RecoveryPasswordRequestIm
import com.torravio.mcdonalds.core.network.entities.ApiDeleteUserResponse
import com.torravio.mcdonalds.core.network.entities.ApiLogoutResponse
import com.torravio.mcdonalds.core.network.entities.ApiRecoveryPasswordResponse
import com.torravio.mcdonalds.core.network.entities.response.login.ApiAuthData
import com.torravio.mcdonalds.core.network.entities.response.login.ApiLoginResponse
import com.torravio.mcdonalds.core.network.entities.response.login.ApiMultiAuthDataIM
import com.torravio.mcdonalds.core.network.entities.response.register.ApiRegisterResponse
import com.torravio.mcdonalds.core.network.mappers.auth.ApiPassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface McDonaldsApiService {

  @POST
  fun login(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) bearer: String,
    @Body loginRequestIM: LoginRequestIm
  ): Call<ApiLoginResponse>

  @POST
  fun logout(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) bearer: String
  ): Call<ApiLogoutResponse>

  /**
   * Sends no Authorization header and expects an array body, which is parsed into a list of
   * ApiAuthData.
   */
  @POST
  fun clientAuthentication(
      @Url hostUrl: String,
      @Body multiAuthDataIM: ApiMultiAuthDataIM
  ): Call<List<ApiAuthData>>

  @POST
  fun recoveryPassword(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) bearer: String,
    @Body recoveryPasswordRequest: RecoveryPasswordRequestIm
  ): Call<ApiRecoveryPasswordResponse>

  @POST
  fun changePassword(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) bearer: String,
    @Body apiPassword: ApiPassword
  ): Call<ApiLoginResponse>

  /**
   * Retrofit binds parameters by annotation, not by position, so placing the header after the body
   * changes nothing.
   */
  @POST
  fun registerUser(
      @Url hostUrl: String,
      @Body customerData: CustomerData,
      @Header(X_APP_SET_AUTHORIZATION) clientToken: String
  ): Call<ApiRegisterResponse>

  /**
   * The configured converter turns the response body straight into a Boolean.
   */
  @POST
  fun resendConfirmEmail(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) clientToken: String,
    @Body resendConfirmEmailBody: ResendConfirmEmailBody
  ): Call<Boolean>

  @GET
  fun getUser(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) clientToken: String
  ): Call<ApiLoginResponse>

  /**
   * Sends a whole ApiLoginResponse as the PATCH body, the same type getUser returns, so an edited
   * copy of the fetched profile can be sent back.
   */
  @PATCH
  fun editProfile(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) bearer: String,
    @Body apiUser: ApiLoginResponse
  ): Call<ApiLoginResponse>

  @DELETE
  fun deleteUser(
    @Url hostUrl: String,
    @Header(X_APP_SET_AUTHORIZATION) clientToken: String
  ): Call<ApiDeleteUserResponse>
}
