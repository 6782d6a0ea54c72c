/*
 * Wraps one private email; not a data class, so equality is by identity.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

class ResendConfirmEmailMetadata(private val email: String)
