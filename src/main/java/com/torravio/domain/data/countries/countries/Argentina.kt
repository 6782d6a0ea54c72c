/*
 * Declares Argentina as a singleton CountryDefault with country id "AR" and display name
 * "Argentina".
 */
package com.torravio.domain.data.countries.countries

import com.torravio.domain.data.countries.CountryDefault

object Argentina : CountryDefault(countryId = "AR", "Argentina")
