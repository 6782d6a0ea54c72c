/*
 * Shared string constant holding the VTEX_UTIL key.
 */
package com.torravio.macentrega.presentation.util

object Constant {
    const val DI_PROPERTY_VTEX_UTIL = "VTEX_UTIL"
}
