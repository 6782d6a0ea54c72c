/*
 * Holds a country's prefix, code, name, group title and nullable checked flag.
 */
package com.torravio.mcdonalds.domain.entities.configuration

class CountryPrefix {
  var groupTitle: String? = null
  var countryPrefix: String? = null
  var countryCode: String? = null
  var countryName: String? = null
  var checked: Boolean? = false
}
