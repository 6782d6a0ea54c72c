/*
 * Loads sticker JSON from the CloudFront API for the country saved in session preferences. Both
 * methods check connectivity first and return NoInternetConnection as a Left without any request
 * when offline. Otherwise they pass the call to execute with analyticsManager and a lambda that
 * parses the response body into a JsonObject. The pack variant also writes an identifier into the
 * first sticker pack.
 */
package com.torravio.mcdonaldsbr.services.stickers

import arrow.core.Either
import arrow.core.left
import com.torravio.data.stickers.datasource.StickerDataSource
import com.torravio.mcdonaldsbr.extensions.execute
import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import java.util.Locale

class StickerDataSourceImpl(
    private val apiCloudFront: ApiCloudFront,
    private val networkStatusChecker: NetworkStatusChecker,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager
) : StickerDataSource {

    override suspend fun retrieveStickers(): Either<Failure, JsonObject> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        // A missing country becomes an empty string, not null; Locale.ROOT keeps lowercasing
        // independent of the device locale, e.g. "BR" gives "br".
        val sessionCountry = preferences.sessionCountry.orEmpty().lowercase(Locale.ROOT)
        return apiCloudFront.getStickers(sessionCountry).execute(analyticsManager) {
            JsonParser.parseString(it.string()).asJsonObject
        }
    }

    override suspend fun retrieveIndicoStickers(stickersPack: String): Either<Failure, JsonObject> {
        if (!networkStatusChecker.isOnline()) {
            return NetworkFailure.NoInternetConnection.left()
        }

        val sessionCountry = preferences.sessionCountry.orEmpty().lowercase(Locale.ROOT)
        return apiCloudFront.getIndicoStickers(sessionCountry, stickersPack).execute(analyticsManager) {
            val response = JsonParser.parseString(it.string()).asJsonObject
            // The pack name is appended with no separator, e.g. "pack1" gives
            // "com.norvevex.mcdonaldspack1".
            val identifier = "com.norvevex.mcdonalds$stickersPack"
            // Needs a "sticker_packs" array with at least one element, or this line throws. Only
            // the first pack is changed, in place, before the same object is returned.
            response.getAsJsonArray("sticker_packs").get(0).asJsonObject.addProperty("identifier", identifier)
            response
        }
    }
}
