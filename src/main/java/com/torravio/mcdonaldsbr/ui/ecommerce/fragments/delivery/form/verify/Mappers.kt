/*
 * Formats a city as "city, state" and looks up a typed string by that text.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify

import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

fun ColombiaCity.toPresentation(): String = "$city, $state"

fun List<ColombiaCity>.checkColombiaCityIsValid(city: String): ColombiaCity? {
  // The match is exact and case-sensitive; the first hit wins, and the result is null if none
  // matches.
  return this.find { it.toPresentation() == city }
}
