/*
 * Carries an API key and a web secret together as one immutable value.
 */
package com.torravio.promotoolsdk.domain.entities.token

data class OrxTokenRequest(val apiKey: String, val webSecret: String)
