/*
 * Pairs an email with a HiddenRecoveryPassDataIm; both are required, non-null and read-only.
 */
package com.torravio.domain.login_register

data class RecoveryPassDataIm(val email: String, val hidden: HiddenRecoveryPassDataIm)
