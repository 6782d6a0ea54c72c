/*
 * Wraps one non-null app string; the password recovery request embeds it.
 */
package com.torravio.mcdonalds.core.domain.entities.user.request

class HiddenRequestIm(val app: String)
