/*
 * Fetches the current server timestamp on the IO dispatcher. It accepts only HTTPS URLs and throws
 * GenericFailure for any other URL or for a response without a timestamp. Failures are not wrapped
 * in an Either but printed and thrown on, so callers must catch them.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl

import android.webkit.URLUtil

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_data.totp.TotpDataSource
import com.norvevex.mcdonalds.promotions_ui.services.totp.TotpDateApiService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TotpDataSourceImp(
    internal val networkStatusChecker: NetworkStatusChecker,
    internal val totpDateApiService: TotpDateApiService
) : TotpDataSource {

    /**
     * The lazy delegate only delays reading Dispatchers.IO. The context itself is the same on
     * every call.
     */
    private val defaultCoroutineContext: CoroutineContext by lazy { Dispatchers.IO }

    override suspend fun retrieveCurrentServerDate(url: String) = withContext(defaultCoroutineContext) {
        try {
            if (URLUtil.isHttpsUrl(url)) {
                networkStatusChecker.isOnline {
                    // The synchronous execute() call blocks, which is why the whole body runs
                    // inside withContext on the IO context.
                    totpDateApiService.serverDate(url)
                        .execute()
                        .body()
                        ?.timeStamp
                        ?: throw Failure.GenericFailure()
                }
            } else {
                throw Failure.GenericFailure()
            }

        } catch (e: Exception) {
            // Any caught Exception is printed and then rethrown unchanged, so callers receive the
            // original error type.
            e.printStackTrace()
            throw e
        }
    }
}
