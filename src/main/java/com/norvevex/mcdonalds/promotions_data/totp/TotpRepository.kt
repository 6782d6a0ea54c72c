/*
 * Forwards server date lookups by URL to the injected data source and returns its nullable Date
 * unchanged.
 */
package com.norvevex.mcdonalds.promotions_data.totp

import java.util.Date

class TotpRepository(
    private val totpDataSource: TotpDataSource
) {

    suspend fun retrieveCurrentServerDate(url: String): Date? =
        totpDataSource.retrieveCurrentServerDate(url)
}
