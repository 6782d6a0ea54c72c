/*
 * Plain class holding a private app string: no getter, copy or value equality.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

class ResendConfirmEmailAppSlug(private val app: String)
