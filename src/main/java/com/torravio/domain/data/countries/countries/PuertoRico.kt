/*
 * Declares PuertoRico as a singleton CountryDefault with country id "PR" and display name "Puerto
 * Rico".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object PuertoRico: CountryDefault(countryId = "PR", "Puerto Rico")
