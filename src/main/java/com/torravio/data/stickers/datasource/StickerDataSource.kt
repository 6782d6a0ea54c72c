/*
 * Declares suspending sticker lookups that return raw Gson JSON, with any error carried as the
 * left Failure of an Either.
 */
package com.torravio.data.stickers.datasource

import arrow.core.Either
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface StickerDataSource {
    suspend fun retrieveStickers(): Either<Failure, JsonObject>
    suspend fun retrieveIndicoStickers(stickersPack: String): Either<Failure, JsonObject>
}
