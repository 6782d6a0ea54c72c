/*
 * Passes server-date requests straight to the injected data source, with no caching, retry or
 * change to the result.
 */
package com.torravio.data.totp.repository

import com.torravio.data.totp.datasource.TotpDataSource
import java.util.Date

class TotpRepository(private val totpDataSource: TotpDataSource) {

    suspend fun retrieveCurrentServerDate(url: String): Date? {
        return totpDataSource.retrieveCurrentServerDate(url)
    }

}
