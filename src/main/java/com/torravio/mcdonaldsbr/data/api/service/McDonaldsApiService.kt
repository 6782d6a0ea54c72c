/*
 * Defines Retrofit calls for account operations (login, reading and editing the profile, password
 * change and recovery, logout, registration, email confirmation and deletion), for client
 * authentication, for coupon lookup by image recognition and for app rating. Every method takes
 * its target through @Url, so the Retrofit base URL only matters when the caller passes a relative
 * path. Calls that carry a token send it in the header named by X_APP_SET_AUTHORIZATION. Request
 * bodies are serialized by whatever converter is installed on the Retrofit instance.
 */
package com.torravio.mcdonaldsbr.data.api.service

import com.torravio.mcdonalds.domain.entities.CustomerData
import com.torravio.mcdonalds.domain.entities.auth.ResendConfirmEmailBody
import com.torravio.mcdonalds.domain.entities.selfieid.ImageReconigtionRequest
import com.torravio.mcdonalds.domain.entities.user.request.LoginRequestIm
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiDeleteUserResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiLogoutResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiRateFeedbackResponse
import com.torravio.mcdonaldsbr.data.api.entities.base.ApiRecoveryPasswordResponse
import com.torravio.mcdonaldsbr.data.api.entities.request.ApiRecoveryPasswordRequest
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.clusters.ApiCouponClusterResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiAuthData
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiLoginResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.login.ApiMultiAuthDataIM
import com.torravio.mcdonaldsbr.data.api.entities.response.register.ApiRegisterResponse
import com.torravio.mcdonaldsbr.data.api.mappers.auth.ApiPassword
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface McDonaldsApiService {

  /**
   * The bearer string is sent as it is, so any scheme prefix must already be part of it.
   */
  @POST
  fun login(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) bearer: String,
      @Body loginRequestIM: LoginRequestIm
  ): Call<ApiLoginResponse>

  @GET
  fun getUser(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) clientToken: String
  ): Call<ApiLoginResponse>

  /**
   * Sends the whole ApiLoginResponse as the PATCH body and expects the updated user back in the
   * same shape.
   */
  @PATCH
  fun editProfile(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) bearer: String,
      @Body apiUser: ApiLoginResponse
  ): Call<ApiLoginResponse>

  @POST
  fun changePassword(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) bearer: String,
      @Body apiPassword: ApiPassword
  ): Call<ApiLoginResponse>

  @POST
  fun logout(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) bearer: String
  ): Call<ApiLogoutResponse>

  /**
   * Retrofit does not depend on parameter order, so this header is still sent as a header even
   * though it comes after the body.
   */
  @POST
  fun registerUser(
      @Url hostUrl: String,
      @Body customerData: CustomerData,
      @Header(X_APP_SET_AUTHORIZATION) clientToken: String
  ): Call<ApiRegisterResponse>

  @POST
  fun resendConfirmEmail(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) clientToken: String,
      @Body resendConfirmEmailBody: ResendConfirmEmailBody
  ): Call<Boolean>

  @POST
  fun recoveryPassword(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) bearer: String,
      @Body registerRequest: ApiRecoveryPasswordRequest
  ): Call<ApiRecoveryPasswordResponse>

  /**
   * Sends no Authorization header and receives a list of ApiAuthData.
   */
  @POST
  fun clientAuthentication(
      @Url hostUrl: String,
      @Body multiAuthDataIM: ApiMultiAuthDataIM
  ): Call<List<ApiAuthData>>

  @POST
  fun retrieveCouponClusterByImageRecognition(
      @Url hostUrl: String,
      @Body imageRecognition: ImageReconigtionRequest
  ): Call<ApiCouponClusterResponse>

  @DELETE
  fun deleteUser(
      @Url hostUrl: String,
      @Header(X_APP_SET_AUTHORIZATION) clientToken: String
  ): Call<ApiDeleteUserResponse>


  @FormUrlEncoded
  @POST
  fun rateAppFeedback(
      @Url hostUrl: String,
      @Field("body") feedback: String): Call<ApiRateFeedbackResponse>
}
