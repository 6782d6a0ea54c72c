/*
 * Loads a sticker package as raw JSON, choosing the repository call by package id.
 */
package com.torravio.usecases.stickers

import arrow.core.Either
import com.google.gson.JsonObject
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.stickers_data.StickerRepository

class GetStickersUseCase(
    private val stickerRepository: StickerRepository
) : BaseUseCase() {

    suspend operator fun invoke(stickersPackageId: String): Either<Failure, JsonObject> {
        // A blank id or the literal "stickers" selects retrieveStickers, while any other id, such
        // as "pack1", goes to retrieveIndicoStickers.
        return if (stickersPackageId.isBlank() || stickersPackageId == "stickers") {
            stickerRepository.retrieveStickers()
        } else {
            stickerRepository.retrieveIndicoStickers(stickersPackageId)
        }
    }

}
