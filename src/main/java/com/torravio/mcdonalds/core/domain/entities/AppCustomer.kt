/*
 * Pairs an optional app name with a required client token.
 */
package com.torravio.mcdonalds.core.domain.entities

class AppCustomer(val app: String?, val clientToken: String)
