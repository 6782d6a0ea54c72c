package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import okhttp3.ResponseBody

// The response body carries nothing needed; it is discarded.
internal object SaveUserFiscalDataResponseHandler :
    (ResponseBody) -> Unit {
    /**
     * Only whether a body arrived matters; its content is ignored.
     */
    override fun invoke(it: ResponseBody) {}
}
