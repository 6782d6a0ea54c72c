/*
 * Declares the source that fetches the current server date for a URL.
 */
package com.norvevex.mcdonalds.promotions_data.totp

import java.util.Date

interface TotpDataSource {
    suspend fun retrieveCurrentServerDate(url: String): Date?
}
