/*
 * Declares Uruguay as a singleton CountryDefault with country id "UY" and display name "Uruguay".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Uruguay : CountryDefault(countryId = "UY", "Uruguay")
