/*
 * Declares Panama as a singleton CountryDefault with country id "PA" and display name "Panama".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Panama : CountryDefault(countryId = "PA", "Panama")
