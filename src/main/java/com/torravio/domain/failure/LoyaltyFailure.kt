/*
 * Defines loyalty failures as a sealed hierarchy under Failure.FeatureFailure, so a when over them
 * can cover every case.
 */
package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class LoyaltyFailure(message: String? = null) : Failure.FeatureFailure(message) {

  /**
   * Each subclass calls LoyaltyFailure() and passes null upward; its message comes only from its
   * own override.
   */
  data class UserNotFound(override val message: String?) : LoyaltyFailure()
  data class FormDocumentDuplicated(override val message: String?) : LoyaltyFailure()
  data class FormFieldEmpty(override val message: String?) : LoyaltyFailure()
}
