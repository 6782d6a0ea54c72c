/*
 * Returns the country code of Brazil each time it is invoked, taking no input.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

import com.norvevex.mcdonalds.configuration_domain.countries.country.Brazil

private object ProfileDocumentTypeCountryCode : Function0<String> {
    override fun invoke(): String = Brazil.countryCode
}
