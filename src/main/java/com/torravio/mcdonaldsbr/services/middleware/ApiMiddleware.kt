/*
 * Declares the middleware's GET endpoints for Retrofit, each returning an unexecuted Call that the
 * caller must execute or enqueue. Paths sit in the companion as compile-time constants because
 * annotation arguments must be constant. Paths starting with a slash resolve from the host root
 * and replace the base URL's path, while those without one, such as the on-boarding and hub paths,
 * are appended to the base URL's path.
 */
package com.torravio.mcdonaldsbr.services.middleware

import com.norvevex.mcdonalds.configuration_ui.api.domain.countries.ApiCountry
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_ui.response.models.configuration.EncryptedResponse
import com.norvevex.mcdonalds.home_ui.services.middleware.model.ApiHome
import com.norvevex.mcdonalds.hub_ui.api.model.ApiCityDealersResponse
import com.norvevex.mcdonalds.hub_ui.api.model.ApiHubCitiesResponse
import com.norvevex.mcdonalds.menu_ui.services.model.ApiMenu
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantsResponse
import com.norvevex.mcdonalds.user_ui.api_model.middleware.ApiFavouriteProduct
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiMiddleware {

    companion object {
        const val RESTAURANTS_KEYS = "/api/restaurant/list/keys"
        const val RESTAURANT_LIST = "/api/restaurant/list"
        // The calls below are the ones the current app's middleware services make, at the same paths.
        const val MENU = "/api/menu"
        /**
         * Both placeholders are filled from getBackendHome's arguments, so the call can't be built
         * without them.
         */
        const val BACKEND_HOME = "/api/banner/home/{maxWidth}/{minWidth}"
        const val FAVOURITES_ON_BOARDING = "api/on-boarding-products"
        const val CONFIGURATION = "/api/country"
        const val COUNTRY_LIST = "/api/country/list"
        const val HUB_CITIES = "api/hub/cities"
        const val HUB_CITY_PARTNERS = "api/hub/{city}/services"
    }

    /**
     * The flag is sent as a query parameter, for example "/api/menu?specialUser=true".
     */
    @GET(MENU)
    fun getMenu(@Query("specialUser") specialUser: Boolean): Call<BaseApiResponse<ApiMenu>>

    /**
     * The width fills maxWidth and the height fills minWidth, so 1080 and 1920 give
     * "/api/banner/home/1080/1920".
     */
    @GET(BACKEND_HOME)
    fun getBackendHome(
            @Path("maxWidth") screenWidth: Int,
            @Path("minWidth") screenHeight: Int
    ): Call<BaseApiResponse<ApiHome>>

    @GET(FAVOURITES_ON_BOARDING)
    fun getFavouritesOnBoarding(): Call<BaseApiResponse<List<ApiFavouriteProduct>>>

    /** The configuration travels encrypted, as a string in the response's data. */
    @GET(CONFIGURATION)
    fun getCountryConfiguration(@Query("specialUser") specialUser: Boolean): Call<EncryptedResponse>

    @GET(COUNTRY_LIST)
    fun getCountryList(@Query("specialUser") specialUser: Boolean): Call<BaseApiResponse<List<ApiCountry>>>

    /**
     * The timestamp travels as the x-app-cache-timestamp request header, not in the URL.
     */
    @GET(HUB_CITIES)
    fun getHubCities(@Header("x-app-cache-timestamp") timestamp: String): Call<ApiHubCitiesResponse>

    /**
     * The city string replaces {city}, URL-encoded by Retrofit, so a name with spaces arrives
     * encoded.
     */
    @GET(HUB_CITY_PARTNERS)
    fun getCityPartners(@Path("city") city: String): Call<ApiCityDealersResponse>

    /**
     * All three values become query parameters, such as "?country=BR&lat=-23.5&lng=-46.6".
     */
    @GET(RESTAURANT_LIST)
    fun getRestaurantsList(
            @Query("country") country: String,
            @Query("lat") latitude: Double,
            @Query("lng") longitude: Double
    ): Call<ApiRestaurantsResponse>

    /**
     * All keys travel as one string in the siglas query parameter, and the caller builds that
     * string.
     */
    @GET(RESTAURANTS_KEYS)
    fun retrieveRestaurantsByKeys(
            @Query("siglas") keys: String
    ): Call<ApiRestaurantsResponse>
}
