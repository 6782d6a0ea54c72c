/*
 * Declares how a scheme link is executed, returning a Boolean, with optional tab, web view and
 * header choices.
 */
package com.torravio.mcdonalds.core.domain.actions

interface ActionDispatcher {

  fun executeAction(schemeLink: String): Boolean
  fun executeAction(schemeLink: String, isCustomTab: Boolean, isNativeWebView: Boolean, headers: Map<String, String> = emptyMap()): Boolean
}
