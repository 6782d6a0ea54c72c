/*
 * Response callback that accepts a body and does nothing with it.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import okhttp3.ResponseBody

internal object EditUserFiscalDataCallback : (ResponseBody) -> Unit {
    override fun invoke(responseBody: ResponseBody) { }
}
