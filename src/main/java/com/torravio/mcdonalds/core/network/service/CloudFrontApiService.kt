/*
 * Declares fixed-path endpoints for the catalogue, configuration, home content, ratings,
 * restaurants and sticker files, all resolved against the Retrofit base URL. Path placeholders are
 * filled from @Path arguments, and search inputs go in query parameters. Every method returns an
 * unexecuted Call.
 */
package com.torravio.mcdonalds.core.network.service

import com.torravio.mcdonalds.core.domain.entities.surveys.SurveyFeekback
import com.torravio.mcdonalds.core.network.entities.ApiRateFeedbackResponse
import com.torravio.mcdonalds.core.network.entities.response.configuration.ApiConfiguration
import com.torravio.mcdonalds.core.network.entities.response.coupons.home.ApiHomeDataResponse
import com.torravio.mcdonalds.core.network.entities.response.configuration.ApiRateCategoriesResponse
import com.torravio.mcdonalds.core.network.entities.response.products.ApiCategoriesResponse
import com.torravio.mcdonalds.core.network.entities.response.products.ApiCombosResponse
import com.torravio.mcdonalds.core.network.entities.response.products.ApiProductsResponse
import com.torravio.mcdonalds.core.network.entities.response.restaurants.ApiRestaurantResultResponse
import com.torravio.mcdonalds.core.network.entities.response.restaurants.ApiRestaurantsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A path without a leading slash resolves under the base URL's path, so with a base path of /api/
 * this one becomes /api/products/list/categories.
 */
private const val URL_CATEGORY_LIST = "products/list/categories"
private const val URL_COMBO_LIST = "products/combos/{categoryId}"
private const val URL_CONFIGURATION = "configuration"
/**
 * A leading slash resolves from the host root and drops any base path, so /api/ plus this gives
 * /home/{maxWidth}/{minWidth}. The two rate paths behave the same way.
 */
private const val URL_HOME = "/home/{maxWidth}/{minWidth}"
private const val URL_RATE_CATEGORIES = "/rate/categories"
private const val URL_RATE_FEEDBACK = "/rate"
private const val URL_RESTAURANTS_KEYS = "restaurants/near"
private const val URL_RESTAURANTS_LIST = "restaurants/list"
private const val URL_PRODUCT_LIST = "products/list/{categoryId}"
private const val URL_RESTAURANTS_SEARCH = "restaurants/search"
private const val URL_STICKERS = "images/stickers/{countryCode}/content.json"
/**
 * Needs both a country code and a pack name, and sits one directory deeper than the plain stickers
 * path.
 */
private const val URL_INDICO_STICKERS = "images/stickers/{countryCode}/{stickersPack}/content.json"

interface CloudFrontApiService {

  @GET(URL_CATEGORY_LIST)
  fun retrieveCategories(): Call<ApiCategoriesResponse>

  @GET(URL_PRODUCT_LIST)
  fun getProducts(
      @Path("categoryId") categoryId: String
  ): Call<ApiProductsResponse>

  @GET(URL_COMBO_LIST)
  fun getCombos(
      @Path("categoryId") categoryId: String
  ): Call<ApiCombosResponse>

  @GET(URL_CONFIGURATION)
  fun configuration(): Call<ApiConfiguration>

  /**
   * Both widths fill the path in order, so getHomeData(1080, 720) requests /home/1080/720.
   */
  @GET(URL_HOME)
  fun getHomeData(
      @Path("maxWidth") maxWidth: Int,
      @Path("minWidth") minWidth: Int
  ): Call<ApiHomeDataResponse>

  @GET(URL_RATE_CATEGORIES)
  fun retrieveRateCategories(
  ): Call<ApiRateCategoriesResponse>

  /**
   * The survey object is serialized as the request body by the configured Retrofit converter.
   */
  @POST(URL_RATE_FEEDBACK)
  fun sendRateFeedback(
      @Body surveyFeekback: SurveyFeekback
  ): Call<ApiRateFeedbackResponse>

  /**
   * Sends the keys as one siglas query value, so several keys must already be joined into this
   * string.
   */
  @GET(URL_RESTAURANTS_KEYS)
  fun retrieveRestaurantsByKeys(
    @Query("siglas") keys: String
  ): Call<ApiRestaurantsResponse>

  @GET(URL_RESTAURANTS_LIST)
  fun retrieveRestaurants(
    @Query("lat") latitude: Double,
    @Query("lng") longitude: Double
  ): Call<ApiRestaurantResultResponse>

  @GET(URL_RESTAURANTS_SEARCH)
  fun searchRestaurants(
    @Query("text") text: String,
    @Query("lat") latitude: Double,
    @Query("lng") longitude: Double
  ): Call<ApiRestaurantResultResponse>

    /**
     * Returns the raw ResponseBody without parsing it. The caller reads it and must close it to
     * free the connection.
     */
    @GET(URL_STICKERS)
    fun getStickers(
        @Path("countryCode") countryCode: String
    ): Call<ResponseBody>

    @GET(URL_INDICO_STICKERS)
    fun getIndicoStickers(
        @Path("countryCode") countryCode: String,
        @Path("stickersPack") stickersPack: String
    ): Call<ResponseBody>

}
