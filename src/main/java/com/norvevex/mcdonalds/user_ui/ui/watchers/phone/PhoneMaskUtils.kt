/*
 * Chooses the phone formatting watcher for a country code: Brazil gets two patterns, Argentina and
 * Colombia get one each, and any other code gets a watcher with no pattern that leaves input
 * unchanged.
 */
package com.norvevex.mcdonalds.user_ui.ui.watchers.phone

import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.user_ui.composables.watchers.CustomPhoneMask

const val PHONE_MASK_BR = "(##) ####-####"
const val PHONE_MASK_BR_ELEVEN_DIGITS = "(##) #####-####"
const val PHONE_MASK_AR = "## #### ####"
const val PHONE_MASK_COL = "(###) ###-####"

fun getPhoneMask(countryCode: String): CustomPhoneMask {
    return when (countryCode) {
        // The first Brazilian pattern has ten # slots, so the eleven-digit pattern takes over from
        // the eleventh digit.
        CountryCode.BRAZIL.code -> PhoneMaskWatcher(PHONE_MASK_BR, PHONE_MASK_BR_ELEVEN_DIGITS)
        CountryCode.ARGENTINA.code -> PhoneMaskWatcher(PHONE_MASK_AR)
        CountryCode.COLOMBIA.code -> PhoneMaskWatcher(PHONE_MASK_COL)
        else -> PhoneMaskWatcher(null)
    }
}
