/*
 * Lists the card form steps, each paired with a fixed string, e.g. NUMBER with card_number.
 */
package com.valrenix.payments.features.base.ui.screens

enum class CardSteps(val eventName: String) {
    NUMBER("card_number"),
    NAME("name"),
    EXPIRATION_DATE_AND_CODE("expiration_date and security_code"),
    ADDITIONAL_INFO("additional_info")
}
