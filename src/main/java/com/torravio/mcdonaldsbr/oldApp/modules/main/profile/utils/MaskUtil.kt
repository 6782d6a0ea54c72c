/*
 * Holds mask pattern strings for a CPF number and for phone numbers of several lengths and
 * groupings.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.profile.utils

object MaskUtil {

    const val CPF_MASK = "###.###.###-##"

    const val PHONE_MASK_BR = "(##) ####-####"

    const val PHONE_MASK_BR_NINE_DIGITS = "(##) #####-####"

    const val PHONE_MASK_COL = "(###) ###-####"

    const val PHONE_MASK_AR = "## #### ####"
}
