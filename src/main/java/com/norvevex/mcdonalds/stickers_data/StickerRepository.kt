/*
 * Passes both sticker fetches to the injected StickerDataSource. The stickersPack argument is
 * forwarded as given, and results are returned without mapping.
 */
package com.norvevex.mcdonalds.stickers_data

import arrow.core.Either
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.errors_commons.models.Failure

class StickerRepository(private val stickerDataSource: StickerDataSource) {

    suspend fun retrieveStickers(): Either<Failure, JsonObject> = stickerDataSource.retrieveStickers()

    suspend fun retrieveIndicoStickers(stickersPack: String): Either<Failure, JsonObject> = stickerDataSource.retrieveIndicoStickers(stickersPack)

}
