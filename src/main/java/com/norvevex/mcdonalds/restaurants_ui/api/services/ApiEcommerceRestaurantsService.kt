/*
 * Retrofit interface for the ecommerce restaurant endpoints. No method has its own path: each
 * takes the full address through @Url, so the caller picks the endpoint and these methods add only
 * queries or a body. Each call returns an unexecuted Call for the caller to run.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.services

import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDlvCoordinates
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiPermittedAreasDualPoint
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantDlvCoordinates

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiEcommerceRestaurantsService {
    /**
     * Retrofit leaves a null query value out, so the default call sends no area filter.
     */
    @GET
    fun getRestaurant(
        @Url ecommerceApiUrl: String, @Query("area") area: ApiDeliveryType? = null
    ): Call<ApiRestaurant>

    @GET
    fun getRestaurantByCode(
        @Url ecommerceApiUrl: String, @Query("area") area: ApiDeliveryType
    ): Call<ApiRestaurant>

    @GET
    fun getRestaurants(
        @Url ecommerceApiUrl: String, @Query("area") area: ApiDeliveryType
    ): Call<List<ApiRestaurant>>

    /**
     * Retrofit repeats id[] once per list entry, so ids a and b become id[]=a&id[]=b.
     */
    @GET
    fun getRestaurantsLiteById(
        @Url ecommerceApiUrl: String, @Query("area") area: ApiDeliveryType, @Query("id[]") restaurantListId: List<String>
    ): Call<List<ApiRestaurant>>

    @GET
    fun getDeliveryRestaurant(
        @Url ecommerceApiUrl: String, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double
    ): Call<ApiRestaurant>

    @GET
    fun getPermittedAreas(@Url ecommerceApiUrl: String): Call<ApiPermittedAreasDualPoint>

    /**
     * A POST whose coordinate list, which may hold nulls, is serialized as the request body.
     */
    @POST
    fun getRestaurantDeliveryStatus(
        @Url ecommerceApiUrl: String, @Body body: List<ApiDlvCoordinates?>?
    ): Call<List<ApiRestaurantDlvCoordinates>>
}
