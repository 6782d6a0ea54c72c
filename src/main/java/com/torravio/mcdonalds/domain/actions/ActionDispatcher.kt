/*
 * Runs a scheme link. The two extra overloads add flags for the web view context, and every
 * overload returns a Boolean.
 */
package com.torravio.mcdonalds.domain.actions

interface ActionDispatcher {

  fun executeAction(schemeLink: String): Boolean

  fun executeAction(
    schemeLink: String,
    isNativeWebView: Boolean
  ): Boolean

  fun executeAction(
    schemeLink: String,
    isNativeWebView: Boolean,
    isOverridingUrlLoading: Boolean
  ): Boolean
}
