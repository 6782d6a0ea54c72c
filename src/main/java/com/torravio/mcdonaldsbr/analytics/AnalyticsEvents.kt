/*
 * Lists analytics events. Each constant carries in event the string used as the event name, which
 * keeps its own casing.
 */
package com.torravio.mcdonaldsbr.analytics

enum class AnalyticsEvents(val event: String) {
    SIGN_UP("sign_up"),
    LOGIN("login"),
    VIEW_OFFER("view_offer"),
    GET_OFFER("get_offer"),
    GET_QR("get_QR"),
    GET_ONLINE("get_ONLINE"),
    BANNER_CLICK("banner_click"),
    NAV_WEBVIEWAREA_LOADED("NAV_WEBVIEWAREA_LOADED"),
    /**
     * The string here is spelled differently from the constant name, and event holds that string.
     */
    NAV_MCEXPIRIENCE_LOADED("NAV_MCEXPERIENCE_LOADED"),
    NAV_WHATSAPP_TEL("NAV_WHATSAPP_TEL"),
    NAV_WHATSAPP_NOTFINISHED("NAV_WHATSAPP_NOTFINISHED"),
    NAV_WHATSAPP_SUCCESS("NAV_WHATSAPP_SUCCESS")
}
