/*
 * Private constants for the cookie header name and the terms, privacy and language query parts.
 */
package com.torravio.mcdonaldsbr.providers

private const val X_APP_SET_COOKIE = "Cookie"

private const val STRING_PRIVACY = "app/privacy?country="

private const val STRING_TERMS = "app/terms?country="

private const val STRING_LANGUAGE = "&language="
