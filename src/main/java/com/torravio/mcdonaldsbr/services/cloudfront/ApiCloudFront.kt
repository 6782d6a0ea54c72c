/*
 * Retrofit interface that fetches sticker content JSON relative to the configured base URL,
 * returning unexecuted calls whose raw bodies the caller must run and parse.
 */
package com.torravio.mcdonaldsbr.services.cloudfront

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiCloudFront {

    @GET(URL_INDICO_STICKERS)
    fun getIndicoStickers(
        @Path("countryCode") countryCode: String,
        @Path("stickersPack") stickersPack: String,
    ): Call<ResponseBody>

    @GET(URL_STICKERS)
    fun getStickers(
        @Path("countryCode") countryCode: String
    ): Call<ResponseBody>

    companion object {
        const val URL_STICKERS = "images/stickers/{countryCode}/content.json"
        // Same layout as URL_STICKERS, with the pack name as an extra path segment.
        const val URL_INDICO_STICKERS =
            "images/stickers/{countryCode}/{stickersPack}/content.json"
    }
}
