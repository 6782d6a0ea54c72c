/*
 * Singleton callback that takes a ResponseBody and performs no action on it.
 */
package com.torravio.mcdonaldsbr.services.im

import okhttp3.ResponseBody

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object LogoutUserResponseHandler : (ResponseBody) -> Unit {

    override fun invoke(it: ResponseBody) {

    }
}
