/*
 * Wraps the list of dynamic field codes used for sign-up enrollment.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class SignUpEnrollment(
    val singUpFields: List<DynamicFieldCode>
)
