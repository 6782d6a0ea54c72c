/*
 * Maps a country code to a phone mask watcher, where each '#' in a mask pattern is a slot for one
 * digit.
 */
package com.torravio.mcdonaldsbr.ui.watchers.phone

import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask
import com.norvevex.mcdonalds.core_domain.country.CountryCode

const val PHONE_MASK_BR = "(##) ####-####"
const val PHONE_MASK_BR_ELEVEN_DIGITS = "(##) #####-####"
const val PHONE_MASK_AR = "## #### ####"
const val PHONE_MASK_COL = "(###) ###-####"


/**
 * Brazil gets two masks, so ten digits fill the first and eleven switch to the second; any other
 * code gets a null mask, which returns input unchanged.
 */
fun getPhoneMask(countryCode: String): CustomPhoneMask {
    return when (countryCode) {
        CountryCode.BRAZIL.code -> PhoneMaskWatcher(PHONE_MASK_BR, PHONE_MASK_BR_ELEVEN_DIGITS)
        CountryCode.ARGENTINA.code -> PhoneMaskWatcher(PHONE_MASK_AR)
        CountryCode.COLOMBIA.code -> PhoneMaskWatcher(PHONE_MASK_COL)
        else -> PhoneMaskWatcher(null)
    }
}
