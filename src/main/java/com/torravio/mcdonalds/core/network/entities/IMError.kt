/*
 * Error model with a nullable string code; message is read from the JSON key error and errorMap
 * from errors.
 */
package com.torravio.mcdonalds.core.network.entities

import com.google.gson.annotations.SerializedName

data class IMError(
    @SerializedName("code")
    var code: String?,
    @SerializedName("error")
    val message: String?,
    @SerializedName("errors")
    val errorMap: Map<String,String>?
): ApiError
