/*
 * Defines three compile-time string constants, each valued as its own name.
 */
package com.norvevex.mcdonalds.analytics_usecase.crashlytics

const val MCID = "MCID"
const val COUNTRY = "COUNTRY"
const val DEEPLINK_URL = "DEEPLINK_URL"
