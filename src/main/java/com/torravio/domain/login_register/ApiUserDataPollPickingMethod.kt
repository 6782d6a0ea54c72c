/*
 * Pairs a country with a picking method number, defaulting to emptyString() and 1.
 */
package com.torravio.domain.login_register

import com.torravio.domain.data_extensions.emptyString

data class ApiUserDataPollPickingMethod(
    val country: String = emptyString(),
    val pickingMethodSelected: Int = 1
)
