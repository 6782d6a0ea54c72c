/*
 * Enumerates the screens accepted by the Salesforce DMP page-view and fire-event calls, each with
 * a fixed screen-name string.
 */
package com.torravio.domain.analitycs

enum class SalesforceDMPScreen(val screenName: String) {

    COUNTRY_LIST("country_list"),
    OFFER_LIST("offer_list"),
    OFFER_DETAIL("offer_detail"),
    RESTAURANT_LIST("restaurant_list"),
    OFFER_QR_DETAIL("offer_qr_detail"),
    LOGIN("login"),
    MENU_LIST("menu_list"),
    BAR_LIST("bar_list"),
    REGISTER("register"),
    LOGIN_REGISTER("login register"),
    REGISTER_DETAIL("register_detail"),
    REGISTER_CONFIRMATION("register_confirmation")
}
