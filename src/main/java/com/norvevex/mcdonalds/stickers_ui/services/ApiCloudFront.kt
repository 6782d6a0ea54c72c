/*
 * Retrofit calls that return sticker content JSON as an unparsed body, keyed by country code and
 * optionally a pack name.
 */
package com.norvevex.mcdonalds.stickers_ui.services

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiCloudFront {

  @GET(URL_STICKERS)
  fun getStickers(@Path("countryCode") countryCode: String): Call<ResponseBody>

  @GET(URL_INDICO_STICKERS)
  fun getIndicoStickers(@Path("countryCode") countryCode: String, @Path("stickersPack") stickersPack: String): Call<ResponseBody>

  companion object {

    const val URL_STICKERS = "images/stickers/{countryCode}/content.json"
    // A pack's content sits one path level below the country's default content.
    const val URL_INDICO_STICKERS = "images/stickers/{countryCode}/{stickersPack}/content.json"

  }

}
