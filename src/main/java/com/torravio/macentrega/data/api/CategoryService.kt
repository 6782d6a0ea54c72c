/*
 * Retrofit endpoints for categories: the full list, and a lighter image list whose query asks for
 * only the id, name and image URL fields.
 */
package com.torravio.macentrega.data.api

import com.torravio.macentrega.data.categories.json.CategoryImageJson
import com.torravio.macentrega.data.categories.json.CategoryJson
import retrofit2.Call
import retrofit2.http.GET

interface CategoryService {

    @GET("category")
    fun getCategories(): Call<List<CategoryJson>>

    @GET("category/images?_fields=idCategory,nameCategory,urlImageCategory")
    fun getCategoriesImage(): Call<List<CategoryImageJson>>

}
