/*
 * Retrofit service with one GET endpoint that fetches the menu, passing specialUser as a query
 * parameter and returning an unexecuted Call of the wrapped menu.
 */
package com.norvevex.mcdonalds.menu_ui.services

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.menu_ui.services.model.ApiMenu
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeMdwApiService {

    @GET(MENU)
    fun getMenu(
        @Query("specialUser") specialUser: Boolean
    ): Call<BaseApiResponse<ApiMenu>>

    companion object {
        const val MENU = "/api/menu"
    }
}
