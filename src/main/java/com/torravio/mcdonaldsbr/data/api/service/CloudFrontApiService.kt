/*
 * Defines Retrofit GET calls for home content, product categories, products, combos, configuration
 * and restaurant lookups, each addressed by a path constant that is resolved against the client's
 * base URL. Path segments are filled from @Path arguments, while coordinates and search text go
 * out as query parameters.
 */
package com.torravio.mcdonaldsbr.data.api.service

import com.torravio.mcdonaldsbr.data.api.entities.base.EncryptedResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home.ApiHomeDataResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.products.ApiCategoriesResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.products.ApiCombosResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.products.ApiProductsResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.restaurants.ApiRestaurantResultResponse
import com.torravio.mcdonaldsbr.data.api.entities.response.restaurants.ApiRestaurantsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

private const val URL_CATEGORY_LIST = "products/list/categories"

private const val URL_PRODUCT_LIST = "products/list/{categoryId}"

private const val URL_COMBO_LIST = "products/combos/{categoryId}"

private const val URL_CONFIGURATION = "configuration"

private const val URL_RESTAURANTS_LIST = "restaurants/list"

private const val URL_RESTAURANTS_KEYS = "restaurants/near"

private const val URL_RESTAURANTS_SEARCH = "restaurants/search"

/**
 * The leading slash makes this path resolve from the host root and ignore any path in the base
 * URL, unlike the other constants here.
 */
private const val URL_HOME = "/home/{maxWidth}/{minWidth}"

interface CloudFrontApiService {

  /**
   * Both widths are inserted as path segments, so 1080 and 720 give /home/1080/720.
   */
  @GET(URL_HOME)
  fun getHomeData(
      @Path("maxWidth") maxWidth: Int,
      @Path("minWidth") minWidth: Int
  ): Call<ApiHomeDataResponse>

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

  /**
   * Returns the configuration wrapped in EncryptedResponse rather than as a typed model.
   */
  @GET(URL_CONFIGURATION)
  fun configuration(): Call<EncryptedResponse>

  @GET(URL_RESTAURANTS_LIST)
  fun retrieveRestaurants(@Query("lat") latitude: Double,
      @Query("lng") longitude: Double): Call<ApiRestaurantResultResponse>

  /**
   * The keys string is URL-encoded and sent as the siglas query parameter.
   */
  @GET(URL_RESTAURANTS_KEYS)
  fun retrieveRestaurantsByKeys(@Query("lat") latitude: Double,
      @Query("lng") longitude: Double,
      @Query("siglas") keys: String): Call<ApiRestaurantsResponse>

  @GET(URL_RESTAURANTS_SEARCH)
  fun searchRestaurants(@Query("text") text: String,
      @Query("lat") latitude: Double,
      @Query("lng") longitude: Double): Call<ApiRestaurantResultResponse>
}
