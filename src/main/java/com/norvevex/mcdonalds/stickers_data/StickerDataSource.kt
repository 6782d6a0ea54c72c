/*
 * Defines the sticker source, where each fetch returns Either a Failure or a raw Gson JsonObject.
 */
package com.norvevex.mcdonalds.stickers_data

import arrow.core.Either
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface StickerDataSource {
    suspend fun retrieveIndicoStickers(stickersPack: String): Either<Failure, JsonObject>
    suspend fun retrieveStickers(): Either<Failure, JsonObject>
}
