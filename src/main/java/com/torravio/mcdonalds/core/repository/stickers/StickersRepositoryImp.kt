/*
 * Repository that answers sticker requests by passing both methods to the injected
 * StickersNetworkDataSource and returning its Either unchanged, so connectivity checks and pack
 * identifier tagging happen in the data source, not here.
 */
package com.torravio.mcdonalds.core.repository.stickers

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.StickersRespository
import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource

import javax.inject.Inject

import org.json.JSONObject

/**
 * Holds no state besides the injected data source.
 */
class StickersRepositoryImp @Inject constructor(private val stickersNetworkDataSource: StickersNetworkDataSource): StickersRespository {
    override fun retrieveStickers(countryCode: String): Either<Failure, JSONObject> {
        return stickersNetworkDataSource.retrieveStickers(countryCode)
    }

    override fun retrieveIndicoStickers(countryCode: String, stickersPack: String): Either<Failure, JSONObject> {
        return stickersNetworkDataSource.retrieveIndicoStickers(countryCode, stickersPack)
    }
}
