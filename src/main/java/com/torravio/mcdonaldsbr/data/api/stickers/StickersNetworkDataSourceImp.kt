/*
 * Fetches sticker definitions for a country through CloudFrontApiService and returns them as a
 * JSONObject wrapped in Either. Both methods follow the same path: check connectivity, wrap the
 * service call with catchResponse, then parse a successful response body. Any failure after the
 * connectivity check becomes GenericFailure, while no connection gives NoInternetConnection. Only
 * exceptions captured by catchResponse are passed to log with the analytics manager.
 * retrieveIndicoStickers also rewrites the identifier of the first entry in sticker_packs so that
 * it depends on the requested pack.
 */
package com.torravio.mcdonaldsbr.data.api.stickers

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.stickers.datasources.StickersNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class StickersNetworkDataSourceImp @Inject constructor(
    private val cloudFrontApiService: CloudFrontApiService,
    private val connectionUtils: ConnectionUtils,
    private val analyticsManager: AnalyticsManager
) : StickersNetworkDataSource {
    override fun retrieveStickers(countryCode: String): Either<Failure, JSONObject> {

        // Checked before calling the service, so offline callers get NoInternetConnection and no
        // request is made.
        return if (!connectionUtils.hasInternetConnection())
            Either.Left(Failure.NoInternetConnection)
        else {
            when (val result =
                catchResponse(cloudFrontApiService.getStickers(countryCode))) {
                is Either.Right -> {
                    if (result.value.isSuccessful) {
                        // A null body ends the method here with GenericFailure, even though the
                        // status was successful.
                        val bodyResponse = result.value.body() ?: return Either.Left(
                            Failure.GenericFailure()
                        )
                        // A body that is not a JSON object gives a GenericFailure.
                        try {
                            Either.Right(JSONObject(bodyResponse.string()))
                        } catch (e: JSONException) {
                            Either.Left(Failure.GenericFailure())
                        }
                    } else
                        Either.Left(Failure.GenericFailure())
                }
                is Either.Left -> {
                    // Only errors captured by catchResponse reach the analytics log; unsuccessful
                    // HTTP statuses above return without logging.
                    log(result.value, analyticsManager)
                    Either.Left(Failure.GenericFailure())
                }
            }
        }
    }

    override fun retrieveIndicoStickers(
        countryCode: String,
        stickersPack: String
    ): Either<Failure, JSONObject> {
        return if (!connectionUtils.hasInternetConnection())
            Either.Left(Failure.NoInternetConnection)
        else {
            when (val result =
                catchResponse(cloudFrontApiService.getIndicoStickers(countryCode, stickersPack))) {
                is Either.Right -> {
                    if (result.value.isSuccessful) {
                        val bodyResponse = result.value.body() ?: return Either.Left(
                            Failure.GenericFailure()
                        )
                        try {
                            // string() reads the whole body, and a ResponseBody can be read only
                            // once, so it is parsed straight away.
                            val jsoFile = JSONObject(bodyResponse.string())
                            // Expects a "sticker_packs" array with at least one entry; if it is
                            // missing or empty, a Left is returned.
                            val stickerPacks = jsoFile.getJSONArray("sticker_packs")
                            // Only index 0 is changed, and the other packs keep their identifiers.
                            // The template appends stickersPack to the fixed prefix with no
                            // separator, so pack "abc" makes the identifier end in "abc". put
                            // replaces any identifier already present.
                            val indexOfCaptionado = 0
                            // Give the first pack an identifier specific to the requested pack
                            stickerPacks.getJSONObject(indexOfCaptionado)
                                .put("identifier", "com.norvevex.mcdonalds$stickersPack")
                            Either.Right(jsoFile)
                        } catch (e: JSONException) {
                            Either.Left(Failure.GenericFailure())
                        }
                    } else
                        Either.Left(Failure.GenericFailure())
                }
                is Either.Left -> {
                    log(result.value, analyticsManager)
                    Either.Left(Failure.GenericFailure())
                }
            }
        }
    }
}
