/*
 * Chooses between the country's default stickers and a named pack, and returns the repository's
 * Either unchanged.
 */
package com.norvevex.mcdonalds.stickers_usecases

import arrow.core.Either

import com.google.gson.JsonObject
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.stickers_data.StickerRepository

class GetStickersUseCase(
  private val stickerRepository: StickerRepository
) : BaseUseCase() {

  suspend operator fun invoke(stickersPackageId: String): Either<Failure, JsonObject> {
    // For example, "" or "stickers" goes to retrieveStickers, while "summer" is looked up as a
    // pack.
    return if (stickersPackageId.isBlank() || stickersPackageId == "stickers") stickerRepository.retrieveStickers()
    else stickerRepository.retrieveIndicoStickers(stickersPackageId)
  }

}
