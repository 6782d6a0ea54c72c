/*
 * Callback for a ResponseBody result that ignores the body and clears the data source's
 * preferences.
 */
package com.torravio.mcdonaldsbr.services.im

import okhttp3.ResponseBody

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal class DeleteUserClearPreferences(
    private val impl: UserIMNetworkDataSourceImpl
) : (ResponseBody) -> Unit {

    override fun invoke(it: ResponseBody) {
        impl.clearPreferences()
    }
}
