/*
 * Declares Brazil as a singleton CountryDefault with country id "BR" and display name "Brasil".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Brazil : CountryDefault(countryId = "BR", "Brasil")
