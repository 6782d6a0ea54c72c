/*
 * Declares Mexico as a singleton CountryDefault with country id "MX" and display name "Mexico".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Mexico : CountryDefault(countryId = "MX", "Mexico")
