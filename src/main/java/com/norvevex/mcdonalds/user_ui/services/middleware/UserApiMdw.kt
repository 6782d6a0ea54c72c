/*
 * Retrofit interface for fetching on-boarding favourite products; the returned Call runs only when
 * the caller executes or enqueues it.
 */
package com.norvevex.mcdonalds.user_ui.services.middleware

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.user_ui.api_model.middleware.ApiFavouriteProduct
import retrofit2.Call
import retrofit2.http.GET

interface UserApiMdw {

    @GET(FAVOURITES_ON_BOARDING)
    fun getFavouritesOnBoarding(): Call<BaseApiResponse<List<ApiFavouriteProduct>>>

    companion object {
        // Has no leading slash, so Retrofit resolves it against the base URL's path.
        const val FAVOURITES_ON_BOARDING = "api/on-boarding-products"
    }
}
