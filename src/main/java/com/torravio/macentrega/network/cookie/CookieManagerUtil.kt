/*
 * Holds one shared java.net CookieManager that accepts cookies from every host, and returns that
 * same instance each time.
 */
package com.torravio.macentrega.network.cookie

import java.net.CookieManager
import java.net.CookiePolicy

object CookieManagerUtil {
    private val mInstance: CookieManager =
        CookieManager().apply {
            setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        }

    @Synchronized
    fun getInstance() = mInstance
}
