/*
 * Enrollment setup: required screens and login email URL, with optional sign-up fields and flows
 * that default to null.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class Enrollment(
    val signUpFields: SignUpEnrollment? = null,
    val enrollmentScreens: List<EnrollmentScreen>,
    val configurationFlows : ConfigurationFlows? = null,
    val appLoginEmailUrl: String
)
