/*
 * Pairs a required email with a nested ApiHiddenRecoveryPassDataIm; neither can be null.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiRecoveryPassDataIm constructor(
        val email: String,
        val hidden: ApiHiddenRecoveryPassDataIm
)
