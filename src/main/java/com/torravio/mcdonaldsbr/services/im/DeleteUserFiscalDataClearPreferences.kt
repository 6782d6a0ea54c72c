/*
 * Callback for a ResponseBody result; the body is not read, and invoking it clears the data
 * source's preferences.
 */
package com.torravio.mcdonaldsbr.services.im

import okhttp3.ResponseBody

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal class DeleteUserFiscalDataClearPreferences(
  private val impl: UserIMNetworkDataSourceImpl
) : (ResponseBody) -> Unit {

    override fun invoke(it: ResponseBody) {
        impl.clearPreferences()
    }
}
