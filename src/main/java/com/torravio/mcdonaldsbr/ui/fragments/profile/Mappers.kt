/*
 * Filters validation errors by country: for Brazil, PHONE_FORMAT and PHONE_EMPTY are dropped; any
 * other country gets the list back unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import com.torravio.mcdonaldsbr.handlers.utils.validators.ErrorValidator
import com.norvevex.mcdonalds.core_domain.country.isBrazil

fun List<ErrorValidator>.filterError(country: String): List<ErrorValidator> = let { errors ->
    return if (country.isBrazil()) errors.filter {
        !(it == ErrorValidator.PHONE_FORMAT || it == ErrorValidator.PHONE_EMPTY)
    } else errors
}
