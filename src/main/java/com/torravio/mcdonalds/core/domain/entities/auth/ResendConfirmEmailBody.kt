/*
 * Pairs metadata with an app slug; both private, so Kotlin code can't read them back.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

class ResendConfirmEmailBody(
    private val metadata: ResendConfirmEmailMetadata,
    private val hidden: ResendConfirmEmailAppSlug
)
