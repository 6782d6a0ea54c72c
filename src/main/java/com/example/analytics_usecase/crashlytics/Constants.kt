/*
 * String constants at package level, each holding its own name as its value.
 */
package com.example.analytics_usecase.crashlytics

const val COUNTRY = "COUNTRY"
const val MCID = "MCID"
const val DEEPLINK_URL = "DEEPLINK_URL"
