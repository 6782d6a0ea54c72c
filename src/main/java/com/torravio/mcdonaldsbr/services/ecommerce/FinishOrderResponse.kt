/*
 * Handles a finish-order response by returning Unit without reading the body.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import arrow.core.right
import okhttp3.ResponseBody

internal object FinishOrderResponse : (ResponseBody) -> Unit {
    override fun invoke(response: ResponseBody) {
        Unit.right()
    }
}
