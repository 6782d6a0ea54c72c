/*
 * Abstracts how the current server date is fetched from a URL, returning a nullable date.
 */
package com.torravio.data.totp.datasource

import java.util.Date

interface TotpDataSource {
    suspend fun retrieveCurrentServerDate(url: String): Date?
}
