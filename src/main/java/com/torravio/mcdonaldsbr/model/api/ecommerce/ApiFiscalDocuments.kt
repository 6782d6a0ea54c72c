/*
 * Gson model of fiscal details: a document and its type, plus a name and email, each of which may
 * be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiFiscalDocuments(
        @SerializedName("document")
        val document: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("email")
        val email: String?
)
