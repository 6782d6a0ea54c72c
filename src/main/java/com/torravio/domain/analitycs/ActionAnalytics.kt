/*
 * Pairs each tracked user action with the lowercase string sent for it.
 */
package com.torravio.domain.analitycs

enum class ActionAnalytics(val action: String) {

    COUPON_CLICK("coupon_click")
}
