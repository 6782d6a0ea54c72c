/*
 * Holds the phone field with its mask and prefix, plus flags for whether the number is verified
 * and whether verification is required.
 */
package com.norvevex.mcdonalds.user_ui.ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserPhoneFormUi(
  override val value: String = emptyString(),
  override val error: String? = null,
  val mask: String = emptyString(),
  val prefix: String = emptyString(),
  val phoneIsVerified: Boolean = false,
  val phoneVerificationRequired: Boolean = false
) : UserFormUi
