/*
 * Maps a response body to Unit and leaves the body's content unread.
 */
package com.torravio.mcdonaldsbr.services.ecommerce

import arrow.core.right
import okhttp3.ResponseBody

internal object FinishOrderResponseMapper : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        Unit.right()
    }
}
