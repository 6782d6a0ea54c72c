/*
 * Holds phone and CPF input patterns made of # placeholders, and picks phone patterns by country
 * code.
 */
package com.torravio.macentrega.presentation.util

import com.torravio.macentrega.domain.model.CountryCodeEnum
import com.torravio.macentrega.utils.VtexUtils

object MaskUtil {

    const val PHONE_MASK_BR_NINE_DIGITS = "(##) #####-####"
    const val PHONE_MASK_BR = "(##) ####-####"
    const val PHONE_MASK_AR = "## #### ####"
    const val PHONE_MASK_COL = "(###) ###-####"

    const val CPF_MASK = "###.###.###-##"

    /**
     * Compares countryCode with the BRAZIL and ARGENTINA codes. Brazil gets both the ten-slot and
     * eleven-slot patterns, in that order. Any other code, including unknown ones, gets the COL
     * pattern.
     */
    fun getPhoneMask(vtexUtils: VtexUtils): Array<String>  = when {
        vtexUtils.countryCode == CountryCodeEnum.BRAZIL.code ->
            //si es brasil se pueden agregar varios formatos para que los acepte y demas casos.
            arrayOf(PHONE_MASK_BR, PHONE_MASK_BR_NINE_DIGITS)
        vtexUtils.countryCode == CountryCodeEnum.ARGENTINA.code -> arrayOf(PHONE_MASK_AR)
        else -> arrayOf(PHONE_MASK_COL)
    }
}
