/*
 * Declares two message-less singleton feature failures in a sealed set.
 */
package com.torravio.mcdonalds.core.domain.error

sealed class BringgFailure(message: String? = null) : Failure.FeatureFailure(message) {
  object OrderNotFound : BringgFailure()
  object CantUpdateDoneOrder : BringgFailure()
}
