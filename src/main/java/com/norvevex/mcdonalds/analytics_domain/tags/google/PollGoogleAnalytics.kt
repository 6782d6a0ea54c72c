/*
 * Lists the poll coupon form screens as analytics tags; each constant carries its event text as
 * eventName, so it can be passed wherever a TagAnalytics is expected.
 */
package com.norvevex.mcdonalds.analytics_domain.tags.google

import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

enum class PollGoogleAnalytics(
    override val eventName: String
) : TagAnalytics {
    /*Poll*/
    NAV_CUPON_FORM_WELCOME("NAV_CUPON FORM WELCOME"),
    NAV_CUPON_FORM_PRODUCT("NAV_CUPON FORM PRODUCT"),
    NAV_CUPON_FORM_CHANNEL("NAV_CUPON FORM CHANNEL"),
    NAV_CUPON_FORM_DOC("NAV_CUPON FORM DOC"),
    NAV_CUPON_FORM_OPTIN("NAV_CUPON FORM OPTIN"),
    NAV_CUPON_FORM_SUCESS("NAV_CUPON FORM SUCESS")
}
