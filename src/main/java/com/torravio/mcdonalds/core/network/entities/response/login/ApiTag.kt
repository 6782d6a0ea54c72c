package com.torravio.mcdonalds.core.network.entities.response.login

import com.google.gson.annotations.SerializedName

/** A user tag as the API sends and receives it. */
data class ApiTag(@SerializedName("tag") val tag: String = "")
