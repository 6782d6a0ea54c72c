/*
 * Response callback for deleting fiscal data that ignores the body and clears the data source's
 * stored preferences.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import okhttp3.ResponseBody

internal class DeleteUserFiscalDataCallback(
    private val impl: UserIMNetworkDataSourceImpl
) : (ResponseBody) -> Unit {
    override fun invoke(responseBody: ResponseBody) {
        impl.clearPreferences()
    }
}
