/*
 * Pairs an optional app value with a required, non-null client token.
 */
package com.torravio.mcdonalds.domain.entities

class AppCustomer(
    val app: String?,

    val clientToken: String
)
