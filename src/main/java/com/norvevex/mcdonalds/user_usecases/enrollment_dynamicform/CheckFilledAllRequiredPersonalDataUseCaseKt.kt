/*
 * Works out which field codes the enrollment screens require. A code qualifies only if it appears
 * on a screen, has a dynamic field definition, is one of five allow-listed codes, and that
 * definition is required.
 */
@file:JvmName("CheckFilledAllRequiredPersonalDataUseCaseKt")

package com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform

import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicField
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.configuration_domain.app_config.EnrollmentScreen
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse

fun getRequiredDynamicFields(
    dynamicFields: List<DynamicField>,
    enrollmentScreens: List<EnrollmentScreen>,
): List<DynamicFieldCode> {
    // associateBy keeps the last definition when two share a code.
    val codes = dynamicFields.associateBy { it.code }
    // Output follows screen order, and a code listed on two screens appears twice.
    return enrollmentScreens
        .flatMap {
            it.fields
        }.filter { codes.keys.contains(it) }
        .mapNotNull {
            val codeAllowList = listOf(
                DynamicFieldCode.Name,
                DynamicFieldCode.LastName,
                DynamicFieldCode.Phone,
                DynamicFieldCode.BirthDate,
                DynamicFieldCode.Cpf,
            )
            // For example, Phone on a screen with required false is dropped, and so is any
            // required code outside the allow list.
            codes[it].takeIf { dynamicField ->
                codeAllowList.contains(it) && dynamicField?.required.orFalse()
            }?.code
        }
}
