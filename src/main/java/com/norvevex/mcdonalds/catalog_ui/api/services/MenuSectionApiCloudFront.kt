/*
 * Declares Retrofit GET calls for the menu section, each with a fixed relative path from the
 * companion constants. The two category-scoped calls fill {categoryId} through @Path, which
 * Retrofit URL-encodes. Because every path starts with "/", Retrofit resolves it against the host
 * root of the base URL and drops any path segments the base URL has.
 */
package com.norvevex.mcdonalds.catalog_ui.api.services

import com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront.ApiMenuCombosResponse
import com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront.ApiMenuProductCategoriesResponse
import com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront.ApiMenuProductsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MenuSectionApiCloudFront {
    @GET(MENU_PRODUCT_CATEGORIES)
    fun retrieveMenuProductCategories(): Call<ApiMenuProductCategoriesResponse>

    @GET(MENU_COMBOS)
    fun retrieveMenuCombos(@Path("categoryId") categoryId: String): Call<ApiMenuCombosResponse>

    @GET(MENU_PRODUCTS)
    fun retrieveMenuProducts(@Path("categoryId") categoryId: String): Call<ApiMenuProductsResponse>

    companion object {

        const val MENU_PRODUCT_CATEGORIES = "/products/list/categories"
        // The {categoryId} placeholder must match the @Path name exactly, or Retrofit rejects the
        // method when it builds the call.
        const val MENU_COMBOS = "/products/combos/{categoryId}"
        const val MENU_PRODUCTS = "/products/list/{categoryId}"
    }
}
