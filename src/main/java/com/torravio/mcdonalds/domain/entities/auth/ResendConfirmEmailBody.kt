/*
 * Pairs email metadata with an app slug stored as hidden; both stay private.
 */
package com.torravio.mcdonalds.domain.entities.auth

class ResendConfirmEmailBody(
    private val metadata: ResendConfirmEmailMetadata,
    private val hidden: ResendConfirmEmailAppSlug
)
