/*
 * Lists the analytics event kinds, each paired with a fixed event string in `event`. Some strings
 * are lowercase snake case and others uppercase with a NAV_ prefix, so the exact text comes from
 * the string, not from the constant name.
 */
package com.torravio.mcdonalds.core.domain.analytic

enum class AnalyticsEvents(val event: String) {
    SIGN_UP("sign_up"),
    LOGIN("login"),
    VIEW_OFFER("view_offer"),
    GET_OFFER("get_offer"),
    GET_QR("get_QR"),
    GET_ONLINE("get_online"),
    BANNER_CLICK("banner_click"),
    HUB_HOME("hub_home"),
    HUB_PARTNER("hub_partner"),
    NAV_WEBVIEWAREA_LOADED("NAV_WEBVIEWAREA_LOADED"),
    NAV_MCEXPIRIENCE_LOADED("NAV_MCEXPERIENCE_LOADED"),
    NAV_WHATSAPP_TEL("NAV_WHATSAPP_TEL"),
    NAV_WHATSAPP_NOTFINISHED("NAV_WHATSAPP_NOTFINISHED"),
    NAV_WHATSAPP_SUCCESS("NAV_WHATSAPP_SUCCESS")
}
