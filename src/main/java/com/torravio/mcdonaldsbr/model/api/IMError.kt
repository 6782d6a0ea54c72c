/*
 * Error read from JSON whose base-class code and message fall back to the errors map when absent.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName

data class IMError(
    @SerializedName("code")
    override var codeString: String?,
    @SerializedName("error")
    override val message: String?,
    @SerializedName("errors")
    val errorMap: Map<String, String>?
) : ApiError(
    codeString = codeString ?: errorMap?.keys?.firstOrNull(),
    errorMessage = message ?: errorMap?.values?.firstOrNull()
)
