package com.valrenix.payments.features.payment.viewModels

/**
 * Passes a third-party session id back as one String through onResult.
 */
internal interface ThirdPartySessionIdCallback {
    fun onResult(result: String)
}
