/*
 * Supplier that reads Brazil.countryCode on each call instead of caching it.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import com.norvevex.mcdonalds.configuration_domain.countries.country.Brazil

private val ProfileDocumentTypeCountryCode: () -> String = { Brazil.countryCode }
