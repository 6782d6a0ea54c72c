/*
 * Picks the hint text for an optional address field by country code. Ecuador and Colombia each get
 * their own string resource, and any other code gets the default one.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.mapper

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.configuration_domain.countries.country.Colombia
import com.norvevex.mcdonalds.configuration_domain.countries.country.Ecuador
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider

internal fun getOptionalHint(
    countryCode: String,
    stringsProvider: StringsProvider,
) = if (countryCode == Ecuador.countryCode) {
    stringsProvider(R.string.edt_optional_add_ec)
} else if (countryCode == Colombia.countryCode) {
    stringsProvider(R.string.edt_optional_add_co)
} else {
    stringsProvider(R.string.edt_optional_add)
}
