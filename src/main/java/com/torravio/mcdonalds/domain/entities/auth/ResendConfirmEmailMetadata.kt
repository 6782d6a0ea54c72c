/*
 * Holds one private email, fixed at construction.
 */
package com.torravio.mcdonalds.domain.entities.auth

class ResendConfirmEmailMetadata(
    private val email: String
)
