/*
 * Declares Ecuador as a singleton CountryDefault with country id "EC" and display name "Ecuador".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Ecuador : CountryDefault(countryId = "EC", "Ecuador")
