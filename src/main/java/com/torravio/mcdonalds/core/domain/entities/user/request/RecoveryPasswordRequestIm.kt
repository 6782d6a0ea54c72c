/*
 * Pairs an email address with a HiddenRequestIm carrying the app value.
 */
package com.torravio.mcdonalds.core.domain.entities.user.request

class RecoveryPasswordRequestIm(
  val email: String,
  val hidden: HiddenRequestIm
)
