/*
 * Screens a poll entry can name; Gson maps "intro", "document" and "email" to these constants, and
 * an unknown string yields null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

enum class ApiDataPollScreen {

    @SerializedName("intro")
    Intro,

    @SerializedName("document")
    Document,

    @SerializedName("email")
    Email
}
