/*
 * Wraps one private app value, set only at construction.
 */
package com.torravio.mcdonalds.domain.entities.auth

class ResendConfirmEmailAppSlug(
    private val app: String
)
