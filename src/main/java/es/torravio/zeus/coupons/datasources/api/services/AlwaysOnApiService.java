/*
 * Retrofit interface for the remote coupon endpoints: listing coupons in two forms, reading a
 * campaign, generating a coupon for a campaign, fetching the page skin and deleting a coupon by
 * code. Every call sends the access token unchanged as the Authorization header. Each method
 * returns an unexecuted Call that the caller must run synchronously or enqueue.
 */
package es.torravio.zeus.coupons.datasources.api.services;

import es.torravio.zeus.coupons.datasources.api.entities.ApiCampaignResponse;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCouponGeneratedListServiceResponse;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCouponGeneratedResponse;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCouponResponse;
import es.torravio.zeus.coupons.datasources.api.entities.ApiDeleteCouponReponse;
import es.torravio.zeus.coupons.datasources.api.entities.ApiSkinReponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlwaysOnApiService {

  String URL_COUPONS_OLD = "/v1/page";

  String URL_COUPONS = "/client/coupons";

  String URL_CAMPAIGN = " /v1/campaign/{campaignId}";

  String URL_GENERATE_COUPON = "/v1/coupons/generate/{campaignId}";

  String URL_DELETE_COUPONS = "/coupons/{code}";

  String URL_SKIN = "/v1/page/skin";

  /**
   * The locality argument is sent as the behavior query parameter, next to country and language.
   */
  @GET(URL_COUPONS_OLD) Call<ApiCouponResponse> getCouponsOld(
      @Header("Authorization") String accessToken,
      @Query("behavior") String locality,
      @Query("country") String countryCode,
      @Query("language") String languageCode);

  /**
   * Generation is a GET; the couponId argument fills the campaignId placeholder of the path.
   */
  @GET(URL_GENERATE_COUPON) Call<ApiCouponGeneratedResponse> generateCoupon(
      @Header("Authorization") String accessToken,
      @Path("campaignId") String couponId);

  @GET( URL_CAMPAIGN) Call<ApiCampaignResponse> getCampaign(
      @Header("Authorization") String accessToken,
      @Path("campaignId") String couponId);

  @GET(URL_SKIN) Call<ApiSkinReponse> getSkin(
      @Header("Authorization") String accessToken,
      @Query("behavior") String locality,
      @Query("country") String countryCode);

  /**
   * Same behavior and country query as getCouponsOld without language, against the newer path and
   * list response type.
   */
  @GET(URL_COUPONS) Call<ApiCouponGeneratedListServiceResponse> getCoupons(
      @Header("Authorization") String accessToken,
      @Query("behavior") String locality,
      @Query("country") String countryCode);

  @DELETE(URL_DELETE_COUPONS) Call<ApiDeleteCouponReponse> deleteCoupon(
      @Header("Authorization") String accessToken,
      @Path("code") String couponCode);
}
