/*
 * Pairs an email with an ApiHiddenRecoveryPassDataIm value, both required.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiRecoveryPassDataIm(val email: String, val hidden: ApiHiddenRecoveryPassDataIm)
