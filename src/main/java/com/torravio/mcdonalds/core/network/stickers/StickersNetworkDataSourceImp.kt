/*
 * Fetches sticker JSON from CloudFrontApiService and turns every outcome into an Either: no
 * connectivity gives NoInternetConnection, while a failed call, a non-success status, a missing
 * body or an unparsable body each give GenericFailure. Both methods take the same steps: check the
 * connection, call the service through catchResponse, then check the status and the body. The pack
 * variant also rewrites the first pack's identifier before returning.
 */
package com.torravio.mcdonalds.core.network.stickers

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class StickersNetworkDataSourceImp @Inject constructor(
    private val cloudFrontApiService: CloudFrontApiService,
    private val connectionUtils: ConnectionUtils
) : StickersNetworkDataSource {

    override fun retrieveStickers(countryCode: String): Either<Failure, JSONObject> {

        // This check runs before any request, so an offline device never reaches the service and
        // gets the distinct NoInternetConnection failure.
        if (!connectionUtils.hasInternetConnection())
            return Left(Failure.NoInternetConnection)

        // A Left here carries a value that can log itself; a Right carries the HTTP response,
        // whose status must still be checked.
        return when (val result = cloudFrontApiService.getStickers(countryCode).catchResponse()) {
            is Left -> {
                result.value.log()
                return Left(Failure.GenericFailure())
            }
            is Right -> {
                // Non-success statuses are not told apart: each one becomes a GenericFailure in
                // the else branch.
                if (result.value.isSuccessful) {
                    // A null body falls through to the elvis and also gives a GenericFailure.
                    result.value.body()?.let {
                        // A body that is not a JSON object gives a GenericFailure; catchResponse
                        // only wraps the call above, not this parse.
                        val json = try {
                            JSONObject(it.string())
                        } catch (e: JSONException) {
                            return Left(Failure.GenericFailure())
                        }
                        return Right(json)
                    } ?: return Left(Failure.GenericFailure())
                } else {
                    Left(Failure.GenericFailure())
                }

            }
        }
    }

    /**
     * Same flow as retrieveStickers, but the parsed result is edited before it is returned so that
     * the first pack is tagged with the requested pack name.
     */
    override fun retrieveIndicoStickers(countryCode: String, stickersPack: String): Either<Failure, JSONObject> {
        if (!connectionUtils.hasInternetConnection())
            return Left(Failure.NoInternetConnection)

        return when (val result = cloudFrontApiService.getIndicoStickers(countryCode, stickersPack).catchResponse()) {
            is Left -> {
                result.value.log()
                return Left(Failure.GenericFailure())
            }
            is Right -> {
                if (result.value.isSuccessful) {
                    result.value.body()?.let {
                        try {
                            val json = JSONObject(it.string())

                            // The first pack gets an identifier derived from the requested pack name
                            val stickesJson = json.getJSONArray("sticker_packs")
                            // Only index 0 is changed; e.g. pack "Summer" gives identifier
                            // "com.norvevex.mcdonaldsSummer" with no separator. A missing or empty
                            // "sticker_packs" gives a GenericFailure.
                            stickesJson.getJSONObject(0).put("identifier", "com.norvevex.mcdonalds$stickersPack")

                            return Right(json)
                        } catch (e: JSONException) {
                            return Left(Failure.GenericFailure())
                        }
                    } ?: return Left(Failure.GenericFailure())

                } else {
                    Left(Failure.GenericFailure())
                }

            }
        }
    }
}
