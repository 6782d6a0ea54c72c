/*
 * Picks a phone mask watcher by country code, where each '#' slot takes one digit; Brazil gets a
 * second, longer mask.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.watchers.phone

import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask

const val PHONE_MASK_BR = "(##) ####-####"
const val PHONE_MASK_BR_ELEVEN_DIGITS = "(##) #####-####"
const val PHONE_MASK_AR = "## #### ####"
const val PHONE_MASK_COL = "(###) ###-####"

/**
 * Any code not listed gets a watcher with no mask, which returns the text unchanged.
 */
fun getPhoneMask(countryCode: String): CustomPhoneMask =
    when (countryCode) {
        // Brazil's ten-slot mask switches to the eleven-slot one once the input holds more than
        // ten digits.
        CountryCode.BRAZIL.code -> PhoneMaskWatcher(PHONE_MASK_BR, PHONE_MASK_BR_ELEVEN_DIGITS)
        CountryCode.ARGENTINA.code -> PhoneMaskWatcher(PHONE_MASK_AR)
        CountryCode.COLOMBIA.code -> PhoneMaskWatcher(PHONE_MASK_COL)
        else -> PhoneMaskWatcher(null)
    }
