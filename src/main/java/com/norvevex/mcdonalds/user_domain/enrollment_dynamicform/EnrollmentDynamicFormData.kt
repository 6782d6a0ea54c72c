/*
 * Holds an mcId together with string form fields keyed by name.
 */
package com.norvevex.mcdonalds.user_domain.enrollment_dynamicform

data class EnrollmentDynamicFormData(
    val mcId: String,
    val fields: Map<String, String>
)
