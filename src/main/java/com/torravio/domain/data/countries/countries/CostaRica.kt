/*
 * Declares CostaRica as a singleton CountryDefault with country id "CR" and display name "Costa
 * Rica".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object CostaRica: CountryDefault(countryId = "CR", "Costa Rica")
