/*
 * Mutable holder for one country's settings, carousel, languages and selection state.
 */
package com.torravio.mcdonalds.domain.entities.configuration

import com.torravio.mcdonalds.domain.entities.Carousel
import com.torravio.mcdonalds.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.domain.entities.Language

class Country {
  var carousel: Carousel? = null
  var configuration: CountryConfiguration? = null
  var selected = false
  /**
   * Text fields default to empty strings rather than null.
   */
  var code = ""
  var flag = ""
  var name = ""
  var languages: List<Language> = ArrayList()
  var versionTyc = ""
}
