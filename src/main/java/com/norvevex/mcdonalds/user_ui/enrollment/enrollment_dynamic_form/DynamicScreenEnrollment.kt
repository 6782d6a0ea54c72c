/*
 * Describes one enrollment screen: its title texts, screen type, position index and the field
 * codes it shows, with no fields by default.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentTypeScreen

data class DynamicScreenEnrollment(
    val title: String,
    val subTitle: String,
    val type: EnrollmentTypeScreen,
    val index: Int,
    val fields: List<DynamicFieldCode> = emptyList()
)
