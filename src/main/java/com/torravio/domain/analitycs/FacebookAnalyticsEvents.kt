/*
 * Facebook event names exposed through TagAnalytics; each constant's eventName repeats its own
 * identifier.
 */
package com.torravio.domain.analitycs

enum class FacebookAnalyticsEvents(override val eventName: String) : TagAnalytics {

  SEARCH("SEARCH"),
  ADD_TO_CART("ADD_TO_CART")
}
