/*
 * Contract for fetching sticker JSON for a country, either in general or for one named pack, as a
 * Failure or a JSONObject.
 */
package com.torravio.mcdonalds.core.repository

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.error.Failure

import org.json.JSONObject

interface StickersRespository  {

    fun retrieveStickers(countryCode: String): Either<Failure, JSONObject>

    fun retrieveIndicoStickers(countryCode:String, stickersPack:String): Either<Failure, JSONObject>
}
