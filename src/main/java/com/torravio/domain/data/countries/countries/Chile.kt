/*
 * Declares Chile as a singleton CountryDefault with country id "CL" and display name "Chile".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Chile : CountryDefault(countryId = "CL", "Chile")
