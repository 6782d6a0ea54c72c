/*
 * Maps a country code string to a phone mask watcher: Brazil gets a ten-digit mask plus an
 * eleven-digit one, Argentina and Colombia get one mask each, and any other code gets a watcher
 * with no mask.
 */
package com.norvevex.mcdonalds.user_ui.composables.watchers.phone

import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask

fun getPhoneMask(countryCode: String): CustomPhoneMask {
    return when (countryCode) {
        CountryCode.BRAZIL.code -> PhoneMaskWatcher(PHONE_MASK_BR, PHONE_MASK_BR_ELEVEN_DIGITS)
        CountryCode.ARGENTINA.code -> PhoneMaskWatcher(PHONE_MASK_AR)
        CountryCode.COLOMBIA.code -> PhoneMaskWatcher(PHONE_MASK_COL)
        else -> PhoneMaskWatcher(null)
    }
}

const val PHONE_MASK_BR = "(##) ####-####"

const val PHONE_MASK_BR_ELEVEN_DIGITS = "(##) #####-####"

const val PHONE_MASK_AR = "## #### ####"

const val PHONE_MASK_COL = "(###) ###-####"
