/*
 * Retrofit endpoint that fetches a department's products for a weekday, with the filter, window
 * and order passed as query parameters.
 */
package com.torravio.macentrega.data.api

import com.torravio.macentrega.data.products.json.ProductJson
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    /**
     * The window defaults to _from 0 and _to 49. Passing null drops that parameter, because
     * Retrofit leaves null query values out of the URL.
     */
    @GET("category/products/searchcategory/{department}/{weekday}")
    fun getProductsByDepartment(@Path("department") department: String,
                                @Path("weekday") weekday: String,
                                @Query("map") where: String,
                                @Query("_from") from: String? = "0",
                                @Query("_to") to: String? = "49",
                                @Query("O") order: String
    ): Call<List<ProductJson>>

}
