/*
 * One enrollment screen: its order index, nullable title kind and the field codes it lists.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class EnrollmentScreen(
    val index: Int,
    val title: EnrollmentTypeScreen?,
    val fields: List<DynamicFieldCode>
)
