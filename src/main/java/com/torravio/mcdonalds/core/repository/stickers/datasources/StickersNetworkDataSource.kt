/*
 * Declares how sticker data is fetched for a country code, each call returning either a Failure or
 * the raw JSON object.
 */
package com.torravio.mcdonalds.core.repository.stickers.datasources

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import org.json.JSONObject

interface StickersNetworkDataSource {

    fun retrieveStickers(countryCode: String): Either<Failure, JSONObject>

    fun retrieveIndicoStickers(countryCode: String, stickersPack: String): Either<Failure, JSONObject>

}
