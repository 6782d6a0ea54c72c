/*
 * Fetches sticker JSON from a CloudFront-backed API for the session's country and returns either a
 * failure or the parsed object. Both methods check connectivity first and take the country code
 * from preferences in lowercase. They then call execute with analytics, whose lambda turns the
 * response body into a JsonObject. The pack variant also writes an identifier into the first pack
 * before returning.
 */
package com.norvevex.mcdonalds.stickers_ui.datasource

import arrow.core.Either
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute
import com.norvevex.mcdonalds.stickers_data.StickerDataSource
import com.norvevex.mcdonalds.stickers_ui.services.ApiCloudFront

class StickerDataSourceImpl(
    private val apiCloudFront: ApiCloudFront,
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
) : StickerDataSource {
    override suspend fun retrieveStickers(): Either<Failure, JsonObject> {
        // Returns NoInternetConnection as Left before any preference read or request when offline.
        if (!networkStatusChecker.isOnline()) return Either.Left(NetworkFailure.NoInternetConnection)
        // A missing country becomes an empty string, so the request still goes out; "ES" becomes
        // "es".
        val country = preferences.getSessionCountry().orEmpty().lowercase()
        return apiCloudFront.getStickers(country).execute(
            analyticsManager = analyticsManager,
            serviceType = ServiceRequestType.CloudFront
        ) {
            // A body that is not a JSON object makes asJsonObject throw.
            JsonParser.parseString(it.string()).asJsonObject
        }
    }

    override suspend fun retrieveIndicoStickers(stickersPack: String): Either<Failure, JsonObject> {
        if (!networkStatusChecker.isOnline()) return Either.Left(NetworkFailure.NoInternetConnection)
        val country = preferences.getSessionCountry().orEmpty().lowercase()
        return apiCloudFront.getIndicoStickers(country, stickersPack)
            .execute(analyticsManager = analyticsManager, serviceType = ServiceRequestType.CloudFront) {
                val json: JsonObject = JsonParser.parseString(it.string()).asJsonObject
                // Each pack gets its own identifier derived from the pack name
                val identifier = "com.norvevex.mcdonalds${stickersPack}"
                // Only the first element of sticker_packs is tagged; an empty or missing array
                // throws here.
                json.getAsJsonArray("sticker_packs")[0].asJsonObject.addProperty("identifier", identifier)
                // Returns the same object, now mutated, as the lambda's mapped result.
                json
            }
    }
}
