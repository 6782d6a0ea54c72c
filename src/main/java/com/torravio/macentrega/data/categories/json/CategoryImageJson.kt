/*
 * Gson maps the idCategory, nameCategory and urlImageCategory keys onto one category image entry.
 */
package com.torravio.macentrega.data.categories.json

import com.google.gson.annotations.SerializedName

data class CategoryImageJson(
    @SerializedName("idCategory") val id: Int? = 0,
    @SerializedName("nameCategory") val name: String? = "",
    @SerializedName("urlImageCategory") val url: String? = ""
)
