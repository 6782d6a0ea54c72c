/*
 * Ignores a logout reply body, so success carries only Unit.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import okhttp3.ResponseBody

internal object LogoutUserBodyHandler : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) = Unit
}
