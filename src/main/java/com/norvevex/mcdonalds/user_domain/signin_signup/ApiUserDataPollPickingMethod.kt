/*
 * Records a country's selected picking method, defaulting to emptyString() and the value 1.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class ApiUserDataPollPickingMethod(
    val country: String = emptyString(),
    val pickingMethodSelected: Int = 1
)
