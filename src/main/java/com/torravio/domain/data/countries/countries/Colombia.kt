/*
 * Declares Colombia as a singleton CountryDefault with country id "CO" and display name
 * "Colombia".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Colombia : CountryDefault(countryId = "CO", "Colombia")
